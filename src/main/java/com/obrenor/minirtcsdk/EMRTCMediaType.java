package com.obrenor.minirtcsdk;

/**
 * Kinds of media a media session carries; used in sets when several are changed in one call.
 */
public enum EMRTCMediaType {
    AUDIO,
    VIDEO
}
