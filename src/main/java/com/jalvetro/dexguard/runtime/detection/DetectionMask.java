/*
 * Folds a set of DetectionFlag values and a ready bit into the top bits of an int result code. The
 * caller's low bits stay as they were.
 */
package com.jalvetro.dexguard.runtime.detection;

import java.util.HashSet;
import java.util.Iterator;

final class DetectionMask {
    boolean ready;
    public HashSet<DetectionFlag> flags;

    public DetectionMask() {
        ready = false;
        flags = new HashSet<>();
    }

    /**
     * Bits are only ORed in, so the passed-in code always survives. An empty mask with ready false
     * returns it unchanged, so 5 stays 5.
     */
    public final int toResultCode(int code) {
        // Bit 31 marks a non-empty set.
        if (!flags.isEmpty()) {
            code |= Integer.MIN_VALUE;
        }
        // Bit 30 mirrors ready.
        if (ready) {
            code |= 1073741824;
        }
        // Each entry sets bit (29 - ordinal).
        for (Iterator<DetectionFlag> iterator = flags.iterator(); iterator.hasNext();) {
            // Ordinal 0 sets bit 29; a shift count of -1 (ordinal 30) wraps to 31 because Java
            // uses only its low five bits.
            code |= 1 << (29 - iterator.next().ordinal());
        }
        return code;
    }
}
