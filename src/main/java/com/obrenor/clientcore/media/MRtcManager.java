/*
 * Bridges the core client and the MRTC media SDK in both directions. App-facing calls such as
 * enableMedia, suspendMedia and answer translate core enums into SDK enums and forward to the
 * MRTCMedia instance, each tagged with a fresh random UUID. The SDK calls back into this object,
 * which is passed to the MRTCMedia constructor, to send offers, mute and terminate requests; these
 * go out through IRtcNetwork and report back through the SDK's completion handlers. init must run
 * first, because it sets the network, context and media instance that the other methods read.
 */
package com.obrenor.clientcore.media;

import android.content.Context;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.IRtcManager;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.media.enums.ERtcStreamType;
import com.obrenor.clientcore.model.enums.EMediaType;
import com.obrenor.clientcore.model.enums.ESuspendState;
import com.obrenor.clientcore.model.events.Rtc;
import com.obrenor.minirtcsdk.EMRTCMediaType;
import com.obrenor.minirtcsdk.EMRTCStreamType;
import com.obrenor.minirtcsdk.MRTCMedia;
import com.obrenor.minirtcsdk.MediaInfo;
import com.obrenor.minirtcsdk.SendHoldCompletionHandler;
import com.obrenor.minirtcsdk.SendMuteCompletionHandler;
import com.obrenor.minirtcsdk.SendOfferCompilationHandler;
import com.obrenor.minirtcsdk.SendRtcTerminateHandler;
import com.obrenor.utils.logger.ILogger;
import com.obrenor.utils.logger.Log;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class MRtcManager implements IRtcManager {

    private static final String TAG = MRtcManager.class.getName();

    /**
     * Core-to-SDK enum lookups filled once in the static block. A key missing here makes get
     * return null.
     */
    private static final Map<EMediaType, EMRTCMediaType> mediaTypeMap = new HashMap<>();
    private static final Map<ERtcStreamType, EMRTCStreamType> streamTypeMap = new HashMap<>();
    static {
        mediaTypeMap.put(EMediaType.AUDIO, EMRTCMediaType.AUDIO);
        mediaTypeMap.put(EMediaType.VIDEO, EMRTCMediaType.VIDEO);

        streamTypeMap.put(ERtcStreamType.NONE, EMRTCStreamType.STREAM_TYPE_NONE);
        streamTypeMap.put(ERtcStreamType.SEND, EMRTCStreamType.STREAM_TYPE_SEND);
        streamTypeMap.put(ERtcStreamType.RECEIVE, EMRTCStreamType.STREAM_TYPE_RECEIVE);
        streamTypeMap.put(ERtcStreamType.SEND_RECEIVE, EMRTCStreamType.STREAM_TYPE_SEND_RECEIVE);
    }

    /**
     * Network, SDK media object and context are all null until init runs. Calling any other method
     * before init throws NullPointerException on these fields.
     */
    private IRtcNetwork rtcNetwork;
    private MRTCMedia mRtcMedia;
    private Context applicationContext;


    @Override
    public void init(IRtcNetwork rtcNetwork, Context context, ILogger.eLogLevel logLevel, long logFileSize, String[] cloudLoggingFilters, boolean isCloudLoggingLongpoll) {
        Log.d(TAG, "MRtcManager:init with rtcNetwork: " + rtcNetwork + " context: " + context);
        this.rtcNetwork = rtcNetwork;
        // Keeps the application context rather than the caller's, so long-lived network calls
        // don't hold on to a short-lived component.
        this.applicationContext = context.getApplicationContext();
        // The SDK is initialized statically before the instance is built. The instance gets this
        // manager as its callback target, which is how the sendXxx and onXxx methods below are
        // reached.
        MRTCMedia.initialize(this.applicationContext);
        mRtcMedia = new MRTCMedia(this, logLevel, logFileSize, cloudLoggingFilters, isCloudLoggingLongpoll);

    }

    @Override
    public void enableMedia(MediaInfo mediaInfo, ERtcStreamType audioStreamType, ERtcStreamType videoStreamType) {
        Log.d(TAG, "MRtcManager:enableMedia with mediaInfo: " + mediaInfo + " audioStreamType: " + audioStreamType + " videoStreamType: " + videoStreamType);
        // Both stream types go through streamTypeMap; an unmapped or null type arrives at the SDK
        // as null. Every SDK request gets its own random UUID, so two calls never share one.
        mRtcMedia.enableMedia(mediaInfo, translateStreamType(audioStreamType), translateStreamType(videoStreamType), UUID.randomUUID().toString());
    }

    @Override
    public void sendDTMFDigits(MediaInfo mediaInfo, String digits, int duration, int inter_duration) {
        Log.d(TAG, "MRtcManager:enableMedia with mediaInfo: " + mediaInfo + " digits: " + digits + " duration: " + duration + " gap: " + inter_duration);
        // Only the media id is taken from mediaInfo. The duration and gap values are passed
        // through unchanged.
        mRtcMedia.sendDTMFDigits(mediaInfo.getMediaId(), digits, duration, inter_duration, UUID.randomUUID().toString());
    }

    @Override
    public void disableMedia(String mediaId) {
        Log.d(TAG, "MRtcManager:disableMedia with mediaId: " + mediaId );
        mRtcMedia.disableMedia(mediaId, UUID.randomUUID().toString());
    }

    /**
     * The third argument is logged as the rtc id and passed in that position to answerReceived.
     */
    @Override
    public void answer(String mediaId, String sdp, String hex) {
        Log.d(TAG, "MRtcManager:answer with mediaId: " + mediaId + " sdp: " + sdp + " rtcId: " + hex);
        mRtcMedia.answerReceived(mediaId, sdp, hex, UUID.randomUUID().toString());
    }


    @Override
    public boolean suspendMedia(String mediaId, EnumSet<EMediaType> emediaTypes) {
        Log.d(TAG, "MRtcManager:suspendMedia with mediaId: " + mediaId + " mediaTypes: " + emediaTypes);
        EnumSet<EMRTCMediaType> rtcMediaTypes = translateMediaType(emediaTypes);
        // An empty result means the input set was empty. In that case nothing reaches the SDK and
        // the caller gets false instead of a silent no-op.
        if (rtcMediaTypes.isEmpty()){
            Log.c(TAG, "MRtcManager:suspendMedia empty types");
            return false;
        }
        mRtcMedia.suspendMedia(mediaId, rtcMediaTypes, UUID.randomUUID().toString());
        return true;
    }

    @Override
    public boolean resumeMedia(String mediaId, EnumSet<EMediaType> mediaTypes) {
        Log.d(TAG, "MRtcManager:resumeMedia with mediaId: " + mediaId + " mediaTypes: " + mediaTypes);
        EnumSet<EMRTCMediaType> rtcMediaTypes = translateMediaType(mediaTypes);
        // Same guard as suspendMedia: no types means no SDK call and a false return.
        if (rtcMediaTypes.isEmpty()){
            Log.c(TAG, "MRtcManager:resumeMedia empty types");
            return false;
        }
        mRtcMedia.resumeMedia(mediaId, rtcMediaTypes, UUID.randomUUID().toString());
        return true;
    }

    /**
     * Maps each core media type one by one; for example, {AUDIO, VIDEO} becomes {AUDIO, VIDEO} in
     * SDK terms. A type without a mapping yields null, which EnumSet.add rejects with
     * NullPointerException.
     */
    private EnumSet<EMRTCMediaType> translateMediaType(EnumSet<EMediaType> emediaTypes) {
        Log.d(TAG, "MRtcManager:translateMediaType with mediaTypes:" + emediaTypes);
        EnumSet<EMRTCMediaType> rtcMediaTypes = EnumSet.noneOf(EMRTCMediaType.class);
        for (EMediaType type: emediaTypes){
            rtcMediaTypes.add(mediaTypeMap.get(type));
        }

        return rtcMediaTypes;
    }

    private EMRTCStreamType translateStreamType(ERtcStreamType streamType) {
        Log.d(TAG, "MRtcManager:translateStreamType with streamType:" + streamType);
        // HashMap.get returns null for a null or unmapped stream type rather than throwing.
        return streamTypeMap.get(streamType);
    }


    //sdk callbacks
    @Override
    public void sendSdpOffer(String sdp, String conversationId, String memberId, String mediaId, String uuid, final SendOfferCompilationHandler offerHandler) {
        Log.d(TAG, "MRtcManager:sendSdpOffer with sdp:" + sdp + " conversationId:" + conversationId + " memberId:" + memberId + " mediaId: " + mediaId + " uuid: " + uuid);
        // The SDK's offer is turned into an RTC create request on the network. Only a successful
        // create calls offerHandler, with the server-assigned rtc id. The error branch just logs,
        // so the handler is not called on failure.
        rtcNetwork.rtcCreate(applicationContext, sdp, conversationId, memberId, new ICoreAPIActionListener<Rtc>() {
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.d(TAG, "MRtcManager:sendSdpOffer:onError() with apiError: " + apiError);
            }

            @Override
            public void onSuccess(Rtc rtc) {
                Log.d(TAG, "MRtcManager:sendSdpOffer:onSuccess() with data: " + rtc );
                offerHandler.handle(rtc.getId(), UUID.randomUUID().toString());
            }
        });
    }

    @Override
    public void sendHoldState(String rtcId, String sdp, String mediaId, String conversationId, String memberId, boolean isHold, EnumSet<EMRTCMediaType> mediaTypes, String uuid, SendHoldCompletionHandler sendHoldCompletionHandler) {

    }

    @Override
    public void sendMuteState(String rtcId, String conversationId, String memberId, String mediaId, boolean isMute, EnumSet<EMRTCMediaType> mediaTypes, String uuid, SendMuteCompletionHandler sendMuteCompletionHandler) {
        Log.d(TAG, "MRtcManager:sendMuteState with rtcId: " + rtcId + " conversationId: " + conversationId + " memberId: " + memberId + " mediaId: " + mediaId + " isMute: " + isMute + " mediaTypes: " + mediaTypes + " uuid: " + uuid);
        // The argument order of rtcMute (conversationId, rtcId, memberId) differs from this
        // method's. isMute true maps to ON and false to OFF. mediaId and mediaTypes are logged but
        // not sent.
        rtcNetwork.rtcMute(applicationContext, conversationId, rtcId, memberId, isMute? ESuspendState.ON : ESuspendState.OFF, new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.d(TAG, "MRtcManager:sendMuteState:onError() with apiError: " + apiError);
                // Failure is reported as false, so the SDK can tell a rejected mute from an
                // accepted one.
                sendMuteCompletionHandler.handle(false, UUID.randomUUID().toString());
            }

            @Override
            public void onSuccess(Void data) {
                Log.d(TAG, "MRtcManager:sendMuteState:onSuccess()");
                sendMuteCompletionHandler.handle(true, UUID.randomUUID().toString());

            }
        });
    }

    @Override
    public void sendTerminateRtc(String rtcId, String conversationId, String memberId, String mediaId, String uuid, SendRtcTerminateHandler terminateHandler) {
        Log.d(TAG, "MRtcManager:terminateRtc with rtcId:" +  rtcId + " conversationId:" +  conversationId + " memberId:" +  memberId + " uuid: " + uuid);
        // rtcTerminate takes memberId before rtcId, unlike rtcMute.
        rtcNetwork.rtcTerminate(applicationContext, conversationId, memberId, rtcId, new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.d(TAG, "MRtcManager:sendTerminateRtc:onError() with apiError: " + apiError);
                // The handler is called on error as well as on success, so the SDK's terminate
                // flow completes whatever the network result.
                terminateHandler.handle( UUID.randomUUID().toString());
            }

            @Override
            public void onSuccess(Void data) {
                Log.d(TAG, "MRtcManager:sendTerminateRtc:onSuccess() with data: " + data );
                terminateHandler.handle( UUID.randomUUID().toString());
            }
        });

    }

    //callbacks
    @Override
    public void onHoldStateChanged(String rtcId, String conversationId, String memberId, String mediaId, boolean isHold, EnumSet<EMRTCMediaType> mediaTypes, String uuid) {
        Log.d(TAG, "MRtcManager:onHoldStateChanged with rtcId: " + rtcId + " conversationId: " + conversationId + " memberId: " + memberId + " mediaId: " + mediaId + " isHold: " + isHold + " mediaTypes: " + mediaTypes + " uuid: " + uuid);
    }

    /**
     * This and the neighbouring SDK notifications (hold, earmuff, status, DTMF) only log. Nothing
     * is forwarded to the core client from here.
     */
    @Override
    public void onMuteStateChanged(String rtcId, String conversationId, String memberId, String mediaId, boolean isMute, EnumSet<EMRTCMediaType> mediaTypes, String uuid) {
        Log.d(TAG, "MRtcManager:onMuteStateChanged with rtcId: " + rtcId + " conversationId: " + conversationId + " memberId: " + memberId + " mediaId: " + mediaId + " isMute: " + isMute + " mediaTypes: " + mediaTypes + " uuid: " + uuid);
    }

    @Override
    public void onEarmuffStateChanged(String rtcId, String conversationId, String memberId, String mediaId, boolean isEarmuff, EnumSet<EMRTCMediaType> mediaTypes, String uuid) {
        Log.d(TAG, "MRtcManager:onEarmuffStateChanged with rtcId: " + rtcId + " conversationId: " + conversationId + " memberId: " + memberId + " mediaId: " + mediaId + " isEarmuff: " + isEarmuff + " mediaTypes: " + mediaTypes + " uuid: " + uuid);
    }

    @Override
    public void statusUpdate(String status, String conversationId, String memberId, String mediaId) {
        Log.d(TAG, "MRtcManager:statusUpdate with status: " + status + " conversationId: " + conversationId + " memberId: " + memberId + " mediaId: " + mediaId);

    }

    @Override
    public void onSendDTMFCallback(String mediaId, String digits, String uuid) {
        Log.d(TAG, "MRtcManager:onSendDTMFCallback with mediaId: " + mediaId + " digit: " + digits + " uuid: " + uuid);
    }

    @Override
    public void onError(String type, String uuid, String errorDescription, JSONObject errorData) {
        // errorData is received but left out of the log line; only the type, uuid and description
        // are recorded.
        Log.d(TAG, "MRtcManager:onError with type: " + type + " uuid: " + uuid + " errorDescription: " + errorDescription );
    }
}
