/*
 * Builds the nested payload of a knocking request for Gson. The constructor stores the client
 * reference and passes the other three arguments to Channel, which creates its From and To parts,
 * so the JSON nests "from" and "to" objects inside "channel", next to "client_ref".
 */
package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

/**
 * Knocking info model used to build the request sent to the server
 */
public class KnockingNewInfo extends RequestInfo {

    /**
     * The Channel info
     */
    @SerializedName("channel")
    private final Channel channel;

    /**
     * The client reference
     */
    @SerializedName("client_ref")
    private final String clientReference;

    /**
     * Create a KnockingNewInfo
     */
    public KnockingNewInfo(String clientReference, String channelType, String fromUser, String toNumber) {
        this.channel = new Channel(channelType, fromUser, toNumber);
        this.clientReference = clientReference;
    }

    class Channel {

        @SerializedName("type")
        private final String type;

        @SerializedName("from")
        private final From from;

        @SerializedName("to")
        private final To to;

        /**
         * Only the channel type comes from the caller, and the endpoint types are fixed. For
         * example, the arguments ("t", "u1", "555") yield
         * {"type":"t","from":{"type":"app","user":"u1"},"to":{"type":"phone","number":"555"}}.
         */
        Channel(String type, String fromUser, String toNumber) {
            this.type = type;
            this.from = new From("app", fromUser);
            this.to = new To("phone", toNumber);

        }

        class To {

            @SerializedName("type")
            private final String type;

            @SerializedName("number")
            private final String number;

            To(String type, String number) {

                this.type = type;
                this.number = number;
            }
        }

        class From {

            @SerializedName("type")
            private final String type;

            @SerializedName("user")
            private final String user;

            From(String type, String user) {
                this.type = type;
                this.user = user;
            }
        }

    }
}
