/*
 * Gathers three cached results, each held in a static field and filled on the first call that
 * finds the field null. One is a set of hashes of a file's lines, kept only where they equal one
 * of three hex constants; one is a string read from a file; one joins the matching lines read from
 * each entry of a directory. Each result has its own DetectionMask, which the public methods copy
 * into the caller's mask. Every path, pattern, class and method name is rebuilt at run time by
 * decode from one byte table.
 */
package com.jalvetro.dexguard.runtime.detection;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;

final class IntegrityChecker {

    private static final byte[] stringBytes = {36, 42, 5, -77, -55, -13, 6, -11, 0, -8, 6, -8, -1, -1, -17, -4, -68, -5, 0, 9, 49, -71, -9, 3, -4, 12, -11, 59, -54, -22, 9, -6, 5, 51, -69, -5, 0, -4, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -34, -27, -17, -3, 15, -9, -1, 30, -40, -1, -1, -17, -4, 6, 12, -1, -18, 40, -40, -8, -4, 16, -16, 8, -5, -1, -4, 4, -4, -53, -2, 38, 1, -6, -46, 42, -6, -46, 43, -1, -50, -4, 44, -7, 3, -2, -3, -53, -5, -2, 0, -2, -5, -5, -2, -4, -5, -48, -6, 43, -5, -1, -50, -1, 40, 2, -52, 40, 6, -7, -2, -4, -6, -47, 43, -47, 37, 5, -8, -46, -5, -2, -6, 49, -9, -3, -5, -11, 3, -8, 0, -47, -3, -8, 1, -3, 43, -4, 0, -55, 48, -9, -44, 42, 2, -10, -5, 1, 1, -5, -54, 45, -3, -5, -45, -3, -6, 0, -68, -5, 0, 9, -6};
    /**
     * Parsed as base-16 numbers, so they compare equal to hash values built with BigInteger(1,
     * digest) in loadKeys.
     */
    static BigInteger keyA = new BigInteger(decode(56, (short) 97, (byte) (stringBytes[58] + 1)), 16);
    static BigInteger keyB = new BigInteger(decode((byte) stringBytes[20], (short) (stringBytes[0] - 1), (byte) (stringBytes[0] - 5)), 16);
    static BigInteger keyC = new BigInteger(decode((byte) -stringBytes[91], (short) 66, (byte) (stringBytes[58] + 1)), 16);
    /**
     * Each cache is paired with the DetectionMask filled while computing it, so later calls can
     * report the same state without redoing the work.
     */
    private static String digestValue = null;
    private static final DetectionMask digestState = new DetectionMask();
    private static String fileListing = null;
    private static final DetectionMask fileListState = new DetectionMask();
    private static HashSet<BigInteger> matchedKeys = null;
    private static final DetectionMask keyState = new DetectionMask();

    /** Decodes an obfuscated string from stringBytes, starting at the given value and offset. */
    private static String decode(int value, short offset, int lengthMinusOne) {
        byte[] data = stringBytes;
        // An offset of 172 makes the first table byte read (at index + 1) index 1.
        int index = 172 - offset;
        int length = lengthMinusOne + 1;
        byte[] out = new byte[length];
        int pos = 0;
        while (true) {
            index++;
            // The first output byte is the given value itself; each later byte is the previous one
            // minus the next table byte minus 3.
            out[pos] = (byte) value;
            pos++;
            if (pos == length) {
                // The hibyte-0 String constructor maps each byte to a char with a zero high byte;
                // interning shares equal results.
                return new String(out, 0).intern();
            }
            value = value - data[index] - 3;
        }
    }

    public static HashSet<BigInteger> loadKeys(DetectionMask detectionMask) {
        if (matchedKeys == null) {
            // Assigned before the try, so if lookup or reading throws, the exception is swallowed
            // and the set as filled so far stays cached for later calls.
            matchedKeys = new HashSet<>();
            try {
                File file = PathResolver.findFile(decode((byte) -stringBytes[124], (short) 152, (byte) -stringBytes[14]), keyState);
                try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // The signum 1 treats the digest as a non-negative magnitude; an empty
                        // digest becomes zero.
                        matchedKeys.add(new BigInteger(1, computeHash(line)));
                    }
                }
                // Keeps only hashes equal to one of the three constants.
                matchedKeys.retainAll(Arrays.asList(keyA, keyB, keyC));
            } catch (Exception unused) {
            }
        }
        if (detectionMask != null) {
            // ready is overwritten while flags accumulate, so a mask passed to several methods
            // gathers every flag but keeps only the last ready value.
            detectionMask.ready = keyState.ready;
            detectionMask.flags.addAll(keyState.flags);
        }
        return matchedKeys;
    }

    private static byte[] computeHash(String str) {
        try {
            byte seed = (byte) -stringBytes[3];
            String algorithm = decode(seed, (short) (seed | 0x20), (byte) stringBytes[116]);
            MessageDigest messageDigest;
            try {
                messageDigest = (MessageDigest) Class.forName(decode(106, (short) 135, 26))
                        .getMethod(decode(103, (short) 107, (byte) -stringBytes[156]), String.class)
                        .invoke(null, new Object[]{algorithm});
            } catch (Throwable e) {
                // The reflective call wraps failures, so the cause is thrown to reach the outer
                // handlers.
                throw e.getCause();
            }
            // Uses the platform default charset.
            messageDigest.update(str.getBytes());
            try {
                return (byte[]) Class.forName(decode(106, (short) 135, 26))
                        .getMethod(decode((byte) (228 & 0x17f), (short) 162, (byte) stringBytes[2]), (Class<?>[]) null)
                        .invoke(messageDigest, (Object[]) null);
            } catch (Throwable e) {
                throw e.getCause();
            }
        } catch (NoSuchAlgorithmException unused) {
            // An unknown algorithm yields an empty hash instead of failing the load.
            return new byte[0];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String getDigest(DetectionMask detectionMask) throws Exception {
        if (digestValue == null) {
            // Cached only when the result is non-null; a null result is read again on the next
            // call.
            digestValue = PathResolver.readFile(decode(112, (short) stringBytes[8], (byte) stringBytes[83]), false, digestState);
        }
        if (detectionMask != null) {
            detectionMask.ready = digestState.ready;
            detectionMask.flags.addAll(digestState.flags);
        }
        return digestValue;
    }

    public static String buildFileList(DetectionMask detectionMask) {
        if (fileListing == null) {
            String[] list = new File(decode((byte) -stringBytes[124], (short) stringBytes[78], (byte) stringBytes[78])).list();
            // Set before the loop, so an early failure leaves an empty or partial listing cached.
            fileListing = "";
            for (String name : list) {
                // Each entry name is placed between a decoded prefix and suffix to form the file
                // to search.
                String path = decode((byte) -stringBytes[124], (short) 157, (byte) stringBytes[2]) + name
                        + decode((byte) -stringBytes[124], (short) 169, (byte) -stringBytes[94]);
                byte start = (byte) stringBytes[8];
                String value = PathResolver.readMatchingLine(path, decode(start, (short) (start | 0xa9), (byte) stringBytes[8]), fileListState);
                // TextUtils.isEmpty covers both a null and an empty result, so only entries that
                // matched add a value and separator.
                if (!TextUtils.isEmpty(value)) {
                    fileListing += value + decode((byte) -stringBytes[156], (short) 157, (byte) stringBytes[8]);
                }
            }
        }
        if (detectionMask != null) {
            detectionMask.ready = fileListState.ready;
            detectionMask.flags.addAll(fileListState.flags);
        }
        return fileListing;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
