package com.jalvetro.dexguard.runtime.detection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Drains the stream into a on a separate thread; read a only after join, since StringBuilder is
 * unsynchronized.
 */
final class i extends Thread {
    private static int c;
    private static int d = 1;
    private final BufferedReader b;
    final StringBuilder a;
    @Override
    public final void run() {
            String line;
            while (true) {
                try {
                    line = b.readLine();
                    if (line == null)
                        break;
                    // readLine strips terminators, so each line, including the last, gets one
                    // newline appended.
                    a.append(line + new String(new byte[]{'\n'}, 0).intern());
                    d = (c + 83) % 128;
        
                }
                catch (IOException ioexception) {
                    return;
                }
            }
        try {
            b.close();
            return;
        }
        catch (IOException ioexception1) {
            return;
        }
    }
    public i(InputStream inputstream) {
        b = new BufferedReader(new InputStreamReader(inputstream));
        a = new StringBuilder();
    }
}
