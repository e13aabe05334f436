/*
 * Changes the mute state of a member in an RTC session through an asynchronous Retrofit call, and
 * tells the listener only of success or failure. The constructor logs and keeps the conversation,
 * RTC and member ids and the ESuspendState. send packs the member id, RTC id and state into one
 * body, addresses the call by conversation id, and returns the client reference before the server
 * answers.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.enums.ESuspendState;
import com.obrenor.clientcore.model.request_info.RtcMuteInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class RtcMuteRequest extends HttpRequest<Void> {

    private static final String TAG = RtcMuteRequest.class.getName();
    private final String conversationId;
    private final String rtcId;
    private final String memberId;
    private final ESuspendState muteState;

    public RtcMuteRequest(String conversationId, String rtcId, String memberId, ESuspendState muteState, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "RtcMuteRequest:RtcMuteRequest() conversationId: " + conversationId + " rtcId: "
                + rtcId + " memberId: " + memberId + " muteState: " + muteState );
        this.conversationId = conversationId;
        this.rtcId = rtcId;
        this.memberId = memberId;
        this.muteState = muteState;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "RtcMuteRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The arguments here go member id, then RTC id, then state, which is not the constructor's
        // order of RTC id before member id. Swapping them would put each id in the other's slot in
        // the body.
        RtcMuteInfo info = new RtcMuteInfo(memberId, rtcId, muteState);

        service
                .rtcMute(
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
