/*
 * Maps event type strings to constants by comparing each constant's id without regard to case. A
 * string that matches none is logged as a warning and mapped to UNKNOWN.
 */
package com.obrenor.clientcore.model.enums;

import com.obrenor.utils.logger.Log;

public enum EEventType {
    CUSTOM("CUSTOM"),
    MEMBER("MEMBER"),
    MESSAGE("MESSAGE"),
    TYPING("TYPING"),
    MEDIA("MEDIA"),
    MEDIA_ACTION("MEDIA ACTION"),
    SIP("SIP"),
    DTMF("DTMF"),
    RTC_ANSWERED("RTC_ANSWERED"),
    LEG_STATUS_UPDATE("LEG_STATUS_UPDATE"),
    UNKNOWN("");

    private final String id;

    EEventType(String id) {
        this.id = id;
    }

    private String getId() {
        return id;
    }

    /**
     * A null state throws NullPointerException, since equalsIgnoreCase is called on it. Ids are
     * compared as written, so "media action" gives MEDIA_ACTION while "MEDIA_ACTION" gives
     * UNKNOWN.
     */
    public static EEventType getState(String state) {
        for (EEventType eventType : EEventType.values()) {
            if (state.equalsIgnoreCase(eventType.getId())) {
                return eventType;
            }
        }
        Log.w("EEventType", "Unknown EEventType " + state);
        return EEventType.UNKNOWN;
    }
}
