package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.TypingEvent;

/**
 * Listener for incoming TypingEvent events of the core client.
 */
public interface ITypingEventListener {

    void onTypingEvent(TypingEvent event);
}
