package com.obrenor.client;

/**
 * Interface used for an object to receive typing events of a conversation.
 */
public interface NexmoTypingEventListener {
    /**
     * Method called when a member started or stopped typing.
     *
     * @param typingEvent The typing event.
     */
    void onTyping(NexmoTypingEvent typingEvent);
}
