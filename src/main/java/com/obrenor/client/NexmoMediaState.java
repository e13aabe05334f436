/*
 * Maps media states from text or from the core enum onto `ENABLE`, `DISABLE` or `UNKNOWN`.
 */
package com.obrenor.client;

import com.obrenor.clientcore.model.enums.EMediaState;

public enum NexmoMediaState {
    ENABLE,DISABLE,UNKNOWN;

    public static NexmoMediaState fromString(String type)
    {
        for (NexmoMediaState nexmoMediaType : NexmoMediaState.values()) {
            // The match ignores case. Unmatched text returns null, not `UNKNOWN`.
            if (type.equalsIgnoreCase(nexmoMediaType.name())) {
                return nexmoMediaType;
            }
        }
        return null;
    }

    public static NexmoMediaState fromCoreState(EMediaState coreState){
        // Core names carry a `MEDIA_STATE_` prefix. Anything other than the two listed constants
        // becomes `UNKNOWN`.
        switch (coreState) {
            case MEDIA_STATE_ENABLE: return ENABLE;
            case MEDIA_STATE_DISABLE: return DISABLE;
            default: return UNKNOWN;
    }
}
}
