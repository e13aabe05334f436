/*
 * Delivers an RTC answer for an existing RTC session in a conversation through an asynchronous
 * Retrofit call, whose result reaches the listener only as success or failure. send wraps the
 * stored text in an answer body, addresses the call by conversation id and RTC id, and returns the
 * client reference at once.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.RtcAnswerInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class RtcAnswerRequest extends HttpRequest<Void> {

    private static final String TAG = RtcAnswerRequest.class.getName();
    private final String conversationId;
    private final String rtcId;
    private final String offer;

    public RtcAnswerRequest(String conversationId, String rtcId, String offer, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        this.conversationId = conversationId;
        this.rtcId = rtcId;
        this.offer = offer;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "RtcAnswerRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The field named offer holds the text that goes into the answer body. It is passed as
        // stored, with no checks.
        RtcAnswerInfo info = new RtcAnswerInfo(offer);

        service
                .RTCAnswer(
                        headerData.getAuthToken(),
                        headerData.getSessionId(),
                        headerData.getUserAgent(),
                        conversationId,
                        rtcId,
                        info
                )
                .enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
