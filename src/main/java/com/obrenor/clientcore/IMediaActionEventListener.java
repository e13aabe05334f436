package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.MediaActionEvent;

/**
 * Listener for incoming MediaActionEvent events of the core client.
 */
public interface IMediaActionEventListener {

    void onMediaActionEvent(MediaActionEvent event);
}
