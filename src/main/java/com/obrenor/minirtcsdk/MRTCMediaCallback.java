package com.obrenor.minirtcsdk;

import org.json.JSONObject;

import java.util.EnumSet;

/**
 * What MRTCMedia needs from the layer above it: the send* methods ask it to carry a request to
 * the server and to complete the handler with the reply; the other methods report what happened
 * to a media session.
 */
public interface MRTCMediaCallback {

    /**
     * The local SDP offer of a new session is ready, with its ICE candidates in it.
     */
    void sendSdpOffer(String sdp, String conversationId, String memberId, String mediaId, String uuid, SendOfferCompilationHandler offerHandler);

    void sendHoldState(String rtcId, String sdp, String mediaId, String conversationId, String memberId, boolean isHold, EnumSet<EMRTCMediaType> mediaTypes, String uuid, SendHoldCompletionHandler sendHoldCompletionHandler);

    void sendMuteState(String rtcId, String conversationId, String memberId, String mediaId, boolean isMute, EnumSet<EMRTCMediaType> mediaTypes, String uuid, SendMuteCompletionHandler sendMuteCompletionHandler);

    void sendTerminateRtc(String rtcId, String conversationId, String memberId, String mediaId, String uuid, SendRtcTerminateHandler terminateHandler);

    void onHoldStateChanged(String rtcId, String conversationId, String memberId, String mediaId, boolean isHold, EnumSet<EMRTCMediaType> mediaTypes, String uuid);

    void onMuteStateChanged(String rtcId, String conversationId, String memberId, String mediaId, boolean isMute, EnumSet<EMRTCMediaType> mediaTypes, String uuid);

    void onEarmuffStateChanged(String rtcId, String conversationId, String memberId, String mediaId, boolean isEarmuff, EnumSet<EMRTCMediaType> mediaTypes, String uuid);

    /**
     * The connection state of a session changed (one of the MRTCMedia.STATUS_* values).
     */
    void statusUpdate(String status, String conversationId, String memberId, String mediaId);

    void onSendDTMFCallback(String mediaId, String digits, String uuid);

    /**
     * A command failed. type is one of the MRTCMedia.ERROR_* values, uuid the id of the failed
     * command; errorData holds the ids of the session it concerned.
     */
    void onError(String type, String uuid, String errorDescription, JSONObject errorData);
}
