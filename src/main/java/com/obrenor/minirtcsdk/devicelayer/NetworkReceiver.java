/*
 * Handles connectivity broadcasts by reading the active network from ConnectivityManager and
 * reporting CONNECTED or DISCONNECTED to one listener.
 */
package com.obrenor.minirtcsdk.devicelayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkReceiver extends BroadcastReceiver {
    private static final String TAG = NetworkReceiver.class.getName();
    private NetworkInfo networkInfo;
    private final INetworkConnectionChangedStatusListener listener;

    public NetworkReceiver(NetworkInfo networkInfo, INetworkConnectionChangedStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive()");

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Queried fresh on each broadcast rather than taken from the intent extras; no active
        // network is reported as DISCONNECTED.
        networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo == null){
            listener.OnNetworkConnectionStatusChanged(ENetworkState.DISCONNECTED);
            return;
        }

        // Only CONNECTED and DISCONNECTED produce a callback; transitional states such as
        // CONNECTING or SUSPENDED are ignored.
        switch (networkInfo.getState()) {
            case CONNECTED:
                listener.OnNetworkConnectionStatusChanged(ENetworkState.CONNECTED);
                break;
            case DISCONNECTED:
                listener.OnNetworkConnectionStatusChanged(ENetworkState.DISCONNECTED);
                break;
        }
    }
}
