/*
 * Enum of call handler kinds, parsed from text by constant name.
 */
package com.obrenor.client;

public enum NexmoCallHandler {
    IN_APP,

    SERVER,

    UNKNOWN;

    /**
     * Matches names ignoring case and returns null, not UNKNOWN, when nothing matches; a null
     * value throws NullPointerException.
     */
    public static NexmoCallHandler fromString(String value) {
        for (NexmoCallHandler nexmoCallHandler: NexmoCallHandler.values()) {
            if (value.equalsIgnoreCase(nexmoCallHandler.name())) return nexmoCallHandler;
        }
        return null;
    }
}
