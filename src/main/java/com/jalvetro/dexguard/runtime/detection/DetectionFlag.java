package com.jalvetro.dexguard.runtime.detection;

/** The flags that PathResolver adds to a DetectionMask; DetectionMask.toResultCode reads their ordinals. */
enum DetectionFlag {
    /** A file that is not there. */
    NOT_FOUND,
    /** A command that ended with a non-zero exit status. */
    FAILED
}
