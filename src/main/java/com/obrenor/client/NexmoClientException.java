/*
 * A checked exception that carries only a message string.
 */
package com.obrenor.client;

class NexmoClientException extends Exception {

    NexmoClientException(String s) {
        super(s);
    }
}
