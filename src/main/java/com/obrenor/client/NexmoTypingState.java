package com.obrenor.client;

/**
 * Typing state of a member.
 */
public enum NexmoTypingState {
    /** The member is typing. */
    ON,
    /** The member stopped typing. */
    OFF,
    /** The state is not known. */
    UNKNOWN;

    /**
     * Matching ignores case, e.g. "on" gives ON. Input that matches no name, or null, gives
     * UNKNOWN.
     */
    public static NexmoTypingState fromString(String state) {
        for (NexmoTypingState typingState : NexmoTypingState.values()) {
            if (typingState.name().equalsIgnoreCase(state)) {
                return typingState;
            }
        }
        return NexmoTypingState.UNKNOWN;
    }
}
