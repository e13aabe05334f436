/*
 * Maps message state strings to constants by a case-insensitive id match, logging a warning and
 * returning UNKNOWN when none matches. Each constant also carries a description suffix such as
 * ":seen".
 */
package com.obrenor.clientcore.model.enums;

import com.obrenor.utils.logger.Log;

public enum EMessageState {
    CREATED("CREATED",""),
    SEEN("SEEN",":seen"),
    DELIVERED("DELIVERED",":delivered"),
    DELETED("DELETED",":delete"),
    UNKNOWN("","");

    private final String id;
    private final String description;

    EMessageState(String id,String description){
        this.id=id;
        this.description=description;
    }

    /**
     * Only the id is compared, so "seen" gives SEEN while ":seen" gives UNKNOWN; a null state
     * throws NullPointerException.
     */
    public static EMessageState getState(String state){
        for(EMessageState eMessageState:EMessageState.values()){
            if(state.equalsIgnoreCase(eMessageState.getId())){
                return eMessageState;
            }
        }
        Log.w("EMessageState","EMessageState.getState( ) unknown id:"+state);
        return EMessageState.UNKNOWN;
    }

    private String getId() {
        return id;
    }


    public String getDescription() {
        return description;
    }
}
