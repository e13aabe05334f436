/*
 * Pairs a request listener with a client reference string so that a knocking request can later be
 * matched to its caller; both values are fixed at construction.
 */
package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoRequestListener;

/**
 * Holds a pending server knocking request: its listener and client reference.
 */
class PendingServerKnockingRequest {
    private final NexmoRequestListener listener;
    private final String clientReference;


    public PendingServerKnockingRequest(NexmoRequestListener callListener,
                                        String clientReference) {
        listener = callListener;
        this.clientReference = clientReference;
    }


    public String getClientReference() {
        return clientReference;
    }


    /**
     * Returns the listener passed to the constructor as callListener.
     */
    public NexmoRequestListener getCallListener() {
        return listener;
    }

}
