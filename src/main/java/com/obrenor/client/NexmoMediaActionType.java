/*
 * Maps media-action kinds from text or from the core enum onto `SUSPEND`, `EARMUFF` or `UNKNOWN`.
 */
package com.obrenor.client;

import com.obrenor.clientcore.model.enums.EMediaActionEventType;

public enum NexmoMediaActionType {
    SUSPEND, EARMUFF, UNKNOWN;

    public static NexmoMediaActionType fromString(String state)
    {
        for (NexmoMediaActionType nexmoMediaActionType : NexmoMediaActionType.values()) {
            // The match ignores case. Unlike the state mapping, unmatched text returns null rather
            // than `UNKNOWN`, though "unknown" itself returns `UNKNOWN`.
            if (state.equalsIgnoreCase(nexmoMediaActionType.name())) {
                return nexmoMediaActionType;
            }
        }
        return null;
    }

    public static NexmoMediaActionType fromCoreType(EMediaActionEventType coreType){
        // Core types other than `SUSPEND` and `EARMUFF` fall to `UNKNOWN`; a null argument throws
        // `NullPointerException`.
        switch (coreType){
            case SUSPEND: return SUSPEND;
            case EARMUFF: return EARMUFF;
            default: return UNKNOWN;
        }
    }
}
