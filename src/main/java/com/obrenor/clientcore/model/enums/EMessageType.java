/*
 * Maps message type strings to TEXT, IMAGE, ATTACHMENT or GENERAL by a case-insensitive id match,
 * falling back to UNKNOWN without logging. Each constant also carries a lowercase description,
 * which for GENERAL is "event".
 */
package com.obrenor.clientcore.model.enums;

public enum EMessageType {
    TEXT("TEXT","text"),
    IMAGE("IMAGE","image"),
    ATTACHMENT("ATTACHMENT","attachment"),
    GENERAL("GENERAL","event"),
    UNKNOWN("","");

    private final String id;
    private final String description;

    EMessageType(String id,String description){
        this.id=id;
        this.description=description;
    }

    /**
     * Only the id is compared, so "event" gives UNKNOWN rather than GENERAL; a null state throws
     * NullPointerException.
     */
    public static EMessageType getState(String state){
        for(EMessageType messageType: EMessageType.values()){
            if(state.equalsIgnoreCase(messageType.getId())){
                return messageType;
            }
        }
        return EMessageType.UNKNOWN;
    }

    private String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
