/*
 * Central registry for one socket connection. It keeps requests awaiting a reply keyed by tid,
 * event processors keyed by event name, connection listeners grouped by network state, a single
 * network listener and the last reported state. Outgoing work goes through a SocketSender built
 * with this manager. Incoming packets and state changes reach a SocketReceiver that reads these
 * maps back through ISocketManager. A CAPIRequest is stored by putRequest before it is emitted and
 * removed by getRequest when its reply arrives, so each tid is answered once. The state starts as
 * DISCONNECTED, and SocketSender refuses CAPIRequests until it becomes CONNECTED.
 */
package com.obrenor.clientcore.network.socket;

import android.content.Context;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.event_processor.EventProcessor;
import com.obrenor.clientcore.model.enums.EConnectionRequest;
import com.obrenor.clientcore.network.socket.network_listener.ENetworkState;
import com.obrenor.clientcore.network.socket.network_listener.INetworkListener;
import com.obrenor.clientcore.network.socket.socket_request.CAPIRequest;
import com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests.GeneralRequest;
import com.obrenor.utils.logger.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SocketManager implements ISocketManager {
    private static final String TAG = SocketManager.class.getName();
    private INetworkListener networkListener;
    /**
     * Keyed by the request's tid; the receiver matches a reply's "rid" against these keys.
     */
    private final Map<String, CAPIRequest> pendingRequests = new ConcurrentHashMap<>();
    private final Map<String, EventProcessor> eventListeners = new ConcurrentHashMap<>();
    /**
     * The inner sets are plain HashSets, and each is keyed by one state, so a listener added for
     * CONNECTED is called only on CONNECTED.
     */
    private final Map<ENetworkState, Set<ICoreAPIActionListener<ENetworkState>>> connectionsListeners = new ConcurrentHashMap<>();
    private ENetworkState networkState = ENetworkState.DISCONNECTED;
    private final SocketReceiver socketReceiver;
    private SocketSender socketSender;

    public SocketManager() {
        Log.d(TAG, "SocketManager:SocketManager() with socketRouter: " + socketSender);
        this.socketSender = createSocketSender();
        this.socketReceiver = createSocketReceiver();
    }

    private SocketSender createSocketSender() {
        return new SocketSender(this);
    }

    private SocketReceiver createSocketReceiver() {
        return new SocketReceiver(this);
    }

    @Override
    public EConnectionRequest connect(Context context, final String url, final String path) {
        Log.d(TAG,"SocketManager:connect() ");

        // The receiver is passed down so socket events come back through it. INVALID_URI_ERROR is
        // returned when the url cannot be parsed; SUCCESS means only that connecting has started,
        // and the outcome arrives later as a state change.
        return socketSender.connect(context, url, path, socketReceiver);
    }

    @Override
    public void updateConnectionState(ENetworkState networkState) {
        // SocketSender reads this value to decide whether a CAPIRequest may be sent.
        this.networkState = networkState;
    }

    @Override
    public ENetworkState getConnectionState() {
        return networkState;
    }

    @Override
    public void addConnectionListener(ENetworkState networkState, ICoreAPIActionListener<ENetworkState> connectionListener) {
        Log.d(TAG,"SocketManager:addConnectionListener() networkState: " + networkState + " connectionListener: " + connectionListener);

        // The set is taken out, extended and put back, so a second add for the same state keeps
        // the earlier listeners. Adding an equal listener twice leaves one copy in the set.
        Set<ICoreAPIActionListener<ENetworkState>> actionListeners = connectionsListeners.remove(networkState);

        if(null == actionListeners){
            actionListeners = new HashSet<>();
        }

        actionListeners.add(connectionListener);

        connectionsListeners.put(networkState, actionListeners);
    }

    @Override
    public Set<ICoreAPIActionListener<ENetworkState>> getConnectionListeners(ENetworkState networkState) {
        Log.d(TAG,"SocketManager:getConnectionListeners() networkState: " + networkState);

        // Returns the stored set itself, or null when nothing was added for that state; the
        // receiver checks for null.
        return connectionsListeners.get(networkState);
    }

    @Override
    public INetworkListener getNetworkListener() {
        return networkListener;
    }

    @Override
    public void setNetworkListener(INetworkListener networkStateListener) {
        Log.d(TAG,"SocketManager:setNetworkListener()");
        this.networkListener = networkStateListener;
    }

    @Override
    public <T> void sendRequest(Context context, final CAPIRequest<T> requestProcessor) {
        Log.d(TAG,"SocketManager:sendRequest() requestProcessor: " + requestProcessor);

        socketSender.sendRequest(context, requestProcessor);
    }

    @Override
    public GeneralRequest.eRequestState sendRequest(Context context,GeneralRequest requestProcessor) {
        Log.d(TAG,"SocketManager:sendRequest() request: " + requestProcessor);

        return socketSender.sendRequest(context, requestProcessor);
    }

    @Override
    public <T> void putRequest(CAPIRequest<T> capiRequest) {
        // A second request with the same tid replaces the first, so only the later one can receive
        // the reply.
        pendingRequests.put(capiRequest.getRequest().getTid(), capiRequest);
    }

    @Override
    public CAPIRequest getRequest(String tid) {
        Log.d(TAG, "SocketManager:getRequest() tid: " + tid);
        // Uses remove rather than get, so the lookup consumes the entry. A second reply with the
        // same tid is then treated as unknown by the receiver.
        return pendingRequests.remove(tid);
    }

    @Override
    public void clearData() {
        Log.d(TAG, "SocketManager:clearData()");

        // Pending requests are dropped without any callback. The stored networkState is left
        // unchanged, and the sender then removes the socket's event handlers.
        pendingRequests.clear();
        eventListeners.clear();
        connectionsListeners.clear();
        networkListener = null;
        socketSender.clearData();
    }

    @Override
    public void shutdown() {
        Log.d(TAG, "SocketManager:shutdown()");
        // Only the socket is torn down here; the maps keep their contents until clearData.
        socketSender.shutdown();
    }

    @Override
    public <T> void addEventProcessor(EventProcessor<T> eventListenerProcessor) {
        Log.d(TAG,"SocketManager:addEventProcessor() eventListenerProcessor: " + eventListenerProcessor);

        String eventName = eventListenerProcessor.getEventName();
        // One processor per event name: a later processor with the same name replaces the earlier
        // one.
        eventListeners.put(eventName,eventListenerProcessor);
    }

    @Override
    public <T> void removeEventProcessor(String eventName) {
        Log.d(TAG,"SocketManager:removeEventProcessor() eventName: " + eventName);

        eventListeners.remove(eventName);
    }

    @Override
    public <T> void addEventProcessors(List<EventProcessor<?>> eventListenerProcessors) {
        Log.d(TAG,"SocketManager:addEventProcessors() eventListenerProcessors: " + eventListenerProcessors);

        for (EventProcessor<?> eventListenerProcessor: eventListenerProcessors) {
            addEventProcessor(eventListenerProcessor);
        }
    }

    @Override
    public <T> void removeEventProcessors(List<String> eventNames) {
        Log.d(TAG,"SocketManager:removeEventProcessors() eventNames: " + eventNames);

        for (String eventName: eventNames) {
            eventListeners.remove(eventName);
        }
    }

    @Override
    public EventProcessor getEventListenerProcessor(String eventName) {
        Log.d(TAG,"SocketManager:getEventListenerProcessor() eventName: " + eventName);

        // The receiver calls this with the packet's event name, or for custom events with the part
        // of the name before the first colon.
        return eventListeners.get(eventName);
    }
}
