package com.obrenor.clientcore.network.socket.event_listener;

import org.json.JSONArray;

/**
 * Receives the data of each packet an EventRouter is called with.
 */
public interface IEventsListener {

    void onEvent(JSONArray eventData);
}
