/*
 * Maps member state strings such as "joined" to JOINED, INVITED or LEFT, each of which also
 * carries a description of the form "member:...". Unmatched strings give UNKNOWN without a
 * warning.
 */
package com.obrenor.clientcore.model.enums;

public enum  EMemberState {
    JOINED("JOINED","member:joined"),
    INVITED("INVITED","member:invited"),
    LEFT("LEFT","member:left"),
    UNKNOWN("","");

    private final String id;
    private final String description;

    EMemberState(String id,String description){
        this.id=id;
        this.description=description;
    }

    /**
     * Only the id is compared, not the description, so "member:joined" gives UNKNOWN; a null state
     * throws NullPointerException.
     */
    public static EMemberState getState(String state){
        for(EMemberState eMemberState: EMemberState.values()){
            if(state.equalsIgnoreCase(eMemberState.getId())){
                return eMemberState;
            }
        }
        return EMemberState.UNKNOWN;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
