package com.obrenor.client;

/**
 * Interface used for an object to receive custom events sent to a conversation.
 */
public interface NexmoCustomEventListener {
    /**
     * Method called when a custom event is received.
     *
     * @param event The custom event.
     */
    void onCustomEvent(NexmoCustomEvent event);
}
