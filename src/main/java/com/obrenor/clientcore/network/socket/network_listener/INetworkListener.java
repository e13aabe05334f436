/*
 * Callback that receives each connection state reported by NetworkStateRouter.
 */
package com.obrenor.clientcore.network.socket.network_listener;

public interface INetworkListener {

    void onNetworkStateChange(ENetworkState networkState);
}
