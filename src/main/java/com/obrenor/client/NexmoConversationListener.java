package com.obrenor.client;

/**
 * Implement the conversation listener to be notified of updates to a Member in a Conversation.
 */
public interface NexmoConversationListener {
    /**
     * Notification that the conversation has expired. Events will no longer be received.
     */
    void conversationExpired();
    /**
     * Notification that a Member in the conversation has been updated.
     *
     * @param member, The conversation member that has been updated.
     * @param nexmoMemberUpdatedType, The updated type of member joined,left,invited, any other updated type.
     */
    void onMemberUpdated(NexmoMember member, NexmoMemberUpdatedType nexmoMemberUpdatedType);
}
