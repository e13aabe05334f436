package com.obrenor.clientcore.model.enums;

public enum ESuspendState {
    /**
     * The id is both the type of the mute event sent to the server and the name of the incoming
     * event. toString() gives the id, the key its event processor is removed by.
     */
    ON("audio:mute:on"),
    OFF("audio:mute:off");

    private final String id;

    ESuspendState(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id;
    }

    /**
     * Maps a mute id to the matching media action state; an unknown id gives UNKNOWN.
     */
    public static EMediaActionState toEMediaActionState(String id) {
        if (ON.getId().equalsIgnoreCase(id)) {
            return EMediaActionState.ON;
        }
        if (OFF.getId().equalsIgnoreCase(id)) {
            return EMediaActionState.OFF;
        }
        return EMediaActionState.UNKNOWN;
    }
}
