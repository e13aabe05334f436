package com.obrenor.client;

/**
 * The ways a target can be invited to a conversation.
 */
public enum NexmoInvitationType {
    /** Invite an app user by user name. */
    INVITE,
    /** Invite an app user by user name, with audio. */
    INVITE_WITH_MEDIA,
    /** Invite a phone number. */
    INVITE_PSTN
}
