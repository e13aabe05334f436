/*
 * Relays connectivity events: each state is logged and then passed on to the caller listener when
 * one is set.
 */
package com.obrenor.minirtcsdk.devicelayer;

import android.util.Log;

import androidx.annotation.Nullable;

public class OnNetworkConnectionStateChangedListener implements INetworkConnectionChangedStatusListener {
    private static final String TAG =
            OnNetworkConnectionStateChangedListener.class.getName();
    private INetworkConnectionChangedStatusListener callerNetworkListener;

    /**
     * A null caller is allowed; events are then only logged.
     */
    public OnNetworkConnectionStateChangedListener(@Nullable INetworkConnectionChangedStatusListener callerNetworkListener){
        this.callerNetworkListener = callerNetworkListener;
    }

    /**
     * Swapping the caller takes effect from the next event; passing null stops forwarding.
     */
    public void setCallerNetworkListener(INetworkConnectionChangedStatusListener callerNetworkListener){
        this.callerNetworkListener = callerNetworkListener;
    }

    @Override
    public void OnNetworkConnectionStatusChanged(ENetworkState state) {
        Log.i(TAG, "OnNetworkConnectionStatusChanged state:" + state);

        if(callerNetworkListener != null) {
            callerNetworkListener.OnNetworkConnectionStatusChanged(state);
        }
    }
}
