/*
 * Ends an RTC session in a conversation through an asynchronous Retrofit call that carries all of
 * its ids as call arguments and has no body. The constructor logs and stores the conversation,
 * RTC, member and session ids. send adds the header values, enqueues the call and returns the
 * client reference without waiting, which leaves the result to the default callback.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class RtcTerminateRequest extends HttpRequest<Void> {

    private static final String TAG = RtcTerminateRequest.class.getName();
    private final String conversationId;
    private final String rtcId;
    private final String fromMemberId;
    private final String sessionId;

    public RtcTerminateRequest(String conversationId, String rtcId, String fromMemberId, String sessionId, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "RtcTerminateRequest:RtcTerminateRequest() with conversationId: " + conversationId + " rtcId: "
            + rtcId + " memberId: " + fromMemberId + " sessionId: " + sessionId);
        Log.d(TAG, "RtcTerminateRequest:RtcTerminateRequest() with conversationId: " + conversationId + " rtcId: "
            + rtcId);
        this.conversationId = conversationId;
        this.rtcId = rtcId;
        this.fromMemberId = fromMemberId;
        this.sessionId = sessionId;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "RtcTerminateRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);
        // Two session ids are sent: the one from HeaderData and the sessionId stored here. The
        // caller supplies the stored one, and it need not match the header value.
        service.terminateRTC(
            headerData.getAuthToken(),
            headerData.getSessionId(),
            headerData.getUserAgent(),
            conversationId,
            rtcId,
            fromMemberId,
            sessionId)
            .enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
