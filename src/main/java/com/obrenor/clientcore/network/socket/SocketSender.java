/*
 * Sits between the manager and the SocketRouter it creates, and handles outgoing traffic. For a
 * CAPIRequest it checks the manager's stored state, registers the request by tid and only then
 * emits it, so the pending entry exists before any reply can arrive. GeneralRequests and the
 * connect, clearData and shutdown calls pass straight to the router.
 */
package com.obrenor.clientcore.network.socket;

import android.content.Context;

import com.obrenor.client.R;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.enums.EConnectionRequest;
import com.obrenor.clientcore.network.socket.network_listener.ENetworkState;
import com.obrenor.clientcore.network.socket.socket_request.CAPIRequest;
import com.obrenor.clientcore.network.socket.socket_request.Request;
import com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests.GeneralRequest;
import com.obrenor.utils.logger.Log;

class SocketSender {
    private static final String TAG = SocketSender.class.getName();
    private final SocketRouter socketRouter;
    private final ISocketManager socketManager;

    SocketSender(ISocketManager socketManager) {
        // The package-visible constructor always builds its own router.
        this(socketManager, new SocketRouter());
        Log.d(TAG,"SocketSender:SocketSender()");
    }

    private SocketSender(ISocketManager socketManager, SocketRouter socketRouter) {
        Log.d(TAG, "SocketSender:SocketSender() with socketRouter: " + socketRouter);
        this.socketManager = socketManager;
        this.socketRouter = socketRouter;
    }

    EConnectionRequest connect(Context context, String url, String path, SocketReceiver socketReceiver) {
        Log.d(TAG,"SocketSender:connect() ");
        return socketRouter.connect(context, url, path, socketReceiver);
    }

    <T> void sendRequest(Context context, final CAPIRequest<T> requestProcessor) {
        Log.d(TAG,"SocketSender:sendRequest() requestProcessor: " + requestProcessor);

        if (!socketCanSendRequest()) {
            // Fails through the request's listener, if it has one. The request is not registered and
            // nothing is emitted.
            if (requestProcessor.getRequest().getListener() != null) {
                requestProcessor.getRequest().getListener().onError(CoreConversationApiError.invalidNetworkState(context, context.getString(R.string.send_request_network_is_not_connected)));
            }
            return;
        }

        Request<ICoreAPIActionListener<T>, T> request = requestProcessor.getRequest();

        // Registering before emitting means a reply that arrives before this method returns still
        // finds its request; otherwise the receiver would log an unknown tid.
        socketManager.putRequest(requestProcessor);

        socketRouter.sendRequest(context, request);
    }

    GeneralRequest.eRequestState sendRequest(Context context,GeneralRequest requestProcessor) {
        Log.d(TAG,"SocketSender:sendRequest() request: " + requestProcessor);
        // No state check here: the router's own socket check decides, and a closed socket returns
        // CONNECTION_ERROR.
        return socketRouter.sendRequest(requestProcessor);
    }

    void clearData() {
        Log.d(TAG,"SocketSender:clearData()");
        socketRouter.clearData();
    }

    void shutdown() {
        Log.d(TAG,"SocketSender:shutdown()");
        socketRouter.shutdown();
    }

    private boolean socketCanSendRequest() {
        // Only CONNECTED passes. Any other stored state, RECONNECTED included, makes sendRequest
        // fail the request.
        return socketManager.getConnectionState() == ENetworkState.CONNECTED;
    }

}
