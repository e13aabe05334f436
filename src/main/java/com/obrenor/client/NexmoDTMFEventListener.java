package com.obrenor.client;

/**
 * Interface used for an object to receive DTMF events of a conversation.
 */
public interface NexmoDTMFEventListener {
    /**
     * Method called when a member sent DTMF digits.
     *
     * @param event The DTMF event.
     */
    void onDTMF(NexmoDTMFEvent event);
}
