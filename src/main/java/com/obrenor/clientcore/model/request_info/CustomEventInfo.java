/*
 * Holds a custom event that Gson serializes into a request body with the keys "from", "type" and
 * "body". The constructor stores the three values as given, and the getters and toString only read
 * them back.
 */
package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class CustomEventInfo extends RequestInfo {
    @SerializedName("from")
    private final String memberId;

    @SerializedName("type")
    private final String customType;

    @SerializedName("body")
    private final HashMap<String, Object> body;


    /**
     * The body map is kept by reference, not copied, so entries the caller adds to it later still
     * appear when the object is serialized.
     */
    public CustomEventInfo(String memberId, String customType, HashMap<String, Object> body) {
        this.memberId = memberId;
        this.customType = customType;
        this.body = body;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getCustomType() {
        return customType;
    }

    public HashMap<String, Object> getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "TextMessageInfo{"
            + "memberId='" + memberId + '\''
            + ", customType='" + customType + '\''
            + ", body=" + body
            + '}';
    }


    private class Body {
        private final HashMap<String, Object> customData;

        Body(HashMap customData) {
            this.customData = customData;
        }

        public HashMap getCustomData() {
            return customData;
        }

        @Override
        public String toString() {
            return "body{"
                + "customData='" + customData + '\''
                + '}';
        }
    }
}
