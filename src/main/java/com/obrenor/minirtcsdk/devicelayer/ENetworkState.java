package com.obrenor.minirtcsdk.devicelayer;

/**
 * The device's network connectivity as NetworkReceiver reports it.
 */
public enum ENetworkState {
    CONNECTED,
    DISCONNECTED
}
