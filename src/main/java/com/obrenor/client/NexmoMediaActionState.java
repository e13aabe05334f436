/*
 * Maps media-action states from text or from the core enum onto `ON`, `OFF` or the fallback
 * `UNKNOWN`.
 */
package com.obrenor.client;

import com.obrenor.clientcore.model.enums.EMediaActionState;

public enum NexmoMediaActionState {
    ON, OFF, UNKNOWN;


    public static NexmoMediaActionState fromString(String state)
    {
        for (NexmoMediaActionState nexmoMediaActionState : NexmoMediaActionState.values()) {
            // Matching ignores case, so "on" gives `ON` and unmatched text gives `UNKNOWN`. A null
            // argument throws `NullPointerException`.
            if (state.equalsIgnoreCase(nexmoMediaActionState.name())) {
                return nexmoMediaActionState;
            }
        }
        return NexmoMediaActionState.UNKNOWN;
    }

    public static NexmoMediaActionState fromCoreState(EMediaActionState coreState){
        // Switching on a null enum throws `NullPointerException`; any core constant other than
        // `ON` or `OFF` maps to `UNKNOWN`.
        switch (coreState){
            case ON: return ON;
            case OFF: return OFF;
            default: return UNKNOWN;
        }
    }
}
