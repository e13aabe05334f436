package com.obrenor.client;

/**
 * Interface used for an object to receive leg status events of a conversation.
 */
public interface NexmoLegStatusEventListener {
    /**
     * Method called when the status of a member's leg changed.
     *
     * @param event The leg status event.
     */
    void onLegStatusEvent(NexmoLegStatusEvent event);
}
