/*
 * Adapts a socket.io listener callback into an IEventsListener call: the first argument is taken
 * as a Packet, and its data, cast to JSONArray, is passed on unchanged.
 */
package com.obrenor.clientcore.network.socket.event_listener;

import com.obrenor.utils.logger.Log;

import io.socket.emitter.Emitter;
import io.socket.parser.Packet;

import org.json.JSONArray;

public class EventRouter implements Emitter.Listener {

    private static final String TAG = EventRouter.class.getName();
    private final IEventsListener eventsListener;

    public EventRouter(IEventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    @Override
    public void call(Object... args) {
        Log.d(TAG, "EventRouter:call() invoked. eventsListener: " + eventsListener);
        // Only args[0] is read; a non-Packet argument or non-array data fails with
        // ClassCastException.
        Packet packet = (Packet) args[0];
        JSONArray json = (JSONArray) packet.data;
        eventsListener.onEvent(json);
    }

}
