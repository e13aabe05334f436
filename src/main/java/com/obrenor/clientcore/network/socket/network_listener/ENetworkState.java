package com.obrenor.clientcore.network.socket.network_listener;

/**
 * States of the socket connection, one for each socket lifecycle event that SocketRouter listens
 * to.
 */
public enum ENetworkState {
    CONNECTING,
    CONNECTED,
    CONNECT_ERROR,
    CONNECT_TIMEOUT,
    RECONNECTING,
    RECONNECTED,
    DISCONNECTED
}
