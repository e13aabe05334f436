/*
 * Runs WebRTC media sessions, one per media id, in a map that only the worker thread touches.
 * enableMedia builds the shared factory on first use and creates a peer connection with one
 * transceiver per requested kind, then asks for an offer. The Session observer sets that offer as
 * the local description, and once ICE gathering allows, sendOffer passes the SDP to the callback.
 * The server's reply gives the rtc id, and answerReceived applies the answer. Muting, DTMF and
 * termination all need a live session, and muting also needs that rtc id. initialize must run
 * before the first enableMedia.
 */
package com.obrenor.minirtcsdk;

import android.content.Context;
import android.text.TextUtils;

import com.obrenor.utils.logger.ILogger;
import com.obrenor.utils.logger.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.DtmfSender;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The media layer: one WebRTC peer connection per media id. It makes the SDP offer, hands it to
 * the callback to be sent, applies the answer, mutes and unmutes the local tracks, plays DTMF
 * tones and closes sessions. Every command runs on one worker thread, in the order it was given,
 * and its outcome comes back through MRTCMediaCallback, never as a return value.
 *
 * The native WebRTC library is loaded on the first enableMedia, not in initialize or in the
 * constructor, so building a client costs nothing where media is never used. Where the library
 * cannot be loaded, enableMedia reports ERROR_MEDIA_UNAVAILABLE.
 */
public class MRTCMedia {
    private static final String TAG = MRTCMedia.class.getName();

    /**
     * Passed to callback.statusUpdate. The first four come from ICE connection states and CLOSED
     * only from closeSession; updateStatus drops a repeat of the last one.
     */
    public static final String STATUS_CONNECTING = "connecting";
    public static final String STATUS_CONNECTED = "connected";
    public static final String STATUS_DISCONNECTED = "disconnected";
    public static final String STATUS_FAILED = "failed";
    public static final String STATUS_CLOSED = "closed";

    /**
     * Passed as the type argument of callback.onError. The data object carries the session's
     * media, conversation and member ids when a MediaInfo is known.
     */
    public static final String ERROR_NOT_INITIALIZED = "media:error:not-initialized";
    public static final String ERROR_MEDIA_UNAVAILABLE = "media:error:unavailable";
    public static final String ERROR_INVALID_ARGS = "media:error:invalid-args";
    public static final String ERROR_ALREADY_ENABLED = "media:error:already-enabled";
    public static final String ERROR_UNKNOWN_MEDIA = "media:error:unknown-media";
    public static final String ERROR_CAMERA = "media:error:camera";
    public static final String ERROR_SDP = "media:error:sdp";
    public static final String ERROR_RTC_ID_MISMATCH = "media:error:rtc-id-mismatch";
    public static final String ERROR_NOT_CONNECTED = "media:error:not-connected";
    public static final String ERROR_MUTE_FAILED = "media:error:mute-failed";
    public static final String ERROR_DTMF = "media:error:dtmf";

    /**
     * Capture size and frame rate used for every camera started by startCapture, whatever the
     * device supports.
     */
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;
    private static final int VIDEO_FPS = 30;

    /**
     * Static, so one initialize call serves every instance; ensureFactory reports
     * ERROR_NOT_INITIALIZED while it is still null.
     */
    private static Context applicationContext;

    private final MRTCMediaCallback callback;
    /**
     * Null when the level is NONE or null, in which case no injectable logger is installed and no
     * native messages are passed on.
     */
    private final Logging.Severity nativeLogSeverity;
    private final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    private final boolean useFirstIceCandidate;
    /**
     * A single thread, so commands and WebRTC events are handled one at a time in arrival order,
     * and the session fields need no locking. As a daemon thread it does not keep the process
     * alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MRTCMedia");
        thread.setDaemon(true);
        return thread;
    });

    // Read and written on the worker thread only.
    private final Map<String, Session> sessions = new HashMap<>();
    /**
     * Built once by ensureFactory and then shared by every session; eglBase is created with it and
     * serves the codecs and the camera's texture helper.
     */
    private PeerConnectionFactory factory;
    private EglBase eglBase;

    /**
     * Keeps the application context for the native library, which is loaded later, on the first
     * enableMedia. Must run before any instance is used.
     */
    public static void initialize(Context context) {
        // The application context is kept, not the one passed in, because the field is static and
        // lives as long as the process.
        applicationContext = context.getApplicationContext();
        // WebRTC's own holder of the application context, which the app reads too.
        org.webrtc.ContextUtils.initialize(applicationContext);
    }

    /**
     * @param callback             receives the requests to send and the outcome of each command
     * @param logLevel             how much of the native library's own logging is passed on to
     *                             the SDK logger (NONE passes nothing)
     * @param logKey               the key the SDK logger writes with; it is set on that logger by
     *                             the client, so the native messages passed on are written with it
     * @param iceServerUrls        STUN/TURN server urls for every session; null means none
     * @param useFirstIceCandidate true sends the offer as soon as one ICE candidate is found;
     *                             false waits until gathering is complete
     */
    public MRTCMedia(MRTCMediaCallback callback, ILogger.eLogLevel logLevel, long logKey, String[] iceServerUrls, boolean useFirstIceCandidate) {
        Log.d(TAG, "MRTCMedia ctr with logLevel: " + logLevel + " useFirstIceCandidate: " + useFirstIceCandidate);
        this.callback = callback;
        this.nativeLogSeverity = toSeverity(logLevel);
        this.useFirstIceCandidate = useFirstIceCandidate;
        // Null or empty urls are skipped; for example, three urls with one empty one give two ICE
        // servers.
        if (iceServerUrls != null) {
            for (String url : iceServerUrls) {
                if (!TextUtils.isEmpty(url)) {
                    iceServers.add(PeerConnection.IceServer.builder(url).createIceServer());
                }
            }
        }
    }

    /**
     * Opens a session for mediaInfo. Both stream types NONE is invalid. The offer goes out through
     * callback.sendSdpOffer once its ICE candidates are in it.
     */
    public void enableMedia(MediaInfo mediaInfo, EMRTCStreamType audioStreamType, EMRTCStreamType videoStreamType, String uuid) {
        // Everything runs on the worker, and no failure is thrown; each is reported through
        // reportError with this call's uuid.
        worker.execute(() -> {
            Log.d(TAG, "enableMedia with mediaInfo: " + mediaInfo + " audio: " + audioStreamType + " video: " + videoStreamType + " uuid: " + uuid);
            if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.getMediaId())) {
                reportError(ERROR_INVALID_ARGS, uuid, "enableMedia needs a media id", null);
                return;
            }
            // A null stream type counts as NONE, so only when both are absent or NONE is the call
            // refused.
            EMRTCStreamType audio = audioStreamType == null ? EMRTCStreamType.STREAM_TYPE_NONE : audioStreamType;
            EMRTCStreamType video = videoStreamType == null ? EMRTCStreamType.STREAM_TYPE_NONE : videoStreamType;
            if (audio == EMRTCStreamType.STREAM_TYPE_NONE && video == EMRTCStreamType.STREAM_TYPE_NONE) {
                reportError(ERROR_INVALID_ARGS, uuid, "enableMedia needs audio or video", mediaInfo);
                return;
            }
            // A closed session has already been removed from the map, so its media id can be
            // enabled again.
            if (sessions.containsKey(mediaInfo.getMediaId())) {
                reportError(ERROR_ALREADY_ENABLED, uuid, "media is already enabled for " + mediaInfo.getMediaId(), mediaInfo);
                return;
            }
            // The first enableMedia pays for loading the native library; on failure ensureFactory
            // has already reported why.
            if (!ensureFactory(uuid, mediaInfo)) {
                return;
            }

            Session session = new Session(mediaInfo, uuid);
            // Unified plan is needed for the addTransceiver calls below. GATHER_ONCE lets
            // gathering reach COMPLETE, which is what sendOffer waits for when
            // useFirstIceCandidate is false.
            PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
            configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
            // The session is its own peer connection observer, so every connection event reaches
            // the session it belongs to.
            session.peerConnection = factory.createPeerConnection(configuration, session);
            if (session.peerConnection == null) {
                reportError(ERROR_MEDIA_UNAVAILABLE, uuid, "the peer connection could not be created", mediaInfo);
                return;
            }
            // Stored only once the connection exists, and before the camera starts, so a camera
            // failure's closeSession removes this entry again.
            sessions.put(mediaInfo.getMediaId(), session);

            // Both kinds are tagged with the media id as their stream id, so they belong to one
            // stream in the SDP.
            List<String> streamIds = Collections.singletonList(mediaInfo.getMediaId());
            if (audio != EMRTCStreamType.STREAM_TYPE_NONE) {
                RtpTransceiver.RtpTransceiverInit init = new RtpTransceiver.RtpTransceiverInit(toDirection(audio), streamIds);
                // Only a kind that is sent gets a local source and track; a receive-only kind gets
                // a trackless transceiver. So audioTrack is non-null only while audio is sent,
                // which setMuted and sendDTMFDigits depend on.
                if (sends(audio)) {
                    session.audioSource = factory.createAudioSource(new MediaConstraints());
                    session.audioTrack = factory.createAudioTrack("audio-" + mediaInfo.getMediaId(), session.audioSource);
                    session.audioTransceiver = session.peerConnection.addTransceiver(session.audioTrack, init);
                } else {
                    session.audioTransceiver = session.peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, init);
                }
            }
            if (video != EMRTCStreamType.STREAM_TYPE_NONE) {
                RtpTransceiver.RtpTransceiverInit init = new RtpTransceiver.RtpTransceiverInit(toDirection(video), streamIds);
                if (sends(video)) {
                    // On camera failure, closeSession disposes the connection and any audio source
                    // already made, and reports STATUS_CLOSED before this ERROR_CAMERA.
                    if (!startCamera(session)) {
                        closeSession(session);
                        reportError(ERROR_CAMERA, uuid, "no camera could be opened", mediaInfo);
                        return;
                    }
                    session.peerConnection.addTransceiver(session.videoTrack, init);
                } else {
                    session.peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, init);
                }
            }

            // Asynchronous: offerObserver takes over from here, and the offer leaves only through
            // sendOffer.
            session.peerConnection.createOffer(session.offerObserver, new MediaConstraints());
        });
    }

    /**
     * Applies the server's SDP answer to the session of mediaId. rtcId must be the id the server
     * gave that session's offer; an answer that arrives before the offer's reply supplies it.
     */
    public void answerReceived(String mediaId, String sdp, String rtcId, String uuid) {
        worker.execute(() -> {
            Log.d(TAG, "answerReceived with mediaId: " + mediaId + " rtcId: " + rtcId + " uuid: " + uuid);
            Session session = sessions.get(mediaId);
            if (session == null) {
                reportError(ERROR_UNKNOWN_MEDIA, uuid, "no media is enabled for " + mediaId, null);
                return;
            }
            if (TextUtils.isEmpty(sdp)) {
                reportError(ERROR_INVALID_ARGS, uuid, "the answer has no SDP", session.mediaInfo);
                return;
            }
            // The answer may arrive before the offer's reply and so supply the rtc id first. Once
            // an id is known, a different one is refused, while a null one passes: with id "a"
            // stored, an answer for "b" fails and an answer with null is applied.
            if (session.rtcId == null) {
                session.rtcId = rtcId;
            } else if (rtcId != null && !rtcId.equals(session.rtcId)) {
                reportError(ERROR_RTC_ID_MISMATCH, uuid, "the answer is for rtc " + rtcId + ", not " + session.rtcId, session.mediaInfo);
                return;
            }
            // A successful set is only logged. A failure reports ERROR_SDP but leaves the session
            // open.
            session.peerConnection.setRemoteDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {
                }

                @Override
                public void onSetSuccess() {
                    Log.d(TAG, "answerReceived: remote description set for " + mediaId);
                }

                @Override
                public void onCreateFailure(String error) {
                }

                @Override
                public void onSetFailure(String error) {
                    // The observer runs on a WebRTC thread, so the report is queued on the worker.
                    worker.execute(() -> reportError(ERROR_SDP, uuid, "the answer could not be applied: " + error, session.mediaInfo));
                }
            }, new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        });
    }

    /**
     * Closes the session of mediaId at once and, when the server knows it, asks for it to be
     * terminated there too.
     */
    public void disableMedia(String mediaId, String uuid) {
        worker.execute(() -> {
            Log.d(TAG, "disableMedia with mediaId: " + mediaId + " uuid: " + uuid);
            Session session = sessions.get(mediaId);
            if (session == null) {
                reportError(ERROR_UNKNOWN_MEDIA, uuid, "no media is enabled for " + mediaId, null);
                return;
            }
            // The session is closed locally first. Without an rtc id the server has not replied to
            // the offer yet, and sendOffer's reply handler terminates the session there when the
            // id arrives.
            closeSession(session);
            if (session.rtcId != null) {
                terminate(session, uuid);
            }
        });
    }

    /**
     * Stops sending the given kinds of media in the session of mediaId, then tells the server.
     */
    public void suspendMedia(String mediaId, EnumSet<EMRTCMediaType> mediaTypes, String uuid) {
        worker.execute(() -> setMuted(mediaId, mediaTypes, true, uuid));
    }

    /**
     * Sends the given kinds of media again in the session of mediaId, then tells the server.
     */
    public void resumeMedia(String mediaId, EnumSet<EMRTCMediaType> mediaTypes, String uuid) {
        worker.execute(() -> setMuted(mediaId, mediaTypes, false, uuid));
    }

    /**
     * Plays digits as DTMF tones on the session's audio, each tone duration ms long with gap ms
     * between tones. The session must be connected and sending audio.
     */
    public void sendDTMFDigits(String mediaId, String digits, int duration, int gap, String uuid) {
        worker.execute(() -> {
            Log.d(TAG, "sendDTMFDigits with mediaId: " + mediaId + " digits: " + digits + " duration: " + duration + " gap: " + gap + " uuid: " + uuid);
            Session session = sessions.get(mediaId);
            if (session == null) {
                reportError(ERROR_UNKNOWN_MEDIA, uuid, "no media is enabled for " + mediaId, null);
                return;
            }
            if (TextUtils.isEmpty(digits)) {
                reportError(ERROR_INVALID_ARGS, uuid, "no digits to send", session.mediaInfo);
                return;
            }
            // The track is checked first because a session without audio has no audioTransceiver
            // either, and a receive-only audio session has no sender track to carry tones.
            RtpSender sender = session.audioTrack == null ? null : session.audioTransceiver.getSender();
            DtmfSender dtmfSender = sender == null ? null : sender.dtmf();
            // canInsertDtmf is false until the connection can carry the tones, hence the need for
            // a connected session.
            if (dtmfSender == null || !dtmfSender.canInsertDtmf()) {
                reportError(ERROR_DTMF, uuid, "the session cannot send DTMF now", session.mediaInfo);
                return;
            }
            // insertDtmf returns false when WebRTC rejects the digits or the timings; nothing is
            // played then.
            if (!dtmfSender.insertDtmf(digits, duration, gap)) {
                reportError(ERROR_DTMF, uuid, "the digits or timings were refused: " + digits, session.mediaInfo);
                return;
            }
            // Reports that the tones were queued, not that they have finished playing.
            callback.onSendDTMFCallback(mediaId, digits, uuid);
        });
    }

    // ---- worker thread only below ----

    private void setMuted(String mediaId, EnumSet<EMRTCMediaType> mediaTypes, boolean mute, String uuid) {
        Log.d(TAG, "setMuted with mediaId: " + mediaId + " mediaTypes: " + mediaTypes + " mute: " + mute + " uuid: " + uuid);
        Session session = sessions.get(mediaId);
        if (session == null) {
            reportError(ERROR_UNKNOWN_MEDIA, uuid, "no media is enabled for " + mediaId, null);
            return;
        }
        // The server request carries the rtc id, so muting waits until the offer's reply or the
        // answer has supplied it.
        if (session.rtcId == null) {
            reportError(ERROR_NOT_CONNECTED, uuid, "the server has not accepted the session yet", session.mediaInfo);
            return;
        }
        // Only kinds this device sends can be muted; the others are left out of the request.
        EnumSet<EMRTCMediaType> applied = EnumSet.noneOf(EMRTCMediaType.class);
        if (mediaTypes != null) {
            for (EMRTCMediaType type : mediaTypes) {
                MediaStreamTrack track = session.track(type);
                if (track != null) {
                    // The local track changes before the server replies. For example, muting AUDIO
                    // and VIDEO on a session that sends only audio disables the audio track, and
                    // only AUDIO goes into the request.
                    track.setEnabled(!mute);
                    applied.add(type);
                }
            }
        }
        // A null set, an empty one, or one naming only kinds that are not sent changes nothing and
        // is refused.
        if (applied.isEmpty()) {
            reportError(ERROR_INVALID_ARGS, uuid, "the session sends none of " + mediaTypes, session.mediaInfo);
            return;
        }
        // Copied to locals so the reply handler uses the values from the time of the request.
        MediaInfo info = session.mediaInfo;
        String rtcId = session.rtcId;
        callback.sendMuteState(rtcId, info.getConversationId(), info.getMemberId(), mediaId, mute, applied, uuid,
                (success, replyUuid) -> worker.execute(() -> {
                    if (success) {
                        callback.onMuteStateChanged(rtcId, info.getConversationId(), info.getMemberId(), mediaId, mute, applied, uuid);
                        return;
                    }
                    // A refused unmute is undone, and a refused mute stays muted, so a failure
                    // never leaves the device sending what the user asked to stop.
                    if (sessions.get(mediaId) == session) {
                        for (EMRTCMediaType type : applied) {
                            // Disabling covers both cases: a refused mute stays muted, and a
                            // refused unmute is switched off again.
                            session.track(type).setEnabled(false);
                        }
                    }
                    reportError(ERROR_MUTE_FAILED, uuid, "the server did not accept the new mute state", info);
                }));
    }

    /**
     * Loads the native library and builds the factory, once. Reports the reason and returns false
     * when that is impossible.
     */
    private boolean ensureFactory(String uuid, MediaInfo mediaInfo) {
        if (factory != null) {
            return true;
        }
        // Without initialize there is no context for the library or the audio device, so nothing
        // is attempted.
        if (applicationContext == null) {
            reportError(ERROR_NOT_INITIALIZED, uuid, "MRTCMedia.initialize was not called", mediaInfo);
            return false;
        }
        try {
            PeerConnectionFactory.InitializationOptions.Builder options =
                    PeerConnectionFactory.InitializationOptions.builder(applicationContext);
            if (nativeLogSeverity != null) {
                options.setInjectableLogger(NATIVE_LOGGER, nativeLogSeverity);
            }
            // Loads the native library; when it cannot be linked, the LinkageError is caught
            // below.
            PeerConnectionFactory.initialize(options.createInitializationOptions());
            eglBase = EglBase.create();
            JavaAudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(applicationContext).createAudioDeviceModule();
            factory = PeerConnectionFactory.builder()
                    .setAudioDeviceModule(audioDeviceModule)
                    .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                    .createPeerConnectionFactory();
            // The factory holds its own reference to the module.
            audioDeviceModule.release();
            return true;
        } catch (LinkageError | RuntimeException e) {
            Log.c(TAG, "ensureFactory: the native media library is not available", e);
            if (eglBase != null) {
                eglBase.release();
                eglBase = null;
            }
            reportError(ERROR_MEDIA_UNAVAILABLE, uuid, "the native media library is not available: " + e.getMessage(), mediaInfo);
            return false;
        }
    }

    /**
     * Opens the front camera, or the first one when there is none facing front.
     */
    private boolean startCamera(Session session) {
        // Camera2 where the device supports it, otherwise Camera1 capturing to a texture.
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(applicationContext)
                ? new Camera2Enumerator(applicationContext)
                : new Camera1Enumerator(true);
        String[] names = enumerator.getDeviceNames();
        String chosen = null;
        // Picks the first front-facing camera, otherwise the first listed. With no cameras the
        // capturer stays null and the method returns false.
        for (String name : names) {
            if (enumerator.isFrontFacing(name)) {
                chosen = name;
                break;
            }
        }
        if (chosen == null && names.length > 0) {
            chosen = names[0];
        }
        CameraVideoCapturer capturer = chosen == null ? null : enumerator.createCapturer(chosen, null);
        if (capturer == null) {
            return false;
        }
        session.capturer = capturer;
        // Needs the eglBase that ensureFactory made, so this only works after the factory exists.
        session.surfaceTextureHelper = SurfaceTextureHelper.create("MRTCMediaCapture", eglBase.getEglBaseContext());
        session.videoSource = factory.createVideoSource(capturer.isScreencast());
        // The capturer must be initialized with the helper and the source's observer before
        // startCapture; its frames then feed videoSource.
        capturer.initialize(session.surfaceTextureHelper, applicationContext, session.videoSource.getCapturerObserver());
        capturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS);
        session.videoTrack = factory.createVideoTrack("video-" + session.mediaInfo.getMediaId(), session.videoSource);
        return true;
    }

    /**
     * Reached from onIceCandidate, onIceGatheringChange and onSetSuccess; the guards make sure the
     * offer leaves at most once, and never after close.
     */
    private void sendOffer(Session session) {
        if (session.offerSent || session.closed) {
            return;
        }
        // The SDP is read from the applied local description, so it carries the candidates
        // gathered so far.
        SessionDescription local = session.peerConnection.getLocalDescription();
        if (local == null) {
            // A candidate came before the offer was applied; onSetSuccess sends it later.
            return;
        }
        // Set before the callback, so a call that comes in later returns at the first check.
        session.offerSent = true;
        MediaInfo info = session.mediaInfo;
        Log.d(TAG, "sendOffer for " + info);
        callback.sendSdpOffer(local.description, info.getConversationId(), info.getMemberId(), info.getMediaId(), session.uuid,
                (rtcId, replyUuid) -> worker.execute(() -> {
                    Log.d(TAG, "sendOffer: rtc id " + rtcId + " for " + info);
                    // The answer may have set the id already, and the first one set is kept.
                    if (session.rtcId == null) {
                        session.rtcId = rtcId;
                    }
                    // Disabled while the offer was on its way: the server's new session ends too.
                    if (session.closed && rtcId != null) {
                        terminate(session, replyUuid);
                    }
                }));
    }

    private void terminate(Session session, String uuid) {
        MediaInfo info = session.mediaInfo;
        // Sends session.rtcId, so callers make sure it is set; the reply is only logged.
        callback.sendTerminateRtc(session.rtcId, info.getConversationId(), info.getMemberId(), info.getMediaId(), uuid,
                replyUuid -> Log.d(TAG, "terminate: done for " + info));
    }

    private void closeSession(Session session) {
        // The closed flag makes closing idempotent, so a second call sends no second
        // STATUS_CLOSED.
        if (session.closed) {
            return;
        }
        session.closed = true;
        // Removes the entry only if it is still this session, leaving a newer session under the
        // same media id untouched.
        if (sessions.get(session.mediaInfo.getMediaId()) == session) {
            sessions.remove(session.mediaInfo.getMediaId());
        }
        // Capture stops before the source is disposed. An interrupt during stopCapture restores
        // the thread's flag, and the cleanup still runs to the end.
        if (session.capturer != null) {
            try {
                session.capturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            session.capturer.dispose();
        }
        if (session.peerConnection != null) {
            session.peerConnection.dispose();
        }
        if (session.audioSource != null) {
            session.audioSource.dispose();
        }
        if (session.videoSource != null) {
            session.videoSource.dispose();
        }
        if (session.surfaceTextureHelper != null) {
            session.surfaceTextureHelper.dispose();
        }
        // Reported last, after every native resource is released.
        updateStatus(session, STATUS_CLOSED);
    }

    private void updateStatus(Session session, String status) {
        // Skips a repeat: CONNECTED followed by COMPLETED both map to STATUS_CONNECTED, so only
        // the first is reported.
        if (status.equals(session.status)) {
            return;
        }
        session.status = status;
        MediaInfo info = session.mediaInfo;
        callback.statusUpdate(status, info.getConversationId(), info.getMemberId(), info.getMediaId());
    }

    private void reportError(String type, String uuid, String description, MediaInfo mediaInfo) {
        Log.w(TAG, "reportError type: " + type + " uuid: " + uuid + " description: " + description);
        JSONObject data = new JSONObject();
        // Without a MediaInfo the data is an empty object; a JSON failure leaves whatever was put
        // before it.
        if (mediaInfo != null) {
            try {
                data.put("media_id", mediaInfo.getMediaId());
                data.put("conversation_id", mediaInfo.getConversationId());
                data.put("member_id", mediaInfo.getMemberId());
            } catch (JSONException e) {
                Log.w(TAG, "reportError: could not build the error data", e);
            }
        }
        callback.onError(type, uuid, description, data);
    }

    private static boolean sends(EMRTCStreamType streamType) {
        return streamType == EMRTCStreamType.STREAM_TYPE_SEND || streamType == EMRTCStreamType.STREAM_TYPE_SEND_RECEIVE;
    }

    private static RtpTransceiver.RtpTransceiverDirection toDirection(EMRTCStreamType streamType) {
        switch (streamType) {
            case STREAM_TYPE_SEND:
                return RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
            case STREAM_TYPE_RECEIVE:
                return RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
            case STREAM_TYPE_SEND_RECEIVE:
                return RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
            default:
                // Reached only for STREAM_TYPE_NONE, which enableMedia never passes here.
                return RtpTransceiver.RtpTransceiverDirection.INACTIVE;
        }
    }

    /**
     * NONE passes nothing on; the other levels pass on the native messages of that weight and
     * heavier.
     */
    private static Logging.Severity toSeverity(ILogger.eLogLevel logLevel) {
        // For example, WARNING maps to LS_WARNING, so native warnings and errors pass and info
        // messages do not. Any level not listed passes everything.
        if (logLevel == null) {
            return null;
        }
        switch (logLevel) {
            case NONE:
                return null;
            case CRITICAL:
                return Logging.Severity.LS_ERROR;
            case WARNING:
                return Logging.Severity.LS_WARNING;
            case DEBUG:
            case INFO:
                return Logging.Severity.LS_INFO;
            default:
                return Logging.Severity.LS_VERBOSE;
        }
    }

    /**
     * Maps native severities back onto the SDK logger; any severity not listed is logged as
     * verbose.
     */
    private static final Loggable NATIVE_LOGGER = (message, severity, tag) -> {
        switch (severity) {
            case LS_ERROR:
                Log.c(tag, message);
                break;
            case LS_WARNING:
                Log.w(tag, message);
                break;
            case LS_INFO:
                Log.i(tag, message);
                break;
            default:
                Log.v(tag, message);
        }
    };

    /**
     * One media id's peer connection and what it sends. Its observers run on WebRTC's threads and
     * hand every event to the worker.
     */
    private final class Session implements PeerConnection.Observer {
        final MediaInfo mediaInfo;
        final String uuid;
        PeerConnection peerConnection;
        RtpTransceiver audioTransceiver;
        AudioSource audioSource;
        AudioTrack audioTrack;
        VideoSource videoSource;
        VideoTrack videoTrack;
        CameraVideoCapturer capturer;
        SurfaceTextureHelper surfaceTextureHelper;
        /**
         * Null until the offer's reply or the answer supplies it, and gates setMuted and
         * terminate.
         */
        String rtcId;
        /**
         * The last status reported; null at first, so the first update always goes out.
         */
        String status;
        /**
         * Records a candidate that arrives before the local description is set, so onSetSuccess
         * can send the offer then.
         */
        boolean candidateFound;
        boolean offerSent;
        boolean closed;

        /**
         * One observer serves both steps: onCreateSuccess answers createOffer and onSetSuccess
         * answers setLocalDescription.
         */
        final SdpObserver offerObserver = new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription offer) {
                worker.execute(() -> {
                    if (!closed) {
                        // Skipped after close, because the connection has been disposed by then.
                        peerConnection.setLocalDescription(Session.this.offerObserver, offer);
                    }
                });
            }

            @Override
            public void onSetSuccess() {
                worker.execute(() -> {
                    // Covers candidates or completed gathering that came before the description
                    // was applied, which sendOffer skipped then; for example, with
                    // useFirstIceCandidate a candidate at that point only set candidateFound.
                    if (!closed && (peerConnection.iceGatheringState() == PeerConnection.IceGatheringState.COMPLETE
                            || (useFirstIceCandidate && candidateFound))) {
                        sendOffer(Session.this);
                    }
                });
            }

            @Override
            public void onCreateFailure(String error) {
                worker.execute(() -> failOffer("the offer could not be created: " + error));
            }

            @Override
            public void onSetFailure(String error) {
                worker.execute(() -> failOffer("the offer could not be applied: " + error));
            }
        };

        Session(MediaInfo mediaInfo, String uuid) {
            this.mediaInfo = mediaInfo;
            this.uuid = uuid;
        }

        MediaStreamTrack track(EMRTCMediaType type) {
            return type == EMRTCMediaType.AUDIO ? audioTrack : videoTrack;
        }

        /**
         * Any offer failure ends the session, and the error carries the enableMedia uuid.
         */
        private void failOffer(String description) {
            closeSession(this);
            reportError(ERROR_SDP, uuid, description, mediaInfo);
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            worker.execute(() -> {
                // Set in both modes; onSetSuccess reads it only when useFirstIceCandidate is true.
                candidateFound = true;
                if (useFirstIceCandidate) {
                    sendOffer(this);
                }
            });
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
            // Checked on the WebRTC thread, so only COMPLETE is queued on the worker.
            if (state == PeerConnection.IceGatheringState.COMPLETE) {
                worker.execute(() -> sendOffer(this));
            }
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            worker.execute(() -> {
                // Ignored after close; the closed status comes only from closeSession.
                if (closed) {
                    return;
                }
                switch (state) {
                    case CHECKING:
                        updateStatus(this, STATUS_CONNECTING);
                        break;
                    case CONNECTED:
                    case COMPLETED:
                        updateStatus(this, STATUS_CONNECTED);
                        break;
                    case DISCONNECTED:
                        updateStatus(this, STATUS_DISCONNECTED);
                        break;
                    case FAILED:
                        updateStatus(this, STATUS_FAILED);
                        break;
                    // NEW and CLOSED change nothing; the status is left as it was.
                    default:
                        break;
                }
            });
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            Log.v(TAG, "onSignalingChange " + signalingState + " for " + mediaInfo);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            Log.v(TAG, "onIceConnectionReceivingChange " + receiving + " for " + mediaInfo);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            Log.d(TAG, "onAddStream " + mediaStream + " for " + mediaInfo);
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            Log.d(TAG, "onRemoveStream " + mediaStream + " for " + mediaInfo);
        }

        /**
         * Remote data channels and renegotiation requests are not acted on; the offer is made
         * once, in enableMedia.
         */
        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }
    }
}
