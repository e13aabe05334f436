package com.obrenor.clientcore.model.enums;

public enum EMediaState {
    /**
     * The id is the value of body.audio or body.video in a member:media event.
     */
    MEDIA_STATE_ENABLE("true"),
    MEDIA_STATE_DISABLE("false"),
    MEDIA_STATE_UNKNOWN("");

    private final String id;

    EMediaState(String id) {
        this.id = id;
    }

    /**
     * Matches the id ignoring case, so "true" gives MEDIA_STATE_ENABLE and "false"
     * MEDIA_STATE_DISABLE. Anything else, null included, gives MEDIA_STATE_UNKNOWN.
     */
    public static EMediaState getState(String state) {
        if (MEDIA_STATE_ENABLE.id.equalsIgnoreCase(state)) {
            return MEDIA_STATE_ENABLE;
        }
        if (MEDIA_STATE_DISABLE.id.equalsIgnoreCase(state)) {
            return MEDIA_STATE_DISABLE;
        }
        return MEDIA_STATE_UNKNOWN;
    }
}
