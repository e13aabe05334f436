/*
 * Builds a typing notification. The payload carries a fresh random id, the conversation id and the
 * sender's member id, and the event name chosen from typingState says whether typing started or
 * stopped.
 */
package com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests;

import com.obrenor.clientcore.model.enums.ETypingState;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TypingIndicationRequest extends GeneralRequest {

    private static final String TEXT_TYPE_ON = "text:typing:on";
    private static final String TEXT_TYPE_OFF = "text:typing:off";
    private final String conversationId;
    private final String memberId;
    private final ETypingState typingState;

    public TypingIndicationRequest(String conversationId, String memberId, ETypingState typingState) {
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.typingState = typingState;
    }

    @Override
    JSONObject makeJson() throws JSONException {
        // A new UUID is made on every call, so two toJson calls on one request give different tid
        // values.
        return new JSONObject()
                .put("tid", UUID.randomUUID().toString())
                .put("cid", conversationId)
                .put("from", memberId)
                ;
    }

    @Override
    public String getRequestName() {
        // The typing state is not part of the payload; only the event name carries it.
        String typingEventName = "";
        switch (typingState){
            case ON:
                typingEventName = TEXT_TYPE_ON;
                break;
            case OFF:
                typingEventName = TEXT_TYPE_OFF;
                break;

        }
        return typingEventName;
    }
}
