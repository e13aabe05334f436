package com.obrenor.client;

/**
 * Interface used for an object to receive message events of a conversation: texts, attachments,
 * deletions and delivered/seen receipts.
 */
public interface NexmoMessageEventListener {
    /**
     * Method called when a text message is received.
     *
     * @param textEvent The text event.
     */
    void onTextEvent(NexmoTextEvent textEvent);

    /**
     * Method called when an attachment is received.
     *
     * @param attachmentEvent The attachment event.
     */
    void onAttachmentEvent(NexmoAttachmentEvent attachmentEvent);

    /**
     * Method called when an event was deleted.
     *
     * @param deletedEvent The deleted event.
     */
    void onEventDeleted(NexmoDeletedEvent deletedEvent);

    /**
     * Method called when an event was marked as delivered.
     *
     * @param deliveredEvent The delivered receipt.
     */
    void onDeliveredReceipt(NexmoDeliveredEvent deliveredEvent);

    /**
     * Method called when an event was marked as seen.
     *
     * @param seenEvent The seen receipt.
     */
    void onSeenReceipt(NexmoSeenEvent seenEvent);
}
