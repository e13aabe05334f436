/*
 * Sends an event that refers to an earlier event in a conversation, such as a marker on a message,
 * through an asynchronous Retrofit call. The constructor logs and stores the ids, the message type
 * and the marker state. send derives the event type string and the event id text from them,
 * enqueues the call and returns the client reference before any reply arrives.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.enums.EMessageMarkers;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.request_info.ReferenceEventInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class ReferenceEventRequest extends HttpRequest<Void> {

    private static final String TAG = ReferenceEventRequest.class.getName();
    private final String conversationId;
    private final String memberId;
    private final int eventId;
    private final EMessageType type;
    private final EMessageMarkers state;

    public ReferenceEventRequest(String conversationId, String memberId, int eventId, EMessageType type,
        EMessageMarkers state, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "ReferenceEventRequest::ReferenceEventRequest() with conversationId: "
            + conversationId + " memberId: " + memberId + " eventId: " + eventId + " type: "
            + type + "state: " + state);
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.eventId = eventId;
        this.type = type;
        this.state = state;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "ReferenceEventRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The event type is the type's description joined directly to the marker's value with no
        // separator, so a description "a" and a value "b" give "ab". A null type or state throws
        // NullPointerException here, not in the constructor.
        ReferenceEventInfo info = new ReferenceEventInfo(
            type.getDescription() + state.getValue(),
            memberId,
            String.valueOf(eventId)
        );

        service
            .sendReferenceEvent(
                headerData.getAuthToken(),
                headerData.getSessionId(),
                headerData.getUserAgent(),
                conversationId,
                info
            )
            .enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
