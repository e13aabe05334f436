package com.obrenor.clientcore.network.socket;

import android.content.Context;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.event_processor.EventProcessor;
import com.obrenor.clientcore.model.enums.EConnectionRequest;
import com.obrenor.clientcore.network.socket.network_listener.ENetworkState;
import com.obrenor.clientcore.network.socket.network_listener.INetworkListener;
import com.obrenor.clientcore.network.socket.socket_request.CAPIRequest;
import com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests.GeneralRequest;

import java.util.List;
import java.util.Set;

/**
 * One socket connection: its state and state listeners, the requests waiting for a response
 * (keyed by tid) and the processors of incoming events (keyed by event name).
 */
public interface ISocketManager {

    EConnectionRequest connect(Context context, String url, String path);

    void updateConnectionState(ENetworkState networkState);

    ENetworkState getConnectionState();

    void addConnectionListener(ENetworkState networkState, ICoreAPIActionListener<ENetworkState> connectionListener);

    /**
     * @return the listeners registered for the state, or null when there are none
     */
    Set<ICoreAPIActionListener<ENetworkState>> getConnectionListeners(ENetworkState networkState);

    INetworkListener getNetworkListener();

    void setNetworkListener(INetworkListener networkStateListener);

    <T> void sendRequest(Context context, CAPIRequest<T> requestProcessor);

    GeneralRequest.eRequestState sendRequest(Context context, GeneralRequest requestProcessor);

    <T> void putRequest(CAPIRequest<T> capiRequest);

    /**
     * Takes the pending request with this tid out of the registry.
     *
     * @return the request, or null when none waits under the tid
     */
    CAPIRequest getRequest(String tid);

    void clearData();

    void shutdown();

    <T> void addEventProcessor(EventProcessor<T> eventListenerProcessor);

    <T> void removeEventProcessor(String eventName);

    <T> void addEventProcessors(List<EventProcessor<?>> eventListenerProcessors);

    <T> void removeEventProcessors(List<String> eventNames);

    EventProcessor getEventListenerProcessor(String eventName);
}
