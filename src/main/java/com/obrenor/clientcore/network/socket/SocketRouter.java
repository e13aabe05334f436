/*
 * Owns the socket.io client Socket. It builds the socket with a websocket-only transport and with
 * reconnection timings read from Android resources. It maps socket lifecycle events to
 * ENetworkState values delivered to the receiver, and it forwards raw packets from the underlying
 * Manager through EventRouter. Sending emits the request name with its JSON body and is refused
 * when no socket exists or it is not connected. connect must run before clearData or shutdown,
 * because both use the socket field that connect sets.
 */
package com.obrenor.clientcore.network.socket;

import android.content.Context;
import android.content.res.Resources;

import com.obrenor.client.R;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.enums.EConnectionRequest;
import com.obrenor.clientcore.network.socket.event_listener.EventRouter;
import com.obrenor.clientcore.network.socket.network_listener.ENetworkState;
import com.obrenor.clientcore.network.socket.network_listener.NetworkStateRouter;
import com.obrenor.clientcore.network.socket.socket_request.Request;
import com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests.GeneralRequest;
import com.obrenor.utils.logger.Log;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

class SocketRouter extends Emitter {
    private static final String TAG = SocketRouter.class.getName();
    private Socket socket;

    SocketRouter() {
        Log.d(TAG, "SocketRouter:SocketRouter() ");
    }

    EConnectionRequest connect(Context context, final String url, final String path, ISocketReceiver socketReceiver) {
        Log.d(TAG,"SocketRouter:connect() ");

        IO.Options options = new IO.Options();
        // forceNew makes socket.io create a new Manager instead of reusing a cached one for the
        // same URL.
        options.forceNew = true;
        options.path = path;
        // Websocket only, with no polling fallback.
        options.transports = new String[]{"websocket"};

        Resources resources = context.getResources();

        options.reconnectionDelay = resources.getInteger(R.integer.socket_reconnection_delay);
        options.reconnectionDelayMax = resources.getInteger(R.integer.socket_reconnection_delay_max);
        options.timeout = resources.getInteger(R.integer.socket_timeout);
        // The factor is stored as a string resource and parsed; a malformed value throws
        // NumberFormatException out of connect.
        options.randomizationFactor = Double.parseDouble(context.getString(R.string.socket_randomization_factor));

        try {
            socket = IO.socket(url, options);
            Log.d(TAG,"SocketRouter:connect() socket: " + socket);
        } catch (URISyntaxException e) {
            Log.c(TAG,"SocketRouter:connect() couldn't create a socket",e);
            // Returns before any handler is attached, and the socket field keeps whatever value it
            // had.
            return EConnectionRequest.INVALID_URI_ERROR;
        }

        socket.on("connect", new NetworkStateRouter(ENetworkState.CONNECTED, socketReceiver));
        socket.on("connect_error", new NetworkStateRouter(ENetworkState.CONNECT_ERROR, socketReceiver));
        socket.on("connect_timeout", new NetworkStateRouter(ENetworkState.CONNECT_TIMEOUT, socketReceiver));
        socket.on("disconnect", new NetworkStateRouter(ENetworkState.DISCONNECTED, socketReceiver));
        socket.on("reconnect", new NetworkStateRouter(ENetworkState.RECONNECTED, socketReceiver));
        // A failed reconnection is reported as DISCONNECTED, so DISCONNECTED listeners hear both
        // this and a plain disconnect.
        socket.on("reconnect_failed", new NetworkStateRouter(ENetworkState.DISCONNECTED, socketReceiver));
        socket.on("connecting", new NetworkStateRouter(ENetworkState.CONNECTING, socketReceiver));
        socket.on("reconnecting", new NetworkStateRouter(ENetworkState.RECONNECTING, socketReceiver));

        // Registered on the Manager rather than the Socket, so EventRouter gets every incoming
        // packet.
        socket.io().on("packet", new EventRouter(socketReceiver));

        Log.d(TAG, "Connecting to " + url);
        socket.connect();

        return EConnectionRequest.SUCCESS;
    }

    void sendRequest(Context context, final Request request) {
        Log.d(TAG,"SocketRouter:sendRequest() request: " + request);

        if (null == socket || !socket.connected()) {
            // Fails through the request's listener, and nothing is emitted.
            request.getListener().onError(CoreConversationApiError.invalidNetworkState(context, "Couldn't send the request since the socket wasn't connected"));
            return;
        }

        socket.emit(request.getRequestName(), request.toJson());
    }

    GeneralRequest.eRequestState sendRequest(GeneralRequest requestProcessor) {
        Log.d(TAG,"SocketRouter:sendRequest() request: " + requestProcessor);

        if (null == socket || !socket.connected()) {
            // The responseless variant reports failure through its return value instead of a
            // listener.
            return GeneralRequest.eRequestState.CONNECTION_ERROR;
        }

        socket.emit(requestProcessor.getRequestName(), requestProcessor.toJson());

        return GeneralRequest.eRequestState.SUCCESS;
    }

    void clearData(){
        Log.d(TAG,"SocketRouter:clearData()");

        // Removes every handler on the socket, including the state mappings set up in connect. The
        // Manager's packet handler and the connection itself stay in place.
        socket.off();
    }

    void shutdown(){
        Log.d(TAG,"SocketRouter:shutdown()");

        // Order: emit a "disconnect" event, remove the Manager's handlers, close the socket, then
        // remove any handlers on this Emitter.
        socket.emit("disconnect");
        socket.io().off();
        socket.disconnect();
        off();
    }
}
