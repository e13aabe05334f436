/*
 * Plain holder for an SDP answer received for a conversation, with its RTC id, session id and
 * timestamp string; it is neither an Event nor parcelable. Values are set once in the constructor
 * and only read afterwards.
 */
package com.obrenor.clientcore.model.events;

import com.obrenor.utils.DateUtils;
import com.obrenor.utils.logger.Log;

import java.util.Date;

public class RtcAnswerEvent {

    private static final String TAG = RtcAnswerEvent.class.getSimpleName();
    /**
     * Wire name exposed through getEventName and shared by all instances.
     */
    private static final String eventName = "rtc:sdpAnswer";

    private final String sdpAnswer;
    private final String rtcId;
    private final String sessionId;
    private final String timestamp;
    private final String conversationId;

    /**
     * Argument order differs from field order: conversation id and timestamp come first, then the
     * answer, the RTC id and the session id.
     */
    public RtcAnswerEvent(String conversationId, String timestamp, String answer, String rtcId, String sessionId) {
        Log.d(TAG, "RtcAnswerEvent:RtcAnswerEvent with conversationId: " + conversationId +
                " timestamp: " + timestamp + " answer: " + answer + " rtcId: " + rtcId + " sessionId: " + sessionId);

        this.sdpAnswer = answer;
        this.rtcId = rtcId;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.conversationId = conversationId;
    }

    public String getSdpAnswer() {
        return sdpAnswer;
    }

    public String getRtcId() {
        return rtcId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Parses the stored timestamp string through DateUtils on every call; the result is not
     * cached.
     */
    public Date getCreationDate() {
        return DateUtils.getDateFromString(timestamp);
    }

    public String getConversationId() {
        return conversationId;
    }

    @Override
    public String toString() {
        return "RtcAnswerEvent{" +
                "sdpAnswer='" + sdpAnswer + '\'' +
                ", rtcId='" + rtcId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", conversationId='" + conversationId + '\'' +
                '}';
    }

    public static String getEventName() {
        return eventName;
    }
}
