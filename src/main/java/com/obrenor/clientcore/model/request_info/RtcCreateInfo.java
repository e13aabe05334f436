package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;

/**
 * WebRTC Create info model used to build the request sent to the server
 */
public class RtcCreateInfo extends RequestInfo implements Serializable {

    private static final String TAG = RtcCreateInfo.class.getName();

    /**
     * The WebRTC body
     */
    @SerializedName("body")
    private final Body body = new Body();

    /**
     * The originating session id
     */
    @SerializedName("originating_session")
    private final String sessionId;

    /**
     * The Member ID of the sending member
     */
    @SerializedName("from")
    private final String fromMemberId;

    /**
     * Create a RTC create Info
     */
    public RtcCreateInfo(final String sessionId, final String memberId, final String offerSdp) {
        Log.d(TAG, "RtcCreateInfo:RtcCreateInfo() with sessionId: " + sessionId + " memberId: " + memberId + " sdp: " + offerSdp);
        this.sessionId = sessionId;
        this.fromMemberId = memberId;
        // Field initializers run before this body, so body and body.offer are already non-null
        // here.
        this.body.offer.sdp = offerSdp;
    }

    private class Offer {
        @SerializedName("sdp")
        private String sdp;

        Offer() {
        }
    }

    /**
     * Serializes as {"offer":{"sdp":...}}, which sits under "body" next to "originating_session"
     * and "from".
     */
    private class Body {
        @SerializedName("offer")
        private final Offer offer;

        Body() {
            this.offer = new Offer();
        }
    }
}
