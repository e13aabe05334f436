package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the Text message info class which contains details about the text message
 */
public class TextMessageInfo extends RequestInfo {
    @SerializedName("from")
    private final String memberId;
    @SerializedName("type")
    private String messageType;
    @SerializedName("body")
    private Body Body;


    public TextMessageInfo(String memberId, String messageType, String textMessage) {
        this.memberId = memberId;
        this.messageType = messageType;
        // The text is nested as body.text, giving {"from":...,"type":...,"body":{"text":...}}.
        Body = new Body(textMessage);
    }


    /**
     * The argument order is text first, then member id. memberId and body are set. type stays
     * null, so Gson writes "from" and "body".
     */
    public TextMessageInfo(String textMessage, String memberId) {
        this.memberId = memberId;
        Body = new Body(textMessage);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMessageType() {
        return messageType;
    }

    public Body getBody() {
        return Body;
    }

    @Override
    public String toString() {
        // The body prints through its own toString, e.g. TextMessageInfo{memberId='m1',
        // messageType='t', body=body{textMessage='hi'}}.
        return "TextMessageInfo{"
            + "memberId='" + memberId + '\''
            + ", messageType='" + messageType + '\''
            + ", body=" + Body
            + '}';
    }


    private class Body {
        @SerializedName("text")
        private final String textMessage;

        Body(String textMessage) {
            this.textMessage = textMessage;
        }

        public String getTextMessage() {
            return textMessage;
        }

        @Override
        public String toString() {
            return "body{"
                + "textMessage='" + textMessage + '\''
                + '}';
        }
    }
}
