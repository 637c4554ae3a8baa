/*
 * Calls each IntegrityChecker entry point with its own fresh mask and prints the result next to
 * that mask's code in hex.
 */
package com.jalvetro.dexguard.runtime.detection;

/** Runs the library's checks once each and prints every result with its mask's result code. */
public final class Example {

    public static void main(String[] args) throws Exception {
        DetectionMask keyMask = new DetectionMask();
        // Passing 0 leaves only the mask's own bits. NOT_FOUND alone with ready false gives bit 31
        // plus bit 29, printed as a0000000.
        System.out.println("keys: " + IntegrityChecker.loadKeys(keyMask) + " code " + Integer.toHexString(keyMask.toResultCode(0)));
        DetectionMask digestMask = new DetectionMask();
        System.out.println("digest: " + IntegrityChecker.getDigest(digestMask) + " code " + Integer.toHexString(digestMask.toResultCode(0)));
        DetectionMask listMask = new DetectionMask();
        System.out.println("listing: " + IntegrityChecker.buildFileList(listMask) + " code " + Integer.toHexString(listMask.toResultCode(0)));
    }
}
