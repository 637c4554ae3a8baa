package com.jalvetro.dexguard.runtime.detection;

import java.util.HashSet;
import java.util.Iterator;

final class DetectionMask {
    private static int c;
    private static int d = 1;

    boolean ready;
    public HashSet flags;

    public DetectionMask() {
        ready = false;
        flags = new HashSet();
    }

    public final int a(int i) {
        // Bit 31 marks a non-empty set.
        if (!flags.isEmpty()) {
            i |= Integer.MIN_VALUE;
        }
        // Bit 30 mirrors ready.
        if (ready) {
            c = (d + 0x6f) % 128;
            i |= 1073741824;
        } else {
            d = (c + 0x37) % 128;
        }
        // Each entry sets bit (29 - ordinal).
        for (Iterator iterator = flags.iterator(); iterator.hasNext();) {
            d = (c + 99) % 128;
            // Ordinal 0 sets bit 29; a shift count of -1 (ordinal 30) wraps to 31 because Java
            // uses only its low five bits.
            i |= 1 << (29 - ((DetectionFlag) iterator.next()).ordinal());
        }
        return i;
    }
}
