package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

/**
 * Reference event info model used to build the request sent to the server
 */
public class ReferenceEventInfo extends RequestInfo {

    /**
     * Reference event type
     */
    @SerializedName("type")
    private final String type;

    /**
     * Reference event member
     */
    @SerializedName("from")
    private final String fromMemberId;

    /**
     * Reference event body
     */
    @SerializedName("body")
    private final Body body;



    /**
     * Constructor
     */
    public ReferenceEventInfo (final String type,final String fromMemberId,final String refEvent) {
        Log.d("ReferenceEventInfo", "ReferenceEventInfo::ReferenceEventInfo() type:"+type+"memberId:"+fromMemberId +" refEvent:"+refEvent);


        this.type = type;
        this.fromMemberId = fromMemberId;
        // The referenced event id is nested as body.event_id rather than placed at the top level.
        // Example: {"type":...,"from":...,"body":{"event_id":...}}.
        this.body = new Body(refEvent);
    }

    private class Body {
        @SerializedName("event_id")
        private final String refEvent;

        Body(final String refEvent) {
            this.refEvent = refEvent;
        }
    }

}
