/*
 * Runs PathResolver against the real file system and process launcher. A temporary folder holds
 * the files, and the false command must be on the path.
 */
package com.jalvetro.dexguard.runtime.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathResolverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void failingCommandIsFlaggedAndMissingCommandThrows() throws Exception {
        DetectionMask mask = new DetectionMask();
        // ready starts true, so the assertion below proves that a non-zero exit status clears it.
        mask.ready = true;
        assertEquals("", PathResolver.readFile("false", false, mask));
        assertFalse(mask.ready);
        assertTrue(mask.flags.contains(DetectionFlag.FAILED));
        try {
            // A command that cannot be launched makes start throw IOException before the mask is
            // touched.
            PathResolver.readFile("no-such-command-here", false, new DetectionMask());
            throw new AssertionError("expected an IOException");
        } catch (IOException expected) {
        }
    }

    @Test
    public void readMatchingLineFindsFirstMatchOrNull() throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), "Name: x\nPid: 1\nPid: 2\n");
        DetectionMask mask = new DetectionMask();
        assertEquals("Pid: 1", PathResolver.readMatchingLine(file.getPath(), "Pid", mask));
        // The mask is reused here: a readable file with no match still leaves ready true and adds
        // no flag.
        assertNull(PathResolver.readMatchingLine(file.getPath(), "Uid", mask));
        assertTrue(mask.ready);
        assertTrue(mask.flags.isEmpty());

        // A path in the folder that was never created gives null, ready false and NOT_FOUND.
        assertNull(PathResolver.readMatchingLine(new File(folder.getRoot(), "gone").getPath(), "Pid", mask));
        assertFalse(mask.ready);
        assertTrue(mask.flags.contains(DetectionFlag.NOT_FOUND));
    }

    @Test
    public void drainEndsEveryLineWithOneNewline() throws Exception {
        // readLine strips the CRLF after a, and b has no terminator, yet each comes out ending in
        // exactly one newline.
        StreamDrainer drain = new StreamDrainer(new ByteArrayInputStream("a\r\nb".getBytes()));
        drain.start();
        drain.join();
        assertEquals("a\nb\n", drain.output.toString());
    }
}
