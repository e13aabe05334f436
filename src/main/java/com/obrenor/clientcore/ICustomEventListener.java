package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.CustomEvent;

/**
 * Listener for incoming CustomEvent events of the core client.
 */
public interface ICustomEventListener {

    void onCustomEvent(CustomEvent event);
}
