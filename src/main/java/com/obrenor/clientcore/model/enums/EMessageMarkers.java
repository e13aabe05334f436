package com.obrenor.clientcore.model.enums;

public enum EMessageMarkers {
    /**
     * The value is appended to the message type's description to form the event type, e.g.
     * "text" + ":seen" gives "text:seen".
     */
    DELIVERED(":delivered"),
    SEEN(":seen");

    private final String value;

    EMessageMarkers(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
