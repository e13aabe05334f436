package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WebRTC Answer info model used to build the request sent to the server
 */
public class RtcAnswerInfo extends RequestInfo implements Serializable {

    private static final String TAG = RtcAnswerInfo.class.getSimpleName();

    /**
     * The WebRTC answer SDP
     */
    @SerializedName("sdp")
    private final String answerSdp;

    /**
     * Create a RTC answer Info
     */
    public RtcAnswerInfo(final String answerSdp) {
        super();
        // Gson skips the static TAG, so the JSON is just {"sdp":...}.
        this.answerSdp = answerSdp;
    }
}
