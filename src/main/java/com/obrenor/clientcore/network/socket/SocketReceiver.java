/*
 * Turns raw socket packets and connection-state changes into callbacks, with all routing tables
 * read from ISocketManager. Each packet is a JSON array: element 0 is the event name and element 1
 * an optional object. A non-empty "rid" in that object marks a reply to a pending request; any
 * other packet goes to the event processor registered for its name. A state change is handled in a
 * fixed order: the stored state first, then the per-state connection listeners, then the single
 * network listener, so any listener that queries getConnectionState already sees the new value.
 */
package com.obrenor.clientcore.network.socket;

import android.text.TextUtils;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.event_processor.EventProcessor;
import com.obrenor.clientcore.network.socket.network_listener.ENetworkState;
import com.obrenor.clientcore.network.socket.network_listener.INetworkListener;
import com.obrenor.clientcore.network.socket.socket_request.CAPIRequest;
import com.obrenor.clientcore.network.socket.socket_request.Request;
import com.obrenor.utils.logger.Log;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SocketReceiver implements ISocketReceiver {
    private static final String TAG = SocketReceiver.class.getName();
    private final ISocketManager socketManager;
    /**
     * Any event name containing this substring is cut at its first colon before the processor
     * lookup.
     */
    private final String specialEventInitiators = "custom";

    SocketReceiver(final ISocketManager socketManager) {
        this.socketManager = socketManager;
    }

    @Override
    public void onEvent(JSONArray eventData) {
        Log.d(TAG,"SocketReceiver:onEvent() with data: " + eventData);
        handleEvent(eventData);
    }

    @Override
    public void onNetworkStateChange(ENetworkState networkState) {
        Log.d(TAG,"SocketReceiver:onNetworkStateChange() with state: " + networkState);

        handleNetworkChange(networkState);
        notifyConnectionListeners(networkState);
        notifyNetworkListeners(networkState);
    }

    private void handleEvent(JSONArray data) {
        Log.d(TAG,"SocketReceiver:handleEvent() data: " + data);

        if (data == null) {
            Log.d(TAG,"SocketReceiver:handleEvent() relevant data shouldn't be null");
            return;
        }

        // For example, ["msg_ok", {"rid":"42"}] gives resultString "msg_ok" and tid "42". A
        // missing element yields null for either value.
        String resultString = data.optString(0, null);
        JSONObject eventData = data.optJSONObject(1);
        String tid = eventData == null ? null : eventData.optString("rid", null);

        // An empty "rid" is treated the same as no "rid", so the packet is routed as a new event.
        if (TextUtils.isEmpty(tid)) {
            // Processors receive the whole array, name included, not just the object.
            handleNewEvent(resultString, data);
        } else {
            handleResponse(tid, resultString, eventData);
        }
    }

    private void handleResponse(final String tid, final String resultString, final JSONObject data) {
        Log.d(TAG,"SocketReceiver:handleResponse() tid: " + tid);

        // The lookup removes the pending entry, so the request is consumed even when a check below
        // returns without any callback.
        CAPIRequest capiRequest = socketManager.getRequest(tid);

        if (capiRequest == null) {
            Log.w(TAG, "Got event " + resultString + " for unknown tid: " + tid);
            return;
        }

        Request baseRequest = capiRequest.getRequest();

        if (baseRequest == null || baseRequest.getListener() == null) {
            return;
        }

        String successEventName = baseRequest.getSuccessEventName();
        if(successEventName == null){
            return;
        }

        // A reply whose name equals the success event name goes to onRawUnprocessResponseData. Any
        // other name carrying the same rid goes to onError with that name and object, and a
        // JSONException while handling a success reply is also reported as onError.
        if (successEventName.equals(resultString)) {
            try {
                capiRequest.onRawUnprocessResponseData(data);
            } catch (JSONException e) {
                e.printStackTrace();
                capiRequest.onError(resultString, data);
            }
        } else {
            capiRequest.onError(resultString, data);
        }
    }

    private void handleNewEvent(String contextEvent, JSONArray data) {
        Log.d(TAG,"SocketReceiver:handleNewEvent() eventName: " + contextEvent + " eventData: " + data);

        String eventName = contextEvent;

        // Custom events are routed by the part of the name before the first colon
        if (eventName.contains(specialEventInitiators) && eventName.split(":") != null) {
            eventName = eventName.split(":")[0];
        }

        EventProcessor listener = socketManager.getEventListenerProcessor(eventName);

        if (listener != null) {
            // Events with no registered processor are ignored.
            listener.notifyIncomingEvent(data);
        }
    }

    private void handleNetworkChange(ENetworkState networkState){
        Log.d(TAG,"SocketReceiver:handleNetworkChange() state: " + networkState);
        socketManager.updateConnectionState(networkState);
    }

    private void notifyConnectionListeners(ENetworkState networkState) {
        Log.d(TAG,"SocketReceiver:handleNetworkChange() networkState: " + networkState);

        // Only listeners registered for this exact state are called; the set is the one held by
        // the manager.
        Set<ICoreAPIActionListener<ENetworkState>> connectionListeners = socketManager.getConnectionListeners(networkState);

        if(null == connectionListeners){
            return;
        }

        Iterator<ICoreAPIActionListener<ENetworkState>> iterator = connectionListeners.iterator();

        while (iterator.hasNext()){
            ICoreAPIActionListener<ENetworkState> connectionListener = iterator.next();
            // Listeners stay registered after firing, so each later change to the same state calls
            // them again.
            connectionListener.onSuccess(networkState);
        }
    }

    private void notifyNetworkListeners(ENetworkState networkState) {
        Log.d(TAG,"SocketReceiver:notifyNetworkListeners() networkState: " + networkState);

        INetworkListener networkListener = socketManager.getNetworkListener();

        if(null != networkListener) {
            networkListener.onNetworkStateChange(networkState);
        }
    }
}
