/*
 * Pairs each media kind with an int id and looks up the kind for an id.
 */
package com.obrenor.clientcore.model.enums;

public enum EMediaType {
    NONE(0),
    AUDIO(1),
    VIDEO(2);

    private final int id;

    EMediaType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Not static, so it is called on an existing constant; an id with no match, such as 5, returns
     * NONE.
     */
    EMediaType getMediaType(int id) {
        for (EMediaType mediaType : EMediaType.values()) {
            if (mediaType.id == id) {
                return mediaType;
            }
        }

        return EMediaType.NONE;
    }
}
