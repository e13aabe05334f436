package com.obrenor.client;

/**
 * Interface used for an object to be notified when the logged in user is invited to a
 * conversation.
 */
public interface NexmoReceiveConversationListener {
    /**
     * Method called when a conversation is received.
     *
     * @param conversation The conversation.
     */
    void onReceiveConversation(NexmoConversation conversation);
}
