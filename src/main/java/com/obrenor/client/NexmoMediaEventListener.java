package com.obrenor.client;

/**
 * Interface used for an object to receive media events of a conversation.
 */
public interface NexmoMediaEventListener {
    /**
     * Method called when a member enabled media.
     *
     * @param event The media event.
     */
    void onMediaEnabled(NexmoMediaEvent event);

    /**
     * Method called when a member disabled media.
     *
     * @param event The media event.
     */
    void onMediaDisabled(NexmoMediaEvent event);
}
