package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;
import com.obrenor.clientcore.model.enums.ESuspendState;
import com.obrenor.utils.logger.Log;

/**
 * Mute info model used to build the request sent to the server
 */
public class RtcMuteInfo extends RequestInfo {

    private static final String TAG = RtcMuteInfo.class.getName();

    /**
     * The Member ID of the receiving member
     */
    @SerializedName("to")
    private final String toMemberId;

    /**
     * The Member ID of the sending member
     */
    @SerializedName("from")
    private final String fromMemberId;

    /**
     * The Body of the request
     */
    @SerializedName("body")
    private final Body body;

    /**
     * The type of the message
     */
    @SerializedName("type")
    private final String type;

    /**
     * Create a MuteInfo
     */
    public RtcMuteInfo(final String memberId,
                       final String rtcId,
                       final ESuspendState mute) {
        super();
        Log.d(TAG, "RctMuteInfo:RtcMuteInfo() memberId: " + memberId + " rtcId: " + rtcId + " muteState: " + mute);
        this.toMemberId = memberId;
        // The same member id fills both "to" and "from".
        this.fromMemberId = memberId;
        // The body carries only the rtc id, as {"rtc_id":...}.
        this.body = new Body(rtcId);
        // The suspend state selects the message type through getId(), so mute must be non-null.
        this.type = mute.getId();
    }

    private class Body {
        @SerializedName("rtc_id")
        private final String rtcId;

        Body(final String rtcId) {
            this.rtcId = rtcId;
        }
    }

}
