/*
 * Turns a media action event string into SUSPEND, EARMUFF or UNKNOWN by a case-insensitive match
 * against each constant's id, logging a warning when none matches.
 */
package com.obrenor.clientcore.model.enums;

import com.obrenor.utils.logger.Log;

public enum EMediaActionEventType {
    SUSPEND("SUSPEND"),
    EARMUFF("EARMUFF"),
    UNKNOWN("");

    private final String id;

    EMediaActionEventType(String id) {
        this.id = id;
    }

    private String getId() {
        return id;
    }

    /**
     * A null state throws NullPointerException; "suspend" or "Suspend" both return SUSPEND.
     */
    public static EMediaActionEventType getType(String state) {
        for (EMediaActionEventType eventType : EMediaActionEventType.values()) {
            if (state.equalsIgnoreCase(eventType.getId())) {
                return eventType;
            }
        }
        Log.w("EMediaActionEventType", "Unknown EMediaActionEventType " + state);
        return EMediaActionEventType.UNKNOWN;
    }
}
