/*
 * Removes a member from a conversation by passing the conversation and member ids in an
 * asynchronous Retrofit call that has no body. The listener is typed Void, so the default callback
 * reports only success or failure, and send returns the client reference without waiting for the
 * server.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class RemoveMemberRequest extends HttpRequest<Void> {

    private static final String TAG = RemoveMemberRequest.class.getName();
    private final String conversationId;
    private final String memberId;

    public RemoveMemberRequest(String conversationId, String memberId, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "RemoveMemberRequest:RemoveMemberRequest() conversationId: " + conversationId + " memberId: "
                + memberId);
        this.conversationId = conversationId;
        this.memberId = memberId;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "RemoveMemberRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);
        // The three header values come from the HeaderData given to send, not from this object, so
        // the same request object can be sent under whichever auth token and session are current.
        service.removeMemberFromConversation(
                headerData.getAuthToken(),
                headerData.getSessionId(),
                headerData.getUserAgent(),
                conversationId,
                memberId
        ).enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
