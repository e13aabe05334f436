/*
 * Deletes one event from a conversation over HTTP. The constructor stores the event, conversation
 * and member ids. send calls deleteEvent on the NexmoClientHttpService built from the given
 * Retrofit, enqueues it with HttpRequest's default callback, and returns the client reference. The
 * listener is typed Void, so a successful call passes it the empty body.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DeleteEventRequest extends HttpRequest<Void> {
    private final static String TAG = DeleteEventRequest.class.getName();
    private final String eventId;
    private final String conversationId;
    private final String memberId;

    public DeleteEventRequest(String eventId,
                              String conversationId,
                              String memberId, ICoreAPIActionListener<Void> listener) {
        super(listener);
        Log.d(TAG, "DeleteEventRequest:DeleteEventRequest() eventId: " + eventId + " conversationId: "
                + conversationId + " memberId: " + memberId);
        this.eventId = eventId;
        this.conversationId = conversationId;
        this.memberId = memberId;
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "DeleteEventRequest:send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        // The argument order differs from the constructor: conversationId comes before eventId
        // here. Keep this order when changing either signature.
        Call<Void> call = service.deleteEvent(headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent(), conversationId, eventId, memberId);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
