/*
 * Starts an RTC session in a conversation and hands the server's Rtc result to the listener when
 * the asynchronous call finishes. The constructor stores the ids and the SDP text. send puts the
 * session id, member id and SDP into one body, enqueues the call and returns the client reference
 * at once.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.events.Rtc;
import com.obrenor.clientcore.model.request_info.RtcCreateInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class RtcCreateRequest extends HttpRequest<Rtc> {

    private static final String TAG = RtcCreateRequest.class.getName();
    private final String conversationId;
    private final String sessionId;
    private final String memberId;
    private final String sdp;

    public RtcCreateRequest(String conversationId, String sessionId, String memberId, String sdp, ICoreAPIActionListener<Rtc> networkListener) {
        super(networkListener);
        this.conversationId = conversationId;
        this.sessionId = sessionId;
        this.memberId = memberId;
        this.sdp = sdp;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "RtcCreateRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // This sessionId is the one given to the constructor and goes in the body. The header
        // session id from HeaderData is sent separately, and the two values need not match.
        RtcCreateInfo info = new RtcCreateInfo(sessionId, memberId, sdp);

        service
            .createRTC(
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
