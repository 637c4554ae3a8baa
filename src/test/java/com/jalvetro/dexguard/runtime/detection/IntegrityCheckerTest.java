/*
 * Runs IntegrityChecker against the real environment of the test run: the key file is absent, a
 * command succeeds, and a listing includes this JVM's arguments. Each result is expected to be
 * computed once and returned as the same object after that.
 */
package com.jalvetro.dexguard.runtime.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IntegrityChecker keeps its results in static fields, so each test holds whichever runs first. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityCheckerTest {

    @Test
    public void keyCheckFlagsAbsentFileAndCopiesStateEveryCall() {
        DetectionMask mask = new DetectionMask();
        HashSet keys = IntegrityChecker.loadKeys(mask);
        assertTrue(keys.isEmpty());
        assertFalse(mask.ready);
        assertTrue(mask.flags.contains(DetectionFlag.NOT_FOUND));

        // A fresh mask on the second call must still receive the first call's flags, so the stored
        // state is copied into every mask passed in.
        DetectionMask again = new DetectionMask();
        assertSame(keys, IntegrityChecker.loadKeys(again));
        assertEquals(mask.flags, again.flags);
        assertEquals(mask.toResultCode(0), again.toResultCode(0));
    }

    @Test
    public void commandOutputIsReadOnceAndCached() throws Exception {
        DetectionMask mask = new DetectionMask();
        String digest = IntegrityChecker.getDigest(mask);
        assertFalse(digest.isEmpty());
        assertTrue(mask.ready);
        assertTrue(mask.flags.isEmpty());
        assertSame(digest, IntegrityChecker.getDigest(new DetectionMask()));
    }

    @Test
    public void listingStartsCleanSkipsEmptyValuesAndHoldsThisJvm() {
        String listing = IntegrityChecker.buildFileList(new DetectionMask());
        assertFalse(listing.startsWith("null"));
        assertFalse(listing.startsWith("\n"));
        assertFalse(listing.contains("\n\n"));
        // ProcessHandle supplies this JVM's own arguments, and the listing must hold them
        // separated by NUL characters.
        List<String> arguments = List.of(ProcessHandle.current().info().arguments().get());
        assertTrue(listing.contains(String.join("\0", arguments)));
        // Once the listing is stored, even a null mask returns the same string.
        assertSame(listing, IntegrityChecker.buildFileList(null));
    }
}
