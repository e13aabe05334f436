package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoApiError;

/**
 * Interface used for an object to receive what a push message carries.
 */
public interface NexmoPushEventListener {
    /**
     * Method called when the push announces an incoming call.
     *
     * @param call The incoming call.
     */
    void onIncomingCall(NexmoCall call);

    /**
     * Method called when the push carries a text message.
     *
     * @param event The text event.
     */
    void onNewEvent(NexmoTextEvent event);

    /**
     * Method called when the push carries an attachment.
     *
     * @param event The attachment event.
     */
    void onNewEvent(NexmoAttachmentEvent event);

    /**
     * Method called when the push carries an invitation to a conversation.
     *
     * @param event The member event.
     */
    void onNewEvent(NexmoMemberEvent event);

    /**
     * Method called when the push carries a custom event.
     *
     * @param event The custom event.
     */
    void onNewEvent(NexmoCustomEvent event);

    /**
     * Method called when the push could not be processed.
     *
     * @param apiError The error.
     */
    void onError(NexmoApiError apiError);
}
