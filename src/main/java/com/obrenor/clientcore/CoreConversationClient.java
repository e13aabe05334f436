/*
 * Wraps a NetworkManager and an optional IRtcManager behind one client API for login,
 * conversations and members, messages and events, history paging and call media. Most request
 * methods log their arguments and pass the call on inside a DefaultCoreAPIActionListener that is
 * also given this client as its ICoreClientActionErrorHandler, so handleError can turn certain
 * error types into a DISCONNECTED status for the ILoginStateListener. login installs a
 * network-state listener and then opens the socket; the server login itself runs only when the
 * network reports CONNECTED, using the token held in currentAuthToken, which updateToken replaces
 * on success. Media methods only log a warning when no IRtcManager was supplied.
 * ConversationClientBuilder holds a default for every setting and builds the client around the
 * application context.
 */
package com.obrenor.clientcore;

import android.content.Context;

import com.obrenor.client.NexmoPageOrder;
import com.obrenor.client.R;
import com.obrenor.clientcore.ILoginStateListener.eConnectionStatus;
import com.obrenor.clientcore.ILoginStateListener.eConnectionStatusReason;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.action_listener.DefaultCoreAPIActionListener;
import com.obrenor.clientcore.action_listener.ICoreClientActionErrorHandler;
import com.obrenor.clientcore.media.MRtcManager;
import com.obrenor.clientcore.media.enums.ERtcStreamType;
import com.obrenor.clientcore.model.KnockingCreateResponse;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.enums.EConnectionRequest;
import com.obrenor.clientcore.model.enums.EEarmuffState;
import com.obrenor.clientcore.model.enums.EMediaType;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.DTMFEvent;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.events.LegStatusEvent;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.clientcore.model.events.MediaEvent;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.clientcore.model.events.PushEventDeserializer;
import com.obrenor.clientcore.model.events.RtcAnswerEvent;
import com.obrenor.clientcore.model.events.SipEvent;
import com.obrenor.clientcore.model.events.TypingEvent;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.clientcore.network.NetworkManager;
import com.obrenor.clientcore.network.socket.network_listener.ENetworkState;
import com.obrenor.clientcore.network.socket.network_listener.INetworkListener;
import com.obrenor.clientcore.network.socket.socket_request.LoginRequest.LoginInfoBundle;
import com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests.GeneralRequest;
import com.obrenor.clientcore.utils.DeviceProperties;
import com.obrenor.minirtcsdk.MediaInfo;
import com.obrenor.utils.logger.ILogger;
import com.obrenor.utils.logger.Log;

import java.io.File;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements ICoreClientActionErrorHandler so the client itself can be handed to each
 * DefaultCoreAPIActionListener it creates; instances are made by ConversationClientBuilder.build
 * or by one of the two package-private constructors.
 */
public class CoreConversationClient implements ICoreClientActionErrorHandler {
    private static final String TAG = CoreConversationClient.class.getName();
    /**
     * Host given to networkManager.login in startLogin; the socket connection in login uses
     * environmentHost and endpointPath instead.
     */
    private final String restEnvironmentHost;
    /**
     * Socket host passed together with endpointPath to networkManager.connect when login runs.
     */
    private final String environmentHost;
    /**
     * Passed to networkManager.uploadImage as the upload target in the first step of
     * sendImageMessage.
     */
    private final String imageProcessingServiceUrl;
    /**
     * Carries every request, event registration and connection change; the same instance is handed
     * to IRtcManager.init in the constructor.
     */
    private final NetworkManager networkManager;
    /**
     * Passed into every NetworkManager call; build supplies context.getApplicationContext(), so
     * this is the application context when the client comes from the builder.
     */
    private final Context applicationContext;
    /**
     * Receives every connection status change, always through notifyConnectionStatusChanged.
     */
    private final ILoginStateListener loginStateListener;
    private final String endpointPath;
    /**
     * May be null; isMediaSupported tests exactly this, and with null each media method only logs
     * a warning while incoming RTC answers are dropped.
     */
    private final IRtcManager rtcManager;
    /**
     * Stored from the constructor; the same values, with useFirstIceCandidate, are handed to
     * IRtcManager.init when media is supported.
     */
    private final String[] iceServerUrls;
    private final boolean useFirstIceCandidate;
    /**
     * volatile so that a token written in updateToken's success callback is visible to the
     * network-state listener whichever thread delivers the next state change.
     */
    private volatile String currentAuthToken;

    /**
     * Creates a fresh NetworkManager and delegates to the full constructor below;
     * ConversationClientBuilder.build calls this one.
     */
    CoreConversationClient(Context context,
                           String restEnvironmentHost,
                           String environmentHost,
                           String endpoint,
                           String imageProcessingServiceUrl,
                           ILoginStateListener loginStateListener,
                           ILogger.eLogLevel logLevel,
                           long logKey,
                           IRtcManager iRtcManager,
                           String[] iceServerUrls,
                           boolean useFirstIceCandidate) {
        this(context,
                restEnvironmentHost,
                environmentHost,
                endpoint,
                imageProcessingServiceUrl,
                loginStateListener,
                logLevel,
                logKey,
                iRtcManager,
                new NetworkManager(),
                iceServerUrls,
                useFirstIceCandidate);
        // Runs after the delegated constructor has finished, so this line goes through the Log
        // that was already initialised there.
        Log.d(TAG,
                "CoreConversationClient:CoreConversationClient()" +
                        " with restEnvironmentHost: " + restEnvironmentHost +
                        " environmentHost: " + environmentHost +
                        " endpointPath: " + endpoint +
                        " imageProcessingServiceUrl: " + imageProcessingServiceUrl +
                        " logLevel: " + logLevel +
                        " rtcManager: " + iRtcManager);
    }

    /**
     * Same setup as above but with a NetworkManager supplied by the caller; logging is configured
     * first, then fields are set, then the IRtcManager is initialised.
     */
    CoreConversationClient(Context context,
                           String restEnvironmentHost,
                           String environmentHost,
                           String endpoint,
                           String imageProcessingServiceUrl,
                           ILoginStateListener loginStateListener,
                           ILogger.eLogLevel logLevel,
                           long logKey,
                           IRtcManager iRtcManager,
                           NetworkManager networkManager,
                           String[] iceServerUrls,
                           boolean useFirstIceCandidate) {
        Log.d(TAG,
                "CoreConversationClient:CoreConversationClient()" +
                        " with restEnvironmentHost: " + restEnvironmentHost +
                        " environmentHost : " + environmentHost +
                        " endpointPath: " + endpoint +
                        " imageProcessingServiceUrl: " + imageProcessingServiceUrl +
                        " logLevel: " + logLevel +
                        " rtcManager: " + iRtcManager +
                        " networkManager: " + networkManager);

        // Application name with spaces removed, e.g. "My App" becomes "MyApp", used as the log tag
        // and as the folder and file name prefix.
        String appName = context.getString(R.string.app_name).replace(" ", "");
        // getExternalFilesDir(null) returns null when shared storage is unavailable, and logging
        // is then set up from the name alone; otherwise logs go to <dir>/MyApp/Logs/MyAppLog.txt
        // for the example above.
        if (context.getExternalFilesDir(null) != null && context.getExternalFilesDir(null).getAbsolutePath() != null) {
            Log.get().init(
                    appName,
                    context.getExternalFilesDir(null).getAbsolutePath() + "/" + appName + "/Logs/",
                    appName + "Log.txt");
        } else {
            Log.get().init(appName);
        }
        // Copies logcat into the log file at startup; getLogFile repeats this before zipping so
        // the archive includes the latest output.
        Log.get().writeLogcatToFile();
        // Level and key are static on Log, so they apply process-wide and the most recently
        // constructed client's values win.
        Log.setLogLevel(logLevel);
        Log.setLogKey(logKey);

        this.applicationContext = context;
        this.restEnvironmentHost = restEnvironmentHost;
        this.environmentHost = environmentHost;
        this.endpointPath = endpoint;
        this.imageProcessingServiceUrl = imageProcessingServiceUrl;
        this.networkManager = networkManager;
        this.loginStateListener = loginStateListener;
        this.rtcManager = iRtcManager;
        this.iceServerUrls = iceServerUrls;
        this.useFirstIceCandidate = useFirstIceCandidate;

        // Done last, after every field is set; skipped entirely when no IRtcManager was given,
        // which is what makes media unsupported.
        if (isMediaSupported()) {
            iRtcManager.init(networkManager, context, logLevel, logKey, iceServerUrls, useFirstIceCandidate);
        }
    }

    /**
     * Static so a push payload can be tested without building a client; the decision is made by
     * PushEventDeserializer.
     */
    public static boolean isNexmoClientPushMessage(Map<String, String> data) {
        Log.d(TAG,
                "CoreConversationClient:isNexmoClientPushMessage()" +
                        " with data: " + data);
        return PushEventDeserializer.isNexmoClientPushMessage(data);
    }

    /**
     * Static and uses no client state; PushEventDeserializer parses data and reports the result to
     * iPushEventListener.
     */
    public static void handleNexmoClientPushMessage(Map<String, String> data, IPushEventListener iPushEventListener) {
        Log.d(TAG,
                "CoreConversationClient:handleNexmoClientPushMessage()" +
                        " with data: " + data);
        PushEventDeserializer.handleNexmoClientPushMessage(data, iPushEventListener);
    }

    /**
     * Starts the two-stage login: registerToNetworkChanges stores authToken and loginUserListener,
     * then connect opens the socket. Login failures are reported as DISCONNECTED through
     * loginStateListener, not through loginUserListener, which is called only from startLogin's
     * success path. The returned EConnectionRequest comes straight from networkManager.connect.
     */
    public EConnectionRequest login(String authToken, final ICoreAPIActionListener<User> loginUserListener) {
        Log.d(TAG,
                "CoreConversationClient:login()");
        // Registered before connect, so that the CONNECTED state which triggers startLogin already
        // has a listener to reach.
        registerToNetworkChanges(authToken, loginUserListener);
        return this.networkManager.connect(applicationContext, environmentHost, endpointPath, new ICoreAPIActionListener<ENetworkState>() {
            // Connect outcomes are only logged; status changes reach the caller through the
            // network-state listener instead.
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.d(TAG,
                        "CoreConversationClient:connect:onError()" +
                                " with error: " + apiError.getMessage());
            }

            @Override
            public void onSuccess(ENetworkState data) {
                Log.d(TAG,
                        "CoreConversationClient:connect:onSuccess()" +
                                " with network state: " + data);
            }
        });
    }

    /**
     * Runs three stages in sequence: server logout; then DISCONNECTED with LOGOUT to
     * loginStateListener and a socket disconnect; then, once the disconnect succeeds, clearing
     * NetworkManager data and resetting the device id. If the logout request fails, only a log
     * line is written and no disconnect is started here.
     */
    public void logout() {
        Log.d(TAG, "CoreConversationClient:logout()" +
                " ");
        networkManager.logout(applicationContext, new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.d(TAG,
                        "CoreConversationClient:logout:onError()" +
                                " with error: " + apiError.getMessage());
            }

            @Override
            public void onSuccess(Void data) {
                Log.d(TAG,
                        "CoreConversationClient:logout:onSuccess()");
                // Reported before the disconnect starts, so loginStateListener hears of the logout
                // whatever the disconnect result.
                notifyConnectionStatusChanged(ILoginStateListener.eConnectionStatus.DISCONNECTED, ILoginStateListener.eConnectionStatusReason.LOGOUT);
                networkManager.disconnect(new ICoreAPIActionListener<ENetworkState>() {
                    @Override
                    public void onError(CoreConversationApiError apiError) {
                        Log.d(TAG,
                                "CoreConversationClient:logout:disconnect:onError()" +
                                        " with error: " + apiError.getMessage());
                    }

                    @Override
                    public void onSuccess(ENetworkState data) {
                        Log.d(TAG,
                                "CoreConversationClient:logout:disconnect:onSuccess()" +
                                        " with network state: " + data);
                        // Reached only when the disconnect succeeds; a failed disconnect leaves
                        // NetworkManager data and the device id as they were.
                        networkManager.clearData();
                        DeviceProperties.resetDeviceId(applicationContext);
                    }
                });
            }
        });
    }

    /**
     * Sends the new token to the server and stores it in networkManager and currentAuthToken only
     * after success, so a rejected token leaves the previous one in use for later logins triggered
     * by CONNECTED. Both outcomes go to updateTokenListener directly, without a
     * DefaultCoreAPIActionListener wrapper, so this client is not given as error handler here.
     */
    public void updateToken(final String authToken, final ICoreAPIActionListener<Void> updateTokenListener) {
        Log.d(TAG,
                "CoreConversationClient:updateToken():");
        ICoreAPIActionListener<Void> actionListener = new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.d(TAG,
                        "CoreConversationClient:updateToken:onError()" +
                                " with error: " + apiError.getMessage());
                updateTokenListener.onError(apiError);
            }

            @Override
            public void onSuccess(Void data) {
                Log.d(TAG, "CoreConversationClient:onSuccess()");
                // The CONNECTED status with TOKEN_REFRESHED is sent before the token fields change
                // and before updateTokenListener is called.
                notifyConnectionStatusChanged(ILoginStateListener.eConnectionStatus.CONNECTED, ILoginStateListener.eConnectionStatusReason.TOKEN_REFRESHED);
                networkManager.setToken(authToken);
                currentAuthToken = authToken;
                updateTokenListener.onSuccess(data);
            }
        };
        networkManager.updateToken(applicationContext, authToken, actionListener);
    }

    /**
     * Typical delegating request: the DefaultCoreAPIActionListener wraps getUserListener and
     * receives this client as its ICoreClientActionErrorHandler.
     */
    public void getUser(String userId, final ICoreAPIActionListener<User> getUserListener) {
        Log.d(TAG,
                "CoreConversationClient:getUser()" +
                        " with userId: " + userId);
        networkManager.getUser(applicationContext, userId, new DefaultCoreAPIActionListener<>(getUserListener, this));
    }

    /**
     * Registers pushServiceToken through networkManager; the outcome reaches listener through the
     * wrapping DefaultCoreAPIActionListener.
     */
    public void enablePushNotifications(String pushServiceToken, final ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:enablePushNotifications()");
        networkManager.enablePushNotifications(applicationContext, pushServiceToken, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Counterpart of enablePushNotifications; no token is needed for the request.
     */
    public void disablePushNotifications(final ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:disablePushNotifications()");
        networkManager.disablePushNotifications(applicationContext, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Fetches one conversation by id; the Conversation result arrives through the wrapped
     * listener.
     */
    public void getConversationInfo(String conversationId, final ICoreAPIActionListener<Conversation> getConversationApiListener) {
        Log.d(TAG,
                "CoreConversationClient:getConversationInfo()" +
                        " with conversationId: " + conversationId);
        networkManager.getConversationInfo(applicationContext, conversationId, new DefaultCoreAPIActionListener<>(getConversationApiListener, this));
    }

    /**
     * Both names are forwarded unchanged; the String result arrives through the wrapped listener.
     */
    public void createConversation(String name, String displayName, final ICoreAPIActionListener<String> createConversationListener) {
        Log.d(TAG,
                "CoreConversationClient:createConversation()" +
                        " with conversationName: " + name +
                        " conversationDisplayName: " + displayName);
        networkManager.createConversation(applicationContext, name, displayName, new DefaultCoreAPIActionListener<>(createConversationListener, this));
    }

    /**
     * Adds by user id and returns whatever String networkManager.addUserToConversationById
     * returns; the by-username variant below differs only in the identifier sent.
     */
    public String addUserToConversation(String conversationId, String memberId, final ICoreAPIActionListener<String> listener) {
        Log.d(TAG,
                "CoreConversationClient:addUserToConversationById()" +
                        " with conversationId: " + conversationId +
                        " userId: " + memberId);
        return networkManager.addUserToConversationById(applicationContext, conversationId, memberId, new DefaultCoreAPIActionListener<>(listener, this));
    }

    public String addUserToConversationByUsername(String conversationId, String userName, final ICoreAPIActionListener<String> listener) {
        Log.d(TAG,
                "CoreConversationClient:addUserToConversationByUsername()" +
                        " with conversationId: " + conversationId +
                        " username: " + userName);
        return networkManager.addUserToConversationByUsername(applicationContext, conversationId, userName, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Invite by user id; inviteUserToConversationByUserName below takes a user name instead and
     * otherwise matches.
     */
    public void inviteUserToConversation(String conversationId, String memberId, ICoreAPIActionListener<String> listener) {
        Log.d(TAG,
                "CoreConversationClient:inviteUserToConversation()" +
                        " with conversationId: " + conversationId +
                        " userId: " + memberId);
        networkManager.inviteUserToConversation(applicationContext, conversationId, memberId, new DefaultCoreAPIActionListener<>(listener, this));
    }

    public void inviteUserToConversationByUserName(String conversationId, String userName, ICoreAPIActionListener<String> listener) {
        Log.d(TAG,
                "CoreConversationClient:inviteUserToConversation()" +
                        " with conversationId: " + conversationId +
                        " userName: " + userName);
        networkManager.inviteUserToConversationByUserName(applicationContext, conversationId, userName, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Forwards muteOn and earmuffOn unchanged with the invite; the by-user-name variant below
     * differs only in the identifier.
     */
    public void inviteUserToConversationWithMedia(String conversationId, String memberId, boolean muteOn, boolean earmuffOn, ICoreAPIActionListener<String> listener) {
        Log.d(TAG,
                "CoreConversationClient:inviteUserToConversationWithMedia()" +
                        " with conversationId: " + conversationId + " userId: " + memberId +
                        " muteOn: " + muteOn + " earmuffOn: " + earmuffOn);
        networkManager.inviteUserToConversationWithMedia(applicationContext, conversationId, memberId, muteOn, earmuffOn, new DefaultCoreAPIActionListener<>(listener, this));
    }

    public void inviteUserToConversationWithMediaByUserName(String conversationId, String userName, boolean muteOn, boolean earmuffOn, ICoreAPIActionListener<String> listener) {
        Log.d(TAG,
                "CoreConversationClient:inviteUserToConversationWithMedia()" +
                        " with conversationId: " + conversationId + " userName: " + userName +
                        " muteOn: " + muteOn + " earmuffOn: " + earmuffOn);
        networkManager.inviteUserToConversationWithMediaByUserName(applicationContext, conversationId, userName, muteOn, earmuffOn, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Joins an existing member to the conversation; the Void result arrives through the wrapped
     * listener.
     */
    public void joinMemberToConversation(String conversationId, final String memberId, final ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:joinMemberToConversation()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId);
        networkManager.joinMemberToConversation(applicationContext, conversationId, memberId, new DefaultCoreAPIActionListener<>(listener, this));
    }

    public void removeMemberFromConversation(String conversationId, String memberId, final ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:removeMemberFromConversation()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId);
        networkManager.removeMemberFromConversation(applicationContext, conversationId, memberId, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * No log line here; phoneNumberId and dialTag are passed through as given.
     */
    public void invitePstnToConversation(String conversationId, String phoneNumberId, String dialTag, ICoreAPIActionListener<Void> listener) {
        networkManager.invitePstnToConversation(applicationContext, conversationId, phoneNumberId, dialTag, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * listener goes to networkManager without a DefaultCoreAPIActionListener wrapper, so this
     * client is not passed as error handler for this call; the returned String comes straight from
     * networkManager.
     */
    public String invitePstnToConversationByKnocking(String conversationId, String phoneNumber, ICoreAPIActionListener<KnockingCreateResponse> listener) {
        return networkManager.invitePstnToConversationByKnocking(applicationContext, conversationId, phoneNumber, listener);
    }

    /**
     * customData is logged in full and, like listener, passed unwrapped to
     * networkManager.sendCustomEvent.
     */
    public void sendCustomEvent(String conversationId, String memberId, String customType, HashMap<String, Object> customData, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:sendCustomEvent()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId +
                        " customType: " + customType +
                        " customData:" + customData);
        networkManager.sendCustomEvent(applicationContext, conversationId, memberId, customType, customData, listener);
    }

    /**
     * Validates digits locally before any request; digits must be non-null, since matches is
     * called on it directly.
     */
    public void sendDTMF(String conversationId, String memberId, String digits, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:sendTextMessage()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId +
                        " digit: " + digits);
        // Accepts 1 to 45 characters drawn from 0-9, a-d or A-D, #, * and p or P; e.g. "12#*" is
        // sent, while "" or "12x" fails the match and goes to the else branch.
        if (digits.matches("^[\\da-dA-D#*pP]{1,45}$$")) {
            networkManager.sendDTMF(applicationContext, conversationId, memberId, digits, new DefaultCoreAPIActionListener<>(listener, this));
        } else{
            // Rejected input is reported synchronously on the caller's thread with an illegalDTMF
            // error for this conversation, and no request is made.
            listener.onError(CoreConversationApiError.illegalDTMF(conversationId));
        }
    }

    /**
     * Sends the text as given; the result comes through the wrapped listener.
     */
    public void sendTextMessage(String conversationid, String memberId, String message, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:sendTextMessage()" +
                        " with conversationId: " + conversationid +
                        " memberId: " + memberId +
                        " message: " + message);
        networkManager.sendTextMessage(applicationContext, conversationid, memberId, message, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Two chained requests: upload the file to imageProcessingServiceUrl, then send a message
     * carrying the returned ImageRepresentation. A failed upload reaches listener directly, so no
     * message is sent.
     */
    public void sendImageMessage(String conversationId, String memberId, File image, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:sendImageMessage()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId +
                        " image: " + image);
        networkManager.uploadImage(applicationContext, image, imageProcessingServiceUrl, new ICoreAPIActionListener<ImageRepresentation>() {
            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG,
                        "CoreConversationClient:sendImageMessage()" +
                                " uploadImage:onError()" +
                                " with apiError: " + error);
                listener.onError(error);
            }

            @Override
            public void onSuccess(ImageRepresentation data) {
                Log.d(TAG,
                        "CoreConversationClient:sendImageMessage()" +
                                " uploadImage:onSuccess()" +
                                " with data: " + data);
                // CoreConversationClient.this is needed because a plain this here would be the
                // anonymous upload listener, which is not an ICoreClientActionErrorHandler.
                networkManager.sendImageMessage(applicationContext, conversationId, memberId, data, new DefaultCoreAPIActionListener<>(listener, CoreConversationClient.this));
            }
        });
    }

    /**
     * Deletes by url; the result comes through the wrapped listener.
     */
    public void deleteImage(String url, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:deleteImage()" +
                        " url: " + url);
        networkManager.deleteImage(applicationContext, url, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Takes no listener; the returned eRequestState from networkManager is the only feedback to
     * the caller.
     */
    public GeneralRequest.eRequestState sendTypingTextOn(String conversationId, String memberId) {
        Log.d(TAG,
                "CoreConversationClient:sendTypingTextOn()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId);
        return networkManager.sendTypingTextOn(applicationContext, conversationId, memberId);
    }

    /**
     * Counterpart of sendTypingTextOn, likewise returning only the request state.
     */
    public GeneralRequest.eRequestState sendTypingTextOff(String conversationId, String memberId) {
        Log.d(TAG,
                "CoreConversationClient:sendTypingTextOff()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId);
        return networkManager.sendTypingTextOff(applicationContext, conversationId, memberId);
    }

    /**
     * eventId and messageType are forwarded unchanged; markAsSeen below has the same shape.
     */
    public void markAsDelivered(String conversationId, String memberId, int eventId, EMessageType messageType, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:markAsDelivered()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId +
                        " eventId: " + eventId +
                        " type: " + messageType);
        networkManager.markAsDelivered(applicationContext, conversationId, memberId, eventId, messageType, new DefaultCoreAPIActionListener<>(listener, this));
    }

    public void markAsSeen(String conversationId, String memberId, int eventId, EMessageType messageType, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:markAsSeen()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId +
                        " eventId: " + eventId +
                        " type: " + messageType);
        networkManager.markAsSeen(applicationContext, conversationId, memberId, eventId, messageType, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Obtains the newest event by asking getEventsPage for one event in descending order; an empty
     * result yields onSuccess(null), not an error.
     */
    public void getLatestEvent(final String conversationId, final ICoreAPIActionListener<Event> listener) {
        // Page size 1 with NexmoPageOrderDesc; the sequence range, order value and cursor are all
        // null.
        getEventsPage(conversationId, null, null, 1, null, NexmoPageOrder.NexmoPageOrderDesc, null, new ICoreAPIActionListener<PageResponse<Event>>() {
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.w(TAG, "queryEventsFromServerUpToEndId - Failed querying for events. Error: type: " + apiError.getType() + ", message " + apiError.getMessage());

                // The not-found check only adds a log line; the error still goes to listener below
                // either way.
                if (apiError.getMessage() != null && apiError.getMessage().contains("conversation:error:not-found")) {
                    Log.w(TAG, "Conversation not found, stopping sync");
                }
                listener.onError(apiError);
            }

            @Override
            public void onSuccess(PageResponse<Event> page) {
                // A null page, null data or an empty collection all count as a conversation with
                // no events.
                if (page == null || page.getData() == null || page.getData().isEmpty()) {
                    Log.w(TAG, "No event at conversation");
                    listener.onSuccess(null);
                } else {
                    // Takes element 0 of toArray(), i.e. the first in the collection's iteration
                    // order; with descending order and page size 1 that is the single newest event
                    // returned.
                    listener.onSuccess((Event) page.getData().toArray()[0]);
                }
            }
        });
    }

    /**
     * apiActionListener is passed unwrapped; networkManager.getEventsPage takes pageOrder before
     * orderValue, the reverse of this method's parameter order.
     */
    public void getEventsPage(final String conversationId, Integer eventFromSequenceNumber, Integer eventToSequenceNumber, Integer pageSize, String orderValue, NexmoPageOrder pageOrder, String cursor, ICoreAPIActionListener<PageResponse<Event>> apiActionListener) {
        Log.d(TAG,
                "CoreConversationClient:getEvents()" +
                        " with conversationId: " + conversationId);
        networkManager.getEventsPage(applicationContext, conversationId, eventFromSequenceNumber, eventToSequenceNumber, pageSize, pageOrder, orderValue, cursor, apiActionListener);
    }

    /**
     * networkManager.getConversationsPage takes pageOrder, cursor and then orderValue, a different
     * order from this method's parameters; the listener is passed unwrapped.
     */
    public void getConversationsPage(String userId, Integer pageSize, String orderValue, NexmoPageOrder pageOrder, String cursor, ICoreAPIActionListener<PageResponse<Conversation>> apiActionListener) {
        Log.d(TAG,
                "CoreConversationClient:getEvents()" +
                        " with userId: " + userId);
        networkManager.getConversationsPage(applicationContext, userId, pageSize, pageOrder, cursor, orderValue, apiActionListener);
    }

    /**
     * id must be non-null because it is turned into the request's event id with toString().
     */
    public void deleteEvent(Integer id, String conversationId, String memberId, final ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:deleteEvent()" +
                        " with eventId: " + id +
                        " conversationId: " + conversationId +
                        " memberId: " + memberId);
        networkManager.deleteEvent(applicationContext, id.toString(), conversationId, memberId, new DefaultCoreAPIActionListener<>(listener, this));
    }

    /**
     * Needs an IRtcManager; otherwise it logs a warning and returns without starting anything.
     */
    public void startMedia(String conversationId, String memberId, ERtcStreamType audioType, ERtcStreamType videoType) {
        Log.d(TAG,
                "CoreConversationClient:startMedia()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + memberId +
                        " audioStreamType: " + audioType +
                        " videoStreamType: " + videoType);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:startMedia() media is unsupported");
            return;
        }
        // The conversation id fills both of the first two MediaInfo arguments, with memberId as
        // the third.
        MediaInfo mediaInfo = new MediaInfo(conversationId, conversationId, memberId);
        rtcManager.enableMedia(mediaInfo, audioType, videoType);
    }

    /**
     * Disables media for the conversation through rtcManager; only a warning is logged when media
     * is unsupported.
     */
    public void stopMedia(String conversationId) {
        Log.d(TAG, "CoreConversationClient:disableMedia()" +
                " with conversationId: " + conversationId);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:disableMedia() media is unsupported");
            return;
        }
        rtcManager.disableMedia(conversationId);
    }

    public void pauseLocalMedia(String conversationId, ERtcStreamType audioType, ERtcStreamType videoType) {
        Log.d(TAG,
                "CoreConversationClient:pauseLocalMedia()" +
                        " with conversationId: " + conversationId +
                        " audioStreamType: " + audioType +
                        " videoStreamType: " + videoType);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:pauseLocalMedia() media is unsupported");
        }
    }

    public void resumeLocalMedia(String conversationId, ERtcStreamType audioType, ERtcStreamType videoType) {
        Log.d(TAG,
                "CoreConversationClient:resumeLocalMedia()" +
                        " with conversationId: " + conversationId +
                        " audioStreamType: " + audioType +
                        " videoStreamType: " + videoType);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:resumeLocalMedia() media is unsupported");
        }
    }

    /**
     * rtcManager.suspendMedia reports with a boolean whether it acted; false becomes an
     * invalidArgs error for listener, while true results are not reported to listener from this
     * method.
     */
    public void suspendMedia(String conversationId, EnumSet<EMediaType> mediaTypes, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:suspendMedia()" +
                        " with conversationId: " + conversationId + " mediaTypes: " + mediaTypes);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:suspendMedia() media is unsupported");
            return;
        }
        boolean isSuspendedMediaCalled = rtcManager.suspendMedia(conversationId, mediaTypes);
        if (!isSuspendedMediaCalled) {
            Log.d(TAG, "CoreConversationClient:suspendMedia() missing params");
            listener.onError(CoreConversationApiError.invalidArgs(applicationContext, applicationContext.getString(R.string.suspend_media_mising_media_types)));
        }
    }

    /**
     * Uses rtcManager.resumeMedia but otherwise behaves like suspendMedia, including the same
     * invalidArgs message on a false result.
     */
    public void resumeMedia(String conversationId, EnumSet<EMediaType> mediaTypes, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:resumeMedia()" +
                        " with conversationId: " + conversationId + " mediaTypes: " + mediaTypes);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:resumeMedia() media is unsupported");
            return;
        }
        boolean isSuspendedMediaCalled = rtcManager.resumeMedia(conversationId, mediaTypes);
        if (!isSuspendedMediaCalled) {
            Log.d(TAG, "CoreConversationClient:resumeMedia() missing params");
            listener.onError(CoreConversationApiError.invalidArgs(applicationContext, applicationContext.getString(R.string.suspend_media_mising_media_types)));
        }
    }

    /**
     * Sent through networkManager.rtcEarmuff with EEarmuffState.ON, yet gated by isMediaSupported:
     * with no IRtcManager it returns before any request and listener is not called.
     */
    public void earmuffMedia(String conversationId, String memberId, String userId, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:earmuffMedia()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + userId);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:earmuffMedia() media is unsupported");
            return;
        }
        networkManager.rtcEarmuff(applicationContext, conversationId, memberId, userId, EEarmuffState.ON, listener);
    }

    /**
     * Same as earmuffMedia but sends EEarmuffState.OFF; also returns early without calling
     * listener when media is unsupported.
     */
    public void unearmuffMedia(String conversationId, String memberId, String userId, ICoreAPIActionListener<Void> listener) {
        Log.d(TAG,
                "CoreConversationClient:unearmuffMedia()" +
                        " with conversationId: " + conversationId +
                        " memberId: " + userId);
        if (!isMediaSupported()) {
            Log.w(TAG, "CoreConversationClient:unearmuffMedia() media is unsupported");
            return;
        }
        networkManager.rtcEarmuff(applicationContext, conversationId, memberId, userId, EEarmuffState.OFF, listener);
    }

    /**
     * Each register/unregister pair below hands the listener to, or clears it from, the matching
     * NetworkManager method without keeping a reference in this client.
     */
    public void registerToMemberEvents(ICoreEventListener<MemberEvent> memberEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToMemberEvents()" +
                " ");
        networkManager.registerToMemberEvents(memberEventListener);
    }

    public void unregisterToMemberEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToMemberEvents()" +
                " ");
        networkManager.unregisterToMemberEvents();
    }

    public void registerToMessageEvents(ICoreEventListener<MessageEvent> messageEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToMessageEvents()" +
                " ");
        networkManager.registerToMessageEvents(messageEventListener);
    }

    public void unregisterToMessageEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToMessageEvents()" +
                " ");
        networkManager.unregisterToMessageEvents();
    }

    public void registerToTypingEvents(ICoreEventListener<TypingEvent> typingEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToTypingEvent()" +
                " ");
        networkManager.registerToTypingEvents(typingEventListener);
    }

    public void unregisterToTypingEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToTypingEvent()" +
                " ");
        networkManager.unregisterToTypingEvents();
    }

    public void registerToDTMFEvents(ICoreEventListener<DTMFEvent> dtmfEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToDTMFEvents()" +
                " ");
        networkManager.registerToDTMFEvents(dtmfEventListener);
    }

    public void unregisterToDTMFEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToDTMFEvents()" +
                " ");
        networkManager.unregisterToDTMFEvents();
    }

    /**
     * Leg status events are registered with NetworkManager like the other event types.
     */
    public void registerToLegStatusEvents(ICoreEventListener<LegStatusEvent> legStatusEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToDTMFEvents()" +
                " ");
        networkManager.registerToLegStatusEvents(legStatusEventListener);
    }

    public void unregisterToLegStatusEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToDTMFEvents()" +
                " ");
        networkManager.unregisterToLegStatusEvents();
    }

    /**
     * Registers the caller's media listeners and also an internal RtcAnswerEvent listener that
     * forwards SDP answers to the IRtcManager.
     */
    public void registerToMediaEvents(ICoreEventListener<MediaEvent> mediaEventListener, ICoreEventListener<MediaActionEvent> mediaActionEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToMediaEvents()" +
                " ");
        networkManager.registerToMediaEvents(mediaEventListener, mediaActionEventListener);
        // The caller never sees RtcAnswerEvent; it is consumed here and turned into an
        // rtcManager.answer call.
        networkManager.registerToRtcAnswerEvent(new ICoreEventListener<RtcAnswerEvent>() {
            @Override
            public void onEvent(final RtcAnswerEvent event) {
                Log.d(TAG,
                        "registerToMediaEvents:onEvent RtcAnswerEvent" +
                                " with rtc answer event: " + event);
                // Checked on each event, so with no IRtcManager the answer is dropped without a
                // log line.
                if (isMediaSupported()) {
                    rtcManager.answer(event.getConversationId(), event.getSdpAnswer(), event.getRtcId());
                }
            }
        });
    }

    /**
     * Clears both the caller's media listeners and the internal RtcAnswerEvent listener added in
     * registerToMediaEvents.
     */
    public void unregisterToMediaEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToMediaEvents()" +
                " ");
        networkManager.unregisterToMediaEvents();
        networkManager.unregisterToRtcAnswerEvent();
    }

    /**
     * SIP events are registered with NetworkManager like the other event types.
     */
    public void registerToSipEvents(ICoreEventListener<SipEvent> sipEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToSipEvents()" +
                " ");
        networkManager.registerToSipEvents(sipEventListener);
    }

    public void unregisterToSipEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToSipEvents()" +
                " ");
        networkManager.unregisterToSipEvents();
    }

    /**
     * Custom events are registered with NetworkManager like the other event types.
     */
    public void registerToCustomEvents(ICoreEventListener<CustomEvent> customEventListener) {
        Log.d(TAG, "CoreConversationClient:registerToSipEvents()" +
                " ");
        networkManager.registerToCustomEvents(customEventListener);
    }

    public void unregisterToCustomEvents() {
        Log.d(TAG, "CoreConversationClient:unregisterToSipEvents()" +
                " ");
        networkManager.unregisterToCustomEvents();
    }

    /**
     * Flushes logcat into the log file first so the returned zip includes the latest output.
     */
    public File getLogFile() {
        Log.get().writeLogcatToFile();
        return Log.get().getZippedLogFiles();
    }

    /**
     * Installs the network-state listener that drives the rest of login and maps each
     * ENetworkState to a client connection status.
     */
    private void registerToNetworkChanges(final String token, final ICoreAPIActionListener<User> loginListener) {
        Log.d(TAG,
                "CoreConversationClient:registerToNetworkChanges()");
        // The loginListener from login() is captured here and reused for every later CONNECTED
        // state. The token is kept in currentAuthToken, which updateToken also updates.
        this.currentAuthToken = token;
        this.networkManager.setNetworkChangesListener(new INetworkListener() {
            @Override
            public void onNetworkStateChange(ENetworkState state) {
                Log.d(TAG,
                        "CoreConversationClient:registerToNetworkChanges:onNetworkStateChange()" +
                                " with state: " + state);
                eConnectionStatus connectionStatus;
                eConnectionStatusReason reason = eConnectionStatusReason.UNKNOWN;
                // CONNECTED starts startLogin; RECONNECTED, CONNECTING and RECONNECTING report
                // CONNECTING; any other state reports DISCONNECTED. The reason sent from here is
                // always UNKNOWN.
                switch (state) {
                    case CONNECTED:
                        // Reported as CONNECTING, not CONNECTED: CONNECTED is reported only when
                        // startLogin succeeds.
                        connectionStatus = eConnectionStatus.CONNECTING;
                        // Reads currentAuthToken when the state arrives, e.g. login with token A,
                        // then updateToken to B succeeds: the next CONNECTED logs in with B.
                        startLogin(currentAuthToken, loginListener);
                        break;
                    // RECONNECTED does not call startLogin; only CONNECTED triggers a new login.
                    case RECONNECTED:
                    case CONNECTING:
                    case RECONNECTING:
                        connectionStatus = eConnectionStatus.CONNECTING;
                        break;
                    default:
                        connectionStatus = eConnectionStatus.DISCONNECTED;
                }
                notifyConnectionStatusChanged(connectionStatus, reason);
            }
        });
    }

    /**
     * Performs the server login; on success stores the session id, hands the User to
     * loginUserListener and reports CONNECTED with LOGIN; on failure reports DISCONNECTED and
     * disconnects the socket.
     */
    private void startLogin(String token, final ICoreAPIActionListener<User> loginUserListener) {
        Log.d(TAG,
                "CoreConversationClient:startLogin()" +
                        " with restEnvironmentHost: " + restEnvironmentHost);
        this.networkManager.login(applicationContext, restEnvironmentHost, token, new ICoreAPIActionListener<LoginInfoBundle>() {
            @Override
            public void onError(CoreConversationApiError apiError) {
                Log.d(TAG, "CoreConversationClient:startLogin:onError()" +
                        " with error: " + apiError);
                // Error type is mapped with eConnectionStatusReason.getState, the same mapping
                // handleError uses.
                eConnectionStatusReason reason = eConnectionStatusReason.getState(apiError.getType());
                notifyConnectionStatusChanged(eConnectionStatus.DISCONNECTED, reason);
                // After a failed login the socket is disconnected; the disconnect result is only
                // logged.
                networkManager.disconnect(new ICoreAPIActionListener<ENetworkState>() {
                    @Override
                    public void onError(CoreConversationApiError coreConversationApiError) {
                        Log.d(TAG, "CoreConversationClient:startLogin:disconnect:onError()" +
                                " with error: " + coreConversationApiError);
                    }

                    @Override
                    public void onSuccess(ENetworkState engineState) {
                        Log.d(TAG,
                                "CoreConversationClient:startLogin:disconnect:onSuccess()" +
                                        " with network state: " + engineState);
                    }
                });
            }

            @Override
            public void onSuccess(LoginInfoBundle loginInfoBundle) {
                Log.d(TAG,
                        "CoreConversationClient:startLogin:onSuccess()" +
                                " with user: " + loginInfoBundle.getUser() +
                                " session id: " + loginInfoBundle.getSessionId());
                // Session id is stored before loginUserListener and the status callback run.
                networkManager.setSessionId(loginInfoBundle.getSessionId());
                loginUserListener.onSuccess(loginInfoBundle.getUser());
                // CONNECTED with LOGIN is sent only after loginUserListener.onSuccess returns.
                notifyConnectionStatusChanged(eConnectionStatus.CONNECTED, eConnectionStatusReason.LOGIN);
            }
        });
    }

    /**
     * Single point through which every status reaches loginStateListener, called from the
     * network-state, login, logout, token and error paths.
     */
    private void notifyConnectionStatusChanged(eConnectionStatus status, eConnectionStatusReason reason) {
        Log.d(TAG,
                "CoreConversationClient:notifyConnectionStatusChanged" +
                        " with status: " + status +
                        " reason: " + reason);
        loginStateListener.onConnectionStatusChange(status, reason);
    }

    @Override
    public void handleError(CoreConversationApiError apiError) {
        Log.d(TAG,
                "CoreConversationClient:handleError" +
                        " with apiError: " + apiError);
        eConnectionStatusReason eConnectionStatusReason = ILoginStateListener.eConnectionStatusReason.getState(apiError.getType());
        // E.g. an error whose type maps to TOKEN_EXPIRED produces DISCONNECTED with TOKEN_EXPIRED,
        // while one mapping to UNKNOWN produces nothing.
        if (isDisconnectedReason(eConnectionStatusReason)) {
            notifyConnectionStatusChanged(ILoginStateListener.eConnectionStatus.DISCONNECTED, eConnectionStatusReason);
        }
    }

    /**
     * Six reasons count as a disconnect: SESSION_INVALID, MAX_SESSIONS, TOKEN_INVALID,
     * TOKEN_EXPIRED, TERMINATED and LOGOUT.
     */
    private boolean isDisconnectedReason(eConnectionStatusReason eConnectionStatusReason) {
        Log.d(TAG,
                "CoreConversationClient:didErrorCauseLogout" +
                        " with reason: " + eConnectionStatusReason);
        switch (eConnectionStatusReason) {
            case SESSION_INVALID:
            case MAX_SESSIONS:
            case TOKEN_INVALID:
            case TOKEN_EXPIRED:
            case TERMINATED:
            case LOGOUT:
                return true;
            // Every other reason, UNKNOWN included, leaves the status unchanged.
            default:
                return false;
        }
    }

    /**
     * The only media switch in the client: a null rtcManager turns every media path into a warning
     * or a silent skip.
     */
    private boolean isMediaSupported() {
        return rtcManager != null;
    }

    /**
     * Fluent builder whose setters each return the builder; unset values keep the defaults below.
     */
    public static class ConversationClientBuilder {
        /**
         * Default REST host, socket host, socket endpoint path and image upload path, each
         * replaceable through its setter.
         */
        private String restEnvironmentHost = "https://api.obrenor.com/";
        private String environmentHost = "https://ws.obrenor.com";
        private String endpointPath = "/rtc/";
        private String imageProcessingServiceUrl = "v1/image/";
        /**
         * CRITICAL log level and log key 0 unless logLevel or logKey is called.
         */
        private ILogger.eLogLevel logLevel = ILogger.eLogLevel.CRITICAL;
        private long logKey = 0;
        /**
         * A single default ICE server; stunServerUrls replaces the whole array.
         */
        private String[] iceServerUrls = new String[]{"stun:stun.l.google.com:19302"};
        /**
         * Created once per builder, so each client built from the same builder shares this
         * IRtcManager and calls init on it again unless rtcManager is set in between.
         */
        private IRtcManager rtcManager = new MRtcManager();
        private boolean useFirstIceCandidate = false;

        /**
         * Passes context.getApplicationContext() instead of the given context, then the current
         * builder values.
         */
        public CoreConversationClient build(Context context, ILoginStateListener loginStateListener) {
            return new CoreConversationClient(context.getApplicationContext(), restEnvironmentHost, environmentHost, endpointPath, imageProcessingServiceUrl, loginStateListener, logLevel, logKey, rtcManager, iceServerUrls, useFirstIceCandidate);
        }

        public ConversationClientBuilder environmentHost(String environmentHost) {
            this.environmentHost = environmentHost;
            return this;
        }

        public ConversationClientBuilder restEnvironmentHost(String restEnvironmentHost) {
            this.restEnvironmentHost = restEnvironmentHost;
            return this;
        }

        public ConversationClientBuilder imageProcessingServiceUrl(String imageProcessingServiceUrl) {
            this.imageProcessingServiceUrl = imageProcessingServiceUrl;
            return this;
        }

        public ConversationClientBuilder endpointPath(String endpointPath) {
            this.endpointPath = endpointPath;
            return this;
        }

        public ConversationClientBuilder logLevel(ILogger.eLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public ConversationClientBuilder logKey(long logKey) {
            this.logKey = logKey;
            return this;
        }

        /**
         * Passing null makes the built client treat media as unsupported, since isMediaSupported
         * tests for null.
         */
        public ConversationClientBuilder rtcManager(IRtcManager rtcManager) {
            this.rtcManager = rtcManager;
            return this;
        }

        /**
         * Sets iceServerUrls; the array reference is stored as given and reaches the client and
         * IRtcManager.init.
         */
        public ConversationClientBuilder stunServerUrls(String[] iceServerUrls) {
            this.iceServerUrls = iceServerUrls;
            return this;
        }

        /**
         * Forwarded through the client to IRtcManager.init; false by default.
         */
        public ConversationClientBuilder useFirstIceCandidate(boolean useFirstIceCandidate) {
            this.useFirstIceCandidate = useFirstIceCandidate;
            return this;
        }
    }
}
