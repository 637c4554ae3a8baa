/*
 * Checks that toResultCode keeps the passed-in low bits and ORs in bit 31 for a non-empty set, bit
 * 30 for ready and one bit per flag.
 */
package com.jalvetro.dexguard.runtime.detection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DetectionMaskTest {

    @Test
    public void resultCodeFoldsReadyAndFlags() {
        DetectionMask mask = new DetectionMask();
        assertEquals(5, mask.toResultCode(5));
        mask.ready = true;
        assertEquals(0x40000005, mask.toResultCode(5));
        mask.flags.add(DetectionFlag.FAILED);
        assertEquals(0x80000000 | 0x40000000 | (1 << (29 - DetectionFlag.FAILED.ordinal())), mask.toResultCode(0));
    }
}
