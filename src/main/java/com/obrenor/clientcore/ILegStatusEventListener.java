package com.obrenor.clientcore;

import com.obrenor.clientcore.model.events.LegStatusEvent;

/**
 * Listener for incoming LegStatusEvent events of the core client.
 */
public interface ILegStatusEventListener {

    void onLegStatusEvent(LegStatusEvent event);
}
