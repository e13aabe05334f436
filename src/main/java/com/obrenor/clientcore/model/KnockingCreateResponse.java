package com.obrenor.clientcore.model;

import com.google.gson.annotations.SerializedName;

/**
 * The response received when knocking is created
 */
public class KnockingCreateResponse {

    @SerializedName(value = "id")
    private String knockingId;
    @SerializedName(value = "timestamp")
    private Timestamp timestamp;
    @SerializedName(value = "channel")
    private Channel channel;

    /**
     * Getter
     *
     * return the unique identifier of the knocking
     */
    public String getKnockingId() {
        return knockingId;
    }

    /**
     * Getter
     *
     * return the name of the knocking creator
     */
    public String getUserName() {
        // Throws NullPointerException if the response had no "channel" or no "from" object, since
        // Gson leaves missing objects null.
        return channel.from.userName;
    }

    /**
     * Getter
     *
     * return the phone number the knocking is addressed to
     */
    public String getPhoneNumber() {
        // Throws NullPointerException if "channel" or "to" was absent from the response.
        return channel.to.phoneNumber;
    }

    /**
     * Getter
     *
     * return the creation timestamp of the knocking
     */
    public String getCreatedTimestamp() {
        // Returns the raw "created" string as sent; no date parsing happens here.
        return timestamp.created;
    }


    private class Timestamp {

        @SerializedName(value = "created")
        private String created;
    }

    private class Channel {

        @SerializedName(value = "to")
        private To to;
        @SerializedName(value = "from")
        private From from;


        private class From {

            @SerializedName(value = "type")
            private String type;
            @SerializedName(value = "user")
            private String userName;
        }

        private class To {

            @SerializedName(value = "type")
            private String type;
            @SerializedName(value = "number")
            private String phoneNumber;
        }
    }
}
