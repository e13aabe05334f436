package com.obrenor.client;

/**
 * What changed on a member reported through NexmoConversationListener.onMemberUpdated.
 */
public enum NexmoMemberUpdatedType {
    /** The member's media (enabled, muted, earmuffed) changed. */
    Media,
    /** The member's state (joined, invited, left) changed. */
    State,
    /** The member's leg (channel) changed. */
    Leg
}
