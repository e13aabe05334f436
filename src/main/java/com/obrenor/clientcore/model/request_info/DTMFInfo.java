package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

/**
 * DTMF Info model used to build the request sent to the server
 */
public class DTMFInfo extends RequestInfo {

    /**
     * The Member id of the current member
     */
    @SerializedName("from")
    private final String memberId;

    /**
     * The body of the DTMF event
     */
    @SerializedName("body")
    private final Body body;

    /**
     * The type of the DTMF event
     */
    @SerializedName("type")
    private String type;

    /**
     * Construct a DTMFInfo
     */
    public DTMFInfo(final String inMemberId,final String dtmf) {
        super();
        // The type is fixed here; callers supply only the sender and the digit string.
        this.type = "audio:dtmf";
        body = new Body();
        memberId = inMemberId;
        // Body is created first so the digit can be set on it. The result is {"from":...,
        // "body":{"digit":...}, "type":"audio:dtmf"}.
        body.digit = dtmf;
    }

    class Body{
        @SerializedName("digit")
        private String digit;
    }


}
