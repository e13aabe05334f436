package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.DTMFEvent;

/**
 * Listener for incoming DTMFEvent events of the core client.
 */
public interface IDTMFEventListener {

    void onDTMfEvent(DTMFEvent event);
}
