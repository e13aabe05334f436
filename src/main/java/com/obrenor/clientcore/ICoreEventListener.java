package com.obrenor.clientcore;

/**
 * Receives the typed events that an EventProcessor parses from incoming socket events.
 */
public interface ICoreEventListener<T> {

    void onEvent(T event);
}
