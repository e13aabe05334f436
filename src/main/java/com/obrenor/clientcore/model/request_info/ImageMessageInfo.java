/*
 * Carries an image message for Gson to serialize as "from", "type" and a "body" object whose
 * "representations" key holds the given ImageRepresentation.
 */
package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;

public class ImageMessageInfo extends RequestInfo {
    @SerializedName("from")
    private final String memberId;
    @SerializedName("type")
    private String messageType;
    @SerializedName("body")
    private Body Body;

    public ImageMessageInfo(String memberId, String messageType, ImageRepresentation imageMessage) {
        this.memberId = memberId;
        this.messageType = messageType;
        Body = new Body(imageMessage);
    }


    /**
     * Sets only the member id, so messageType and Body stay null. Gson leaves null fields out by
     * default, so the output has just "from".
     */
    public ImageMessageInfo(String memberId) {
        this.memberId = memberId;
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

    /**
     * Wraps the representation so that it sits one level down, under body.representations.
     */
    private class Body {
        @SerializedName("representations")
        private final ImageRepresentation imageMessage;

        Body(ImageRepresentation imageMessage) {
            this.imageMessage = imageMessage;
        }

        public ImageRepresentation getImageMessage() {
            return imageMessage;
        }
    }
}
