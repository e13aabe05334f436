package com.obrenor.client;

/**
 * Notified by NexmoCoreEventsSynchronizer about problems met while syncing a conversation.
 */
interface NexmoCoreEventsSynchronizerListener {
    /**
     * The server no longer knows the conversation, so syncing has stopped.
     */
    void conversationExpired();
}
