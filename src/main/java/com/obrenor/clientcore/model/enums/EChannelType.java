package com.obrenor.clientcore.model.enums;

public enum EChannelType {
    APP("app"),
    PHONE("phone"),
    SIP("sip"),
    WEBSOCKET("websocket"),
    VBC("vbc"),
    UNKNOWN("");

    private final String id;

    EChannelType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Matches the id ignoring case, so both the server's "app" and APP.toString() give APP.
     * Anything else, null included, gives UNKNOWN.
     */
    public static EChannelType getState(String state) {
        for (EChannelType channelType : EChannelType.values()) {
            if (channelType.getId().equalsIgnoreCase(state)) {
                return channelType;
            }
        }
        return EChannelType.UNKNOWN;
    }
}
