/*
 * Maps an on/off state string to ON or OFF by a case-insensitive id match, falling back to UNKNOWN
 * without logging.
 */
package com.obrenor.clientcore.model.enums;

public enum EMediaActionState {
    ON("on"),
    OFF("off"),
    UNKNOWN("");

    private final String id;

    EMediaActionState(String id) {
        this.id = id;
    }

    /**
     * A null state throws NullPointerException; "On" and "ON" both give ON.
     */
    public static EMediaActionState getState(String state) {
        for (EMediaActionState mediaActionState : EMediaActionState.values()) {
            if (state.equalsIgnoreCase(mediaActionState.getId())) {
                return mediaActionState;
            }
        }

        return EMediaActionState.UNKNOWN;
    }

    private String getId() {
        return id;
    }
}
