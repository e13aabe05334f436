/*
 * One router is built per ENetworkState. When its socket event fires, it ignores the event
 * arguments and reports its fixed state to the INetworkListener.
 */
package com.obrenor.clientcore.network.socket.network_listener;

import com.obrenor.utils.logger.Log;

import io.socket.emitter.Emitter;

public class NetworkStateRouter implements Emitter.Listener {

    private static final String TAG = NetworkStateRouter.class.getName();

    /**
     * Fixed at construction, so a given router always reports the same state.
     */
    private final ENetworkState networkState;
    private final INetworkListener networkListener;

    public NetworkStateRouter(ENetworkState networkState, INetworkListener networkListener) {
        this.networkState = networkState;
        this.networkListener = networkListener;
    }

    @Override
    public final void call(Object... args) {
        Log.d(TAG, "NetworkStateRouter: new state: " + networkState);
        networkListener.onNetworkStateChange(networkState);
    }

}
