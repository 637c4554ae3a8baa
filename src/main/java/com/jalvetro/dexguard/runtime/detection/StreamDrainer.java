/*
 * Collects a stream's lines on a background thread while the thread that started it blocks
 * elsewhere, for example in waitFor.
 */
package com.jalvetro.dexguard.runtime.detection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Drains the stream into output on a separate thread; read output only after join, since
 * StringBuilder is unsynchronized.
 */
final class StreamDrainer extends Thread {
    private final BufferedReader reader;
    final StringBuilder output;

    @Override
    public final void run() {
        String line;
        // The loop runs until readLine returns null at the end of the stream. An IOException ends
        // the thread at once: it keeps whatever was already appended and skips close.
        while (true) {
            try {
                line = reader.readLine();
                if (line == null)
                    break;
                // readLine strips terminators, so each line, including the last, gets one
                // newline appended.
                output.append(line + "\n");
            } catch (IOException unused) {
                return;
            }
        }
        try {
            reader.close();
            return;
        } catch (IOException unused) {
            return;
        }
    }

    public StreamDrainer(InputStream inputStream) {
        // No charset is given, so the platform default charset decodes the bytes.
        reader = new BufferedReader(new InputStreamReader(inputStream));
        output = new StringBuilder();
    }
}
