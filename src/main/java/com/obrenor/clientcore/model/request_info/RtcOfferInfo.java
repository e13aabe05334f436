package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;

/**
 * WebRTC offer info model used to build the request sent to the server
 */
public class RtcOfferInfo extends RequestInfo implements Serializable {

    private static final String TAG = RtcOfferInfo.class.getName();

    /**
     * The WebRTC offer SDP
     */
    @SerializedName("sdp")
    private final String offerSdp;

    /**
     * The offer label, always empty
     */
    @SerializedName("label")
    private final String label = "";

    /**
     * Create a RTC offer Info
     */
    public RtcOfferInfo(final String offerSdp) {
        super();
        Log.d(TAG, "RtcOfferInfo:RtcOfferInfo() with offerSdp: " + offerSdp);
        // Besides the SDP, the JSON always carries the fixed "label" field, because it is final
        // and non-null.
        this.offerSdp = offerSdp;
    }
}
