package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.MessageEvent;

/**
 * Listener for incoming MessageEvent events of the core client.
 */
public interface IMessageEventListener {

    void onMessageEvent(MessageEvent event);
}
