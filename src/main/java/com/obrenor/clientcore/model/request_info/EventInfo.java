package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

/**
 * Event info model used to build the request sent to the server
 */
class EventInfo extends RequestInfo {

    /**
     * The Member id of the current member
     */
    @SerializedName("from")
    private final String memberId;

    /**
     * Construct an EventInfo
     */
    public EventInfo(final String memberId) {
        super();
        // The member id is the only field this class writes, under "from".
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }
}
