package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * PSTN member model used to build the request sent to the server
 */
public class PstnMemberInfo extends RequestInfo implements Serializable {

    /**
     * The Channel info
     */
    @SerializedName("channel")
    private final Channel channel;

    /**
     * The Member Action
     */
    @SerializedName("action")
    private final String memberAction;

    /**
     * The client reference
     */
    @SerializedName("client_ref")
    private final String clientReference;

    /**
     * The ID of the user
     */
    @SerializedName("user_id")
    private final String userId;


    /**
     * Create a PSTN Member Info
     */
    public PstnMemberInfo(final String clientReference,
                          final String userId,
                          final String phoneNumber) {

        super();
        // The action is always "invite". The phone number is the only channel data that varies per
        // call.
        memberAction = "invite";
        this.userId = userId;
        channel = new Channel();
        // The field initializer creates To when Channel is built, so channel.to is never null at
        // this point.
        channel.to.phoneNumber = phoneNumber;
        this.clientReference = clientReference;
    }

    /**
     * Serializes as {"to":{"number":...,"type":"phone"},"type":"phone"}. Both type values are
     * fixed.
     */
    private class Channel implements Serializable {

        @SerializedName("to")
        private final To to = new To();

        @SerializedName("type")
        private String type;

        Channel() {
            this.type = "phone"; // Hard-coded to phone
        }

        private class To implements Serializable {

            @SerializedName("number")
            private String phoneNumber;

            @SerializedName("type")
            private String type;

            To() {
                this.type = "phone"; // Hard-coded to phone
            }
        }
    }

}
