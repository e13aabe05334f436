/*
 * Maps media kinds from text or from the core enum onto `NONE`, `AUDIO` or `VIDEO`.
 */
package com.obrenor.client;

import com.obrenor.clientcore.model.enums.EMediaType;

public enum NexmoMediaType {
    NONE, AUDIO, VIDEO;

    public static NexmoMediaType fromString(String type)
    {
        for (NexmoMediaType nexmoMediaType : NexmoMediaType.values()) {
            // "video" matches `VIDEO` because case is ignored. Unmatched text returns null, and a
            // null argument throws `NullPointerException`.
            if (type.equalsIgnoreCase(nexmoMediaType.name())) {
                return nexmoMediaType;
            }
        }
        return null;
    }

    public static NexmoMediaType fromCoreType(EMediaType coreType){
        // There is no `UNKNOWN` constant here, so core types other than `AUDIO` and `VIDEO` become
        // `NONE`.
        switch (coreType){
            case AUDIO: return AUDIO;
            case VIDEO: return VIDEO;
            default: return NONE;
        }
    }
}
