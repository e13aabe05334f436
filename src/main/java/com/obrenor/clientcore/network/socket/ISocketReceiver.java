package com.obrenor.clientcore.network.socket;

import com.obrenor.clientcore.network.socket.event_listener.IEventsListener;
import com.obrenor.clientcore.network.socket.network_listener.INetworkListener;

/**
 * Receives everything a socket delivers: its packets (onEvent) and its state changes
 * (onNetworkStateChange).
 */
interface ISocketReceiver extends IEventsListener, INetworkListener {
}
