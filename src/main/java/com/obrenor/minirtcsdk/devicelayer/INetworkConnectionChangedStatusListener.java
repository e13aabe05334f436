package com.obrenor.minirtcsdk.devicelayer;

/**
 * Told each time the device's network connectivity changes.
 */
public interface INetworkConnectionChangedStatusListener {
    void OnNetworkConnectionStatusChanged(ENetworkState state);
}
