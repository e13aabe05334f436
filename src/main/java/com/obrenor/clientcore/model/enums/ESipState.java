package com.obrenor.clientcore.model.enums;

import com.obrenor.utils.logger.Log;

public enum ESipState {
    /**
     * The description is the part after "sip:" in the event type, e.g. "sip:ringing".
     */
    RINGING("ringing"),
    ANSWERED("answered"),
    HANGUP("hangup"),
    STATUS("status"),
    UNKNOWN("");

    private final String description;

    ESipState(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matches the description ignoring case. Anything else is logged and gives UNKNOWN.
     */
    public static ESipState getState(String state) {
        for (ESipState sipState : ESipState.values()) {
            if (sipState.getDescription().equalsIgnoreCase(state)) {
                return sipState;
            }
        }
        Log.w("ESipState", "Unknown ESipState " + state);
        return ESipState.UNKNOWN;
    }
}
