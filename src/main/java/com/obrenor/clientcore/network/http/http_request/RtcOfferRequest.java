/*
 * Sends an RTC offer for an existing RTC session in a conversation through an asynchronous
 * Retrofit call, whose outcome reaches the listener only as success or failure. send wraps the
 * stored offer text in a body, addresses the call by conversation id and RTC id, enqueues it and
 * returns the client reference before any reply.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.RtcOfferInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class RtcOfferRequest extends HttpRequest<Void> {

    private static final String TAG = RtcOfferRequest.class.getName();
    private final String conversationId;
    private final String rtcId;
    private final String offer;

    public RtcOfferRequest(String conversationId, String rtcId, String offer, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        this.conversationId = conversationId;
        this.rtcId = rtcId;
        this.offer = offer;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "RtcOfferRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The offer text is passed as given; nothing here checks it for null or empty.
        RtcOfferInfo info = new RtcOfferInfo(offer);

        service
                .RTCOffer(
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
