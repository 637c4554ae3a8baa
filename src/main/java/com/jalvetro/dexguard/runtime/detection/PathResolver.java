/*
 * Feeds IntegrityChecker its file and command inputs and records each outcome in a DetectionMask
 * the caller supplies. readMatchingLine scans lines of a file that findFile has checked. readFile
 * starts a process and collects its standard output through a StreamDrainer.
 */
package com.jalvetro.dexguard.runtime.detection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Opens the files and runs the commands that IntegrityChecker reads. Each call leaves in the mask
 * what it met: ready is overwritten, flags are added.
 */
final class PathResolver {

    /**
     * ready is set from canRead before the existence check. A missing file therefore ends with
     * ready false and NOT_FOUND added, and its File is still returned.
     */
    static File findFile(String path, DetectionMask detectionMask) {
        File file = new File(path);
        detectionMask.ready = file.canRead();
        if (!file.exists()) {
            detectionMask.flags.add(DetectionFlag.NOT_FOUND);
        }
        return file;
    }

    /** Runs the named command and returns its output, drained by StreamDrainer on its own thread. */
    static String readFile(String command, boolean redirectErrorStream, DetectionMask detectionMask)
            throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(redirectErrorStream).start();
        StreamDrainer drain = new StreamDrainer(process.getInputStream());
        drain.start();
        int status = process.waitFor();
        // Joining after waitFor makes sure the drainer has finished appending before output is
        // read.
        drain.join();
        detectionMask.ready = status == 0;
        if (status != 0) {
            detectionMask.flags.add(DetectionFlag.FAILED);
        }
        return drain.output.toString();
    }

    /** Returns the first line of the file that contains key, or null when none does or it can't be read. */
    static String readMatchingLine(String path, String key, DetectionMask detectionMask) {
        File file = findFile(path, detectionMask);
        // For a missing file, FileReader throws, and the empty catch turns that into a null
        // result.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(key)) {
                    return line;
                }
            }
        } catch (IOException unused) {
        }
        return null;
    }
}
