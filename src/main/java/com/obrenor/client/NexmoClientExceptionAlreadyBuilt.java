package com.obrenor.client;

/**
 * Thrown when a NexmoClient is built while an instance already exists in this process.
 */
class NexmoClientExceptionAlreadyBuilt extends NexmoClientException {

    NexmoClientExceptionAlreadyBuilt() {
        super("NexmoClient was already built; the existing instance is used");
    }
}
