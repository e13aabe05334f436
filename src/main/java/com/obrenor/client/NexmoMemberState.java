package com.obrenor.client;

import com.obrenor.clientcore.model.enums.EMemberState;

/**
 * State in which the member can be
 */
public enum NexmoMemberState {

    /**
     * Joined state
     */
    JOINED,
    /**
     * Invited state
     */
    INVITED,
    /**
     * Left state
     */
    LEFT,
    /**
     * Unknown state
     */
    UNKNOWN;

    /**
     * Retrieves the state instance referent from the string passed
     * @param state Name of the state we are expecting
     * @return The state instance
     */
    public static NexmoMemberState fromString(String state) {
        // Case-insensitive match on the constant name, e.g. "joined" gives JOINED. No match gives
        // null, and a null argument throws NullPointerException.
        for(NexmoMemberState memberState: NexmoMemberState.values())
            if(state.equalsIgnoreCase(memberState.name()))
                return memberState;

        return null;
    }

    /**
     * Core states without a counterpart here map to UNKNOWN. A null argument throws
     * NullPointerException from the switch.
     */
    static NexmoMemberState fromCoreMemberState(EMemberState memberState) {
        switch (memberState) {
            case JOINED:
                return JOINED;
            case INVITED:
                return INVITED;
            case LEFT:
                return LEFT;
            default:
                return UNKNOWN;
        }
    }
}
