package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.MediaEvent;

/**
 * Listener for incoming MediaEvent events of the core client.
 */
public interface IMediaEventListener {

    void onMediaEvent(MediaEvent event);
}
