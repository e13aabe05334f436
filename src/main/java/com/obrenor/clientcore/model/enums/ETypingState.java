package com.obrenor.clientcore.model.enums;

public enum ETypingState {
    /**
     * The id is the last part of the typing event type, e.g. "on" in "text:typing:on".
     */
    ON("on"),
    OFF("off"),
    UNKNOWN("");

    private final String id;

    ETypingState(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Matches the id ignoring case. Anything else, "" and null included, gives UNKNOWN.
     */
    public static ETypingState getState(String state) {
        if (ON.getId().equalsIgnoreCase(state)) {
            return ON;
        }
        if (OFF.getId().equalsIgnoreCase(state)) {
            return OFF;
        }
        return UNKNOWN;
    }
}
