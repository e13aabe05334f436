/*
 * Wraps a CoreConversationClient in a process-wide singleton that tracks login and connection
 * state and turns core callbacks into the public request-listener API. The constructor gives the
 * core client a login-state listener. On each status change it stores the new connectionStatus,
 * clears user and authToken on DISCONNECTED, and passes the change on to the connection listener.
 * Most public requests first check isConnected, then translate core results and
 * CoreConversationApiError values into NexmoUser, NexmoConversation, NexmoCall and NexmoApiError.
 * After login, member and message events pass through NexmoPushHandler to the call and
 * conversation handlers, and incoming calls and received conversations are fanned out to the
 * registered listeners.
 */
package com.obrenor.client;

import android.content.Context;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoConnectionListener;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.CoreConversationClient;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.ILoginStateListener;
import com.obrenor.clientcore.IMemberEventListener;
import com.obrenor.clientcore.IMessageEventListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.KnockingCreateResponse;
import com.obrenor.clientcore.model.NexmoPushPayload;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.clientcore.model.events.PushEventDeserializer;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.utils.logger.ILogger;
import com.obrenor.utils.logger.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 *  The main entry point for interacting with the conversation service.
 *  This is used in order to access NexmoUser service and see/create conversations.
 *  This is used both for uni-directional sharing of information or bi-directional
 *  communications (such as messaging and media sharing) mostly scoped around a per-user session.
 */
public class NexmoClient {

    private static final int MAX_CONVERSATION_GET = 30;
    /**
     * Lock used by init so that at most one thread constructs the singleton.
     */
    private static final Object nexmoClientSync = new Object();
    /**
     * The single shared instance: set by init, read by get, and reset to null by shutdown so that
     * a later build can create a new one.
     */
    private static NexmoClient nexmoClient = null;
    /**
     * Shared state between createServerCall, which saves each pending knocking request under its
     * request id, and the outgoing call handler created in startClientListeners, which is given
     * this same manager.
     */
    private final NexmoClientKnockingRequestsManager knockingRequestsManager = new NexmoClientKnockingRequestsManager();
    private final NexmoClientConfig config;
    /**
     * Synchronized so listeners can be added or cleared from any thread; dispatch in
     * onIncomingCall and onReceiveConversation iterates over a copy instead of holding the lock.
     */
    private final List<NexmoIncomingCallListener> incomingCallListeners = Collections.synchronizedList(new ArrayList<NexmoIncomingCallListener>());
    private final List<NexmoReceiveConversationListener> receiveConversationListeners = Collections.synchronizedList(new ArrayList<NexmoReceiveConversationListener>());
    /**
     * Not final because the constructor appends this instance's identity hash, so log lines from
     * separate instances can be told apart.
     */
    private String TAG = NexmoClient.class.getName();
    private final Context context;
    private final CoreConversationClient coreConversationClient;
    private NexmoConnectionListener connectionListener;
    private NexmoUser user;
    private String authToken;
    /**
     * Starts as UNKNOWN, so isConnected returns false, and every request that checks it fails with
     * SDKNotConnectedError until the core client reports CONNECTED.
     */
    private NexmoConnectionListener.ConnectionStatus connectionStatus = NexmoConnectionListener.ConnectionStatus.UNKNOWN;
    private NexmoConversationsPage nexmoConversationsPager;
    /**
     * These handlers and the events manager below stay null until startClientListeners runs after
     * a login completes.
     */
    private NexmoClientIncomingCallHandler incomingCallClientHandler;
    private NexmoClientReceiveConversationHandler receiveConversationHandler;
    private NexmoClientOutgoingCallHandler outgoingCallClientHandler;
    private NexmoCoreEventsListenersManager nexmoCoreEventsListenersManager;
    private IMemberEventListener newConversationClientListener;


    /**
     * Protected; outside subclasses the instance is created through Builder.build, which goes
     * through init to enforce the singleton.
     */
    protected NexmoClient(NexmoClientConfig config, Context context) {
        // For example, an identity hash of 12345 gives the TAG
        // "com.obrenor.client.NexmoClient:12345:".
        TAG = TAG + ":" + System.identityHashCode(this) + ":";
        Log.d(TAG, TAG + ":NexmoClient() with environmentHost: " + config.environmentHost + " endpointPath: " + config.endpointPath + " imageProcessingServiceUrl: " + config.imageProcessingServiceUrl + " logLevel: " + config.logLevel + " statsInterval: " + config.statsInterval);
        // Keeps the application context, which lives as long as the process, rather than the
        // context passed in; the core builder below still receives the passed context.
        this.context = context.getApplicationContext();
        this.config = config;


        // Bridges core login-state callbacks into this client's state and into the public
        // NexmoConnectionListener, converting both the status and the reason to their public
        // enums.
        ILoginStateListener loginListener = new ILoginStateListener() {
            @Override
            public void onConnectionStatusChange(final ILoginStateListener.eConnectionStatus status, ILoginStateListener.eConnectionStatusReason reason) {
                Log.d(TAG, "ILoginStateListener:onLoginStateChange() with eConnectionStatus: " + status + " eConnectionStatusReason: " + reason);
                NexmoConnectionListener.ConnectionStatus nexmoConnectionStatus = NexmoConnectionListener.ConnectionStatus.fromCoreConnectionStatus(status);
                NexmoConnectionListener.ConnectionStatusReason nexmoReason = NexmoConnectionListener.ConnectionStatusReason.fromCoreConnectionStatusReason(reason);

                // The field is updated before the listener is notified, so a listener that calls
                // isConnected inside its callback already sees the new status.
                connectionStatus = nexmoConnectionStatus;

                // Clearing both fields on disconnect is what lets login run again, because login
                // proceeds only while user and authToken are both null.
                if (nexmoConnectionStatus == NexmoConnectionListener.ConnectionStatus.DISCONNECTED) {
                    user = null;
                    authToken = null;
                }

                if (connectionListener != null) {
                    connectionListener.onConnectionStatusChange(nexmoConnectionStatus, nexmoReason);
                }
            }
        };

        // The core client is built once, here, from the config values as they are at construction
        // time; changing the config object later does not reconfigure it.
        coreConversationClient = new CoreConversationClient.ConversationClientBuilder()
                .logLevel(config.getLogLevel())
                .logKey(config.getLogKey())
                .restEnvironmentHost(config.getRestEnvironmentHost())
                .environmentHost(config.getEnvironmentHost())
                .endpointPath(config.getEndpointPath())
                .stunServerUrls(config.iceServerUrls)
                .useFirstIceCandidate(config.isUseFirstIceCandidate())
                .build(context, loginListener);
    }


    /**
     * Returns the new instance or throws if one already exists; the check runs once without the
     * lock and again inside it, so of two threads racing past the first check only one constructs.
     */
    private static NexmoClient init(NexmoClientConfig nexmoClientConfig, Context context) throws NexmoClientExceptionAlreadyBuilt {
        if (NexmoClient.nexmoClient != null) {
            throw new NexmoClientExceptionAlreadyBuilt();
        }
        synchronized (nexmoClientSync) {
            if (NexmoClient.nexmoClient == null) {
                NexmoClient.nexmoClient = new NexmoClient(nexmoClientConfig, context);
                return NexmoClient.nexmoClient;
            } else {
                throw new NexmoClientExceptionAlreadyBuilt();
            }

        }
    }

    /**
     * @return Nexmo client if alreadyCreated. Otherwise, null
     */
    public static NexmoClient get() {
        // Returns null until Builder.build has succeeded, and again after shutdown.
        return NexmoClient.nexmoClient;
    }

    /**
     * @param data The push payload to check
     * @return True if this payload contains a Nexmo Client push message.
     */
    public static boolean isNexmoPushNotification(Map<String, String> data) {
        Log.d("NexmoClient", "NexmoClient:isNexmoPushNotification() with data: " + data);
        // Static, so a push handler can test a payload before any client has been built.
        return CoreConversationClient.isNexmoClientPushMessage(data);
    }

    /**
     * This set a {@link NexmoConnectionListener} to be notified when connection status has changed.
     *
     * @param connectionListener a {@link NexmoConnectionListener}, will be notified when connection status has changed
     */
    public void setConnectionListener(NexmoConnectionListener connectionListener) {
        // Holds a single listener: a new call replaces the previous one, and null stops connection
        // notifications.
        this.connectionListener = connectionListener;
    }

    /**
     * Fetches the conversation named by the member event, wraps it as a NexmoConversation inside a
     * new NexmoCall, and hands the call to callListener; a core failure is converted with
     * NexmoApiError.fromCoreError.
     */
    private void createCallFromMemberEvent(final MemberEvent memberEvent, final NexmoRequestListener<NexmoCall> callListener) {

        coreConversationClient.getConversationInfo(memberEvent.getConversationId(), new ICoreAPIActionListener<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                Log.v(TAG, TAG + "createCallFromMemberEvent:getConversationInfo:onSuccess() with: " + conversation.toString());
                NexmoConversation nexmoConversation = new NexmoConversation(conversation);
                NexmoCall call = new NexmoCall(nexmoConversation);
                callListener.onSuccess(call);
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.v(TAG, TAG + "createCallFromMemberEvent:getConversationInfo:onError() with: " + memberEvent.getConversationId());
                callListener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    /**
     * Creates a fresh events manager and fresh handlers each time it runs; login calls it once
     * getUser completes, whether that request succeeded or failed.
     */
    private void startClientListeners(NexmoClient client) {
        nexmoCoreEventsListenersManager = new NexmoCoreEventsListenersManager(this);

        incomingCallClientHandler = new NexmoClientIncomingCallHandler();
        outgoingCallClientHandler = new NexmoClientOutgoingCallHandler(knockingRequestsManager);
        receiveConversationHandler = new NexmoClientReceiveConversationHandler();

        // Each member event is handled at most once here, and it reaches at most one handler,
        // chosen by the first check that matches in the order incoming call, outgoing call,
        // receive conversation.
        nexmoCoreEventsListenersManager.addNexmoMemberEventListener(new IMemberEventListener() {
            @Override
            public void onMemberEvent(MemberEvent memberEvent) {
                // Events that NexmoPushHandler reports as already handled, for example one that
                // was also delivered through a push, are dropped here.
                if (!NexmoPushHandler.isUnhandledEventForEvent(memberEvent)) {
                    return;
                }
                // Recorded before dispatch, so the same event arriving again by another path is
                // skipped by the check above.
                NexmoPushHandler.addEvent(memberEvent);
                if (incomingCallClientHandler.isIncomingPhoneCall(memberEvent)) {
                    incomingCallClientHandler.onMemberEvent(memberEvent);
                } else if (outgoingCallClientHandler.isOutgoingPhoneCall(memberEvent)) {
                    outgoingCallClientHandler.onMemberEvent(memberEvent);
                } else if (receiveConversationHandler.isReceiveConversation(memberEvent)) {
                    receiveConversationHandler.onMemberEvent(memberEvent);
                }

            }
        });


        nexmoCoreEventsListenersManager.addNexmoMessageEventListener(new IMessageEventListener() {
            @Override
            public void onMessageEvent(MessageEvent messageEvent) {
                // Message events are only recorded with NexmoPushHandler for duplicate tracking
                // and are not routed to any handler here.
                NexmoPushHandler.addEvent(messageEvent);
            }
        });

    }

    /**
     * Logs the core client out and drops the singleton, so Builder.build can create a new client;
     * unlike logout it does not ask the service to disable push notifications.
     */
    void shutdown() {
        coreConversationClient.logout();
        NexmoClient.nexmoClient = null;
    }

    CoreConversationClient getCoreConversationClient() {
        return coreConversationClient;
    }

    public NexmoClientConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    /**
     * @return - information about the currently logged in user
     */
    public final NexmoUser getUser() {
        return user;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Log the user in
     * <p>
     * Initiates a login with the Nexmo RTC service.
     *
     * @param authToken - the auth token of the user
     */
    public void login(final String authToken) {
        Log.d(TAG, TAG + ":login()");
        // A second login is ignored while a session exists or while an earlier login is still in
        // flight, because authToken is set before the request completes.
        if (user == null && this.authToken == null) {
            // Stored before the request so that overlapping login calls fail the guard above; the
            // login error path resets it to null so login can be retried.
            this.authToken = authToken;

            coreConversationClient.login(authToken, new ICoreAPIActionListener<User>() {
                @Override
                public void onSuccess(User user) {
                    Log.d(TAG, TAG + ":login:onSuccess() with: " + user.toString());
                    // The user from the login response is stored first, then replaced by the
                    // getUser result; if getUser fails, the login response user stays in place.
                    NexmoClient.this.user = new NexmoUser(user);
                    coreConversationClient.getUser(user.getId(), new ICoreAPIActionListener<User>() {
                        @Override
                        public void onSuccess(User user) {
                            NexmoClient.this.user = new NexmoUser(user);
                            // Event routing starts only after this second request settles, so
                            // member events cannot reach the handlers before user holds a value.
                            startClientListeners(NexmoClient.this);

                        }

                        @Override
                        public void onError(CoreConversationApiError e) {
                            startClientListeners(NexmoClient.this);
                        }
                    });

                }

                @Override
                public void onError(CoreConversationApiError e) {
                    Log.d(TAG, TAG + ":login:onError() with error: " + e);
                    // Only the token is reset; user was never set on this path, so both fields are
                    // null again and login may be retried.
                    NexmoClient.this.authToken = null;

                    if (connectionListener != null) {
                        // The current connectionStatus is reported unchanged, with NETWORK_ERROR
                        // as the reason, whatever the core error was.
                        connectionListener.onConnectionStatusChange(connectionStatus, NexmoConnectionListener.ConnectionStatusReason.NETWORK_ERROR);
                    }
                }
            });
        } else {
            Log.w(TAG, TAG + ":login() user already connected");
        }
    }

    /**
     * Update the user's auth token
     * <p>
     * Initiate the token update into the Nexmo RTC service.
     *
     * @param authToken - the new auth token of the user
     */
    public void updateAuthToken(final String authToken) {
        Log.d(TAG, TAG + ":updateAuthToken()");

        // The new token replaces the old one at once and is kept even if the service rejects it; a
        // failure is reported to the connection listener with the unchanged status and reason
        // NETWORK_ERROR.
        this.authToken = authToken;

        coreConversationClient.updateToken(authToken, new ICoreAPIActionListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.s(TAG, "updateToken success " + authToken);
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.s(TAG, "updateToken failed " + authToken);
                if (connectionListener != null) {
                    connectionListener.onConnectionStatusChange(connectionStatus, NexmoConnectionListener.ConnectionStatusReason.NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * Log the user out.
     */
    public void logout() {
        Log.d(TAG, TAG + ":logout");
        // Push is disabled first, which works only while connected; when not connected the
        // listener gets SDKNotConnectedError, and either result is only logged.
        disablePushNotifications(new NexmoRequestListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                Log.d(TAG, "NexmoClient:disablePushNotifications:onSuccess() invoked.");
            }

            @Override
            public void onError(NexmoApiError apiError) {
                Log.d(TAG, "NexmoClient:disablePushNotifications:onError() with error: " + apiError);
            }
        });
        // Logout starts without waiting for the push request above; user and authToken are cleared
        // only when the core client reports DISCONNECTED through the login listener.
        coreConversationClient.logout();
    }

    /**
     * Get details of a user
     *
     * @param userId   the ID of the user to retrieve
     * @param listener an instance to listen for the results of the request
     */
    public void getUser(String userId, final NexmoRequestListener<NexmoUser> listener) {
        Log.d(TAG, TAG + ":getUser() with userId: " + userId);
        // When not connected the error reaches the listener synchronously on the caller's thread
        // and no request is sent; the other public requests below follow the same pattern.
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:getUser(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        coreConversationClient.getUser(userId, new ICoreAPIActionListener<User>() {

            @Override
            public void onSuccess(User user) {
                Log.d(TAG, TAG + ":getUser:onSuccess() with user: " + user.toString());
                listener.onSuccess(new NexmoUser(user));
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.d(TAG, TAG + ":getUser:onError() with error: " + e);
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    /**
     * Create a conversation page fetcher for listing conversations. (user conversations)
     *
     * @param pageSize The maximum page size
     * @param order    The order in which the page elements are sorted
     * @param listener a listener to be invoked with result or error
     */
    @Deprecated
    public void getConversations(Integer pageSize, NexmoPageOrder order, final NexmoRequestListener<NexmoConversationsPage> listener) {
        Log.d(TAG, TAG + ":getConversationPager() with pageSize: " + pageSize + " order: " + order);
        // Delegates with a null state, so no state is passed on to the core page request.
        getConversations(pageSize, null, order, listener);
    }

    /**
     * Create a conversation page fetcher for listing conversations. (user conversations)
     *
     * @param pageSize The maximum page size
     * @param state    The state of the conversation
     * @param order    The order in which the page elements are sorted
     * @param listener a listener to be invoked with result or error
     */
    public void getConversations(Integer pageSize, String state, NexmoPageOrder order, final NexmoRequestListener<NexmoConversationsPage> listener) {
        Log.d(TAG, TAG + ":getConversationPager() with pageSize: " + pageSize + " state: " + state + " order: " + order);
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:getConversationPager(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        // Pages are requested for the logged-in user's id, so this depends on user having been set
        // by login.
        coreConversationClient.getConversationsPage(user.getId(), pageSize, null, order, state, new ICoreAPIActionListener<PageResponse<Conversation>>() {
            @Override
            public void onSuccess(PageResponse<Conversation> conversationsPage) {
                NexmoConversationsPage.CreateNexmoConversationsPageFromConversation(conversationsPage, new NexmoRequestListener<NexmoPage<NexmoConversation>>() {
                    @Override
                    public void onSuccess(NexmoPage<NexmoConversation> nexmoConversationNexmoPage) {
                        // A null converted page is reported as an empty-result error instead of a
                        // success carrying null.
                        if (nexmoConversationNexmoPage == null) {
                            listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.emptyResultError()));
                            return;
                        }
                        // The listener receives a new NexmoConversationsPage built from the
                        // converted page's response, not the converted page object itself.
                        listener.onSuccess(new NexmoConversationsPage(nexmoConversationNexmoPage.getPageResponse()));
                    }

                    @Override
                    public void onError(NexmoApiError apiError) {
                        listener.onError(apiError);
                    }
                });
            }

            @Override
            public void onError(CoreConversationApiError e) {
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    /**
     * Enables the push notification service for this user.
     *
     * @param deviceToken the push device token
     * @param listener    the {@link NexmoRequestListener} which will be notified when the push token registration process is completed
     */
    public void enablePushNotifications(String deviceToken, final NexmoRequestListener<Void> listener) {
        Log.d(TAG, "NexmoClient:enablePushNotifications(): with authToken: " + deviceToken);
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:enablePushNotifications(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        // Registers the device token with the service; success passes through the core result, and
        // errors are converted to NexmoApiError.
        coreConversationClient.enablePushNotifications(deviceToken, new ICoreAPIActionListener<Void>() {

            @Override
            public void onSuccess(Void data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(CoreConversationApiError e) {
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    /**
     * Disables the existing push notification service for this user.
     *
     * @param listener the {@link NexmoRequestListener} which will be notified when the push token unregistration process is completed
     */
    public void disablePushNotifications(final NexmoRequestListener<Void> listener) {
        Log.d(TAG, "NexmoClient:disablePushNotifications()");
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:disablePushNotifications(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        // Unregisters push for the current session; logout calls this before logging out.
        coreConversationClient.disablePushNotifications(new ICoreAPIActionListener<Void>() {

            @Override
            public void onSuccess(Void data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(CoreConversationApiError e) {
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    /**
     * Process a push notification from the comms 2.0 platform
     *
     * @param data     the data of the received push message
     * @param listener to listen to an event for this push
     */
    @Deprecated
    public void processPushNotification(Map<String, String> data, NexmoPushEventListener listener) {
        Log.d(TAG, "NexmoClient:processPushNotification() with data: " + data);
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:processPushNotification(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        // Parsing and dispatch of the push happen in NexmoPushHandler, which reports events or
        // errors to the listener.
        NexmoPushHandler.handleCommsPush(data, listener);
    }

    /**
     * Process a push notification from the comms 2.0 platform
     *
     * @param data     the data of the received push message
     * @param listener to listen to an event for this push
     * @return the parsed push payload
     */
    public NexmoPushPayload processNexmoPush(Map<String, String> data, NexmoPushEventListener listener) {
        Log.d(TAG, "NexmoClient:processPushNotification() with data: " + data);
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:processPushNotification(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            // Even when not connected, the payload is still parsed and returned after the listener
            // has received SDKNotConnectedError.
            return PushEventDeserializer.parseNexmoPushEvent(data);
        }
        NexmoPushHandler.handleCommsPush(data, listener);
        // When connected, the push is handled first and then parsed independently for the return
        // value.
        return PushEventDeserializer.parseNexmoPushEvent(data);

    }

    /**
     * Creates a new conversation
     * <p>
     * Initiates the creation of a new conversation with the Nexmo RTC service.
     *
     * @param name        A unique name for this conversation within your application domain.
     * @param displayName A name for the conversation that will be presented to users.
     * @param listener    a listener to be invoked with result or error
     */
    public void newConversation(String name, String displayName, final NexmoRequestListener<NexmoConversation> listener) {
        Log.d(TAG, TAG + ":newConversation() with conversationName: " + name + " conversationDisplayName: " + displayName);
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:newConversation(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        // Creation is two requests: the create call returns only the new id, then
        // getConversationInfo fetches the full conversation; a failure in either step reaches the
        // listener as a NexmoApiError.
        coreConversationClient.createConversation(name, displayName, new ICoreAPIActionListener<String>() {
            @Override
            public void onSuccess(String conversationId) {
                Log.d(TAG, TAG + ":newConversation:onSuccess() with conversationId: " + conversationId);
                coreConversationClient.getConversationInfo(conversationId, new ICoreAPIActionListener<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        Log.d(TAG, TAG + ":newConversation:getConversationInfo:onSuccess() with conversation: " + conversation.toString());
                        listener.onSuccess(new NexmoConversation(conversation));
                    }

                    @Override
                    public void onError(CoreConversationApiError e) {
                        Log.d(TAG, TAG + ":newConversation:getConversationInfo:onError() with error: " + e);
                        listener.onError(NexmoApiError.fromCoreError(e));
                    }
                });
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.d(TAG, TAG + ":newConversation:onError() with error: " + e);
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    /**
     * Get a conversation object
     * <p>
     * Creates a conversation object that reflects the server's representation
     * for the provided conversationId.
     *
     * @param conversationId the ID of the conversation to retrieve
     * @param listener       a listener to be invoked with result or error
     */
    public void getConversation(String conversationId, final NexmoRequestListener<NexmoConversation> listener) {
        Log.d(TAG, TAG + ":getConversation() with conversationId: " + conversationId);
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:getConversation(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        // Builds the NexmoConversation from the server's current data for the id; nothing is
        // cached here.
        coreConversationClient.getConversationInfo(conversationId, new ICoreAPIActionListener<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                Log.d(TAG, TAG + ":newConversation:getConversationInfo:onSuccess() with conversation: " + conversation.toString());
                listener.onSuccess(new NexmoConversation(conversation));
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.d(TAG, TAG + ":newConversation:getConversationInfo:onError() with error: " + e);
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    //region Call features

    /**
     * Call a user or a phone number.
     *
     * @param userNameOrPhone user name or phone number (E164)
     * @param callHandler     The handler where the call should be terminated
     * @param listener        a listener to be invoked with result or error
     */
    public void call(String userNameOrPhone,
                     NexmoCallHandler callHandler,
                     NexmoRequestListener<NexmoCall> listener) {
        // callHandler must be non-null, because its name is read for logging before any other
        // check.
        Log.d(TAG, TAG + ":call() with users:" + userNameOrPhone + ", NexmoCallHandler: " + callHandler.name());
        if (!isConnected()) {
            Log.d(TAG, "NexmoClient:call(): SDK not connected");
            listener.onError(new SDKNotConnectedError());
            return;
        }
        // IN_APP sets up a call inside a new conversation, SERVER asks the service to place the
        // call by knocking, and UNKNOWN is rejected as an invalid argument.
        switch (callHandler) {
            case IN_APP:
                createIPCall(userNameOrPhone, listener);
                break;
            case SERVER:
                createServerCall(userNameOrPhone, listener);
                break;
            case UNKNOWN:
                Log.d(TAG, TAG + "call:onError() with error: NexmoCallHandler:" + callHandler);
                listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.invalidArgs(getContext(), "NexmoCallHandler:" + callHandler)));
                break;
        }


    }

    /**
     * Add a listener to be used when receiving incoming calls
     *
     * @param listener an instance where the NexmoCall will be delivered
     */
    public void addIncomingCallListener(final NexmoIncomingCallListener listener) {
        // Duplicates are not filtered; a listener added twice is dispatched to twice for each
        // incoming call.
        incomingCallListeners.add(listener);
    }

    /**
     * Remove all incoming call listeners added with {@link #addIncomingCallListener(NexmoIncomingCallListener)}
     */
    public void removeIncomingCallListeners() {
        // Removes every registered listener at once; there is no way to remove a single one.
        incomingCallListeners.clear();
    }

    /**
     * Add a listener to be used when receiving new conversations
     *
     * @param listener an instance where the NexmoConversation will be delivered
     */
    public void addReceiveConversationListener(final NexmoReceiveConversationListener listener) {
        receiveConversationListeners.add(listener);
    }

    /**
     * Remove all receive conversation listeners added with {@link #addReceiveConversationListener(NexmoReceiveConversationListener)}
     */
    public void removeNewConversationListener() {
        // Clears all receive-conversation listeners at once.
        receiveConversationListeners.clear();
    }

    //endregion

    private void createServerCall(final String userNameOrPhoneE164, final NexmoRequestListener<NexmoCall> listener) {
        Log.d(TAG, TAG + ":createServerCall() with users:" + userNameOrPhoneE164);
        // Needs a logged-in user, since the caller's name is read from getUser; the returned
        // request id ties the later outgoing call to this listener.
        String requestId = coreConversationClient.invitePstnToConversationByKnocking(this.getUser().getName(), userNameOrPhoneE164, new ICoreAPIActionListener<KnockingCreateResponse>() {
            @Override
            public void onSuccess(KnockingCreateResponse data) {
                // Success only logs; the caller's listener is not notified here.
                Log.d(TAG, TAG + ":invitePstnToConversationByKnocking:onSuccess() with: " + data);
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.d(TAG, TAG + ":invitePstnToConversationByKnocking:onError() with error: " + e);
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
        // The listener is stored under the request id in knockingRequestsManager, which the
        // outgoing call handler also holds; core errors reach the listener directly through
        // onError above.
        knockingRequestsManager.savePendingKnockingRequest(requestId, listener);
    }

    private void createIPCall(final String memberName, final NexmoRequestListener<NexmoCall> listener) {
        Log.d(TAG, TAG + ":createIPCall() with users:" + memberName);
        // For example "CALL_" followed by a random UUID gives each in-app call its own
        // conversation name; it is passed as the display name, with a null name.
        final String conversationName = "CALL_" + UUID.randomUUID().toString();
        coreConversationClient.createConversation(null, conversationName, new ICoreAPIActionListener<String>() {
            @Override
            public void onSuccess(String conversationId) {
                Log.d(TAG, TAG + "call:newConversation:onSuccess() with conversationId: " + conversationId);
                coreConversationClient.getConversationInfo(conversationId, new ICoreAPIActionListener<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        Log.d(TAG, TAG + "call:getConversationInfo:onSuccess() with conversation: " + conversation.toString());
                        // The conversation is rebuilt from its individual fields rather than by
                        // passing the core Conversation object to NexmoConversation.
                        NexmoConversation nexmoConversation = new NexmoConversation(conversation.getId(), conversation.getName(), conversation.getDisplayName(), conversation.getCreationDate(), conversation.getLastEventId());
                        NexmoCall call = new NexmoCall(nexmoConversation);
                        // The caller joins the new call first, and only after that succeeds is the
                        // other member invited; the listener receives the outcome of
                        // inviteCallMember, or the first error from any earlier step.
                        call.joinCallMember(NexmoClient.this.user.getName(), new NexmoRequestListener<NexmoCall>() {
                            @Override
                            public void onSuccess(NexmoCall nexmoCall) {
                                Log.d(TAG, TAG + "call:joinCallMember:onSuccess() with call: " + nexmoCall);
                                nexmoCall.inviteCallMember(memberName, listener);
                            }

                            @Override
                            public void onError(NexmoApiError nexmoApiError) {
                                Log.d(TAG, TAG + "call:joinCallMember:onError() with error: " + nexmoApiError);
                                listener.onError(nexmoApiError);
                            }
                        });
                    }

                    @Override
                    public void onError(CoreConversationApiError e) {
                        Log.d(TAG, TAG + "call:getConversationInfo:onError() with error: " + e);
                        listener.onError(NexmoApiError.fromCoreError(e));
                    }
                });
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.d(TAG, TAG + "call:newConversation:onError() with error: " + e);
                listener.onError(NexmoApiError.fromCoreError(e));
            }
        });
    }

    /**
     * Fixed version string reported by the client.
     */
    public String getSDKVersion() {
        return "2.1";
    }

    NexmoCoreEventsListenersManager getNexmoCoreEventsListenersManager() {
        return nexmoCoreEventsListenersManager;
    }

    void onReceiveConversation(NexmoConversation nexmoConversation) {
        // Iterates over a snapshot copy, so a listener that adds or removes listeners during
        // dispatch cannot disturb the loop, and the synchronized list is not locked while
        // listeners run.
        for (NexmoReceiveConversationListener receiveConversationListener : new ArrayList<NexmoReceiveConversationListener>(receiveConversationListeners)) {
            NexmoClientEventDispatcher.dispatchReceiveConversationListener(nexmoConversation, receiveConversationListener);
        }

    }

    void onIncomingCall(NexmoCall call) {
        // Same snapshot pattern as above; each listener gets the call through
        // NexmoClientEventDispatcher.
        for (NexmoIncomingCallListener incomingCallListener : new ArrayList<NexmoIncomingCallListener>(incomingCallListeners)) {
            NexmoClientEventDispatcher.dispatchIncomingCall(call, incomingCallListener);
        }
    }

    /**
     * True only after the core client has reported CONNECTED; UNKNOWN, DISCONNECTED and any other
     * status count as not connected.
     */
    public boolean isConnected() {
        return connectionStatus == NexmoConnectionListener.ConnectionStatus.CONNECTED;
    }

    /**
     * The builder is itself the config: its setters write the fields the client constructor reads,
     * and build passes this object to init.
     */
    public static class Builder extends NexmoClientConfig {
        public NexmoClient build(Context context) {
            // If a client already exists, init throws, the error is logged, and the finally block
            // still returns the existing instance; this builder's settings then have no effect.
            try {
                init(this, context);
            } catch (NexmoClientExceptionAlreadyBuilt nexmoClientExceptionAlreadyBuilt) {
                Log.c("NexmoClientConfig", nexmoClientExceptionAlreadyBuilt.getMessage());
            } finally {
                return get();
            }
        }

        /**
         * @param restEnvironmentHost - the hostname for the Service environment rest
         */
        public Builder restEnvironmentHost(String restEnvironmentHost) {
            this.restEnvironmentHost = restEnvironmentHost;
            return this;
        }

        /**
         * @param environmentHost - the hostname for the Service environment
         */
        public Builder environmentHost(String environmentHost) {
            this.environmentHost = environmentHost;
            return this;
        }

        /**
         * @param imageProcessingServiceUrl - the root URL for the Image Processing Service API
         */
        public Builder imageProcessingServiceUrl(String imageProcessingServiceUrl) {
            this.imageProcessingServiceUrl = imageProcessingServiceUrl;
            return this;
        }

        /**
         * @param endpointPath - the endpoint path for the Service environment
         */
        public Builder endpointPath(String endpointPath) {
            this.endpointPath = endpointPath;
            return this;
        }

        /**
         * @param logLevel - set the log level required
         */
        public Builder logLevel(ILogger.eLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder logKey(long logKey) {
            this.logKey = logKey;
            return this;
        }

        private Builder statsInterval(int statsInterval) {
            this.statsInterval = statsInterval;
            return this;
        }

        public Builder iceServerUrls(String[] iceServerUrls) {
            this.iceServerUrls = iceServerUrls;
            return this;
        }

        public Builder useFirstIceCandidate(boolean useFirstIceCandidate) {
            this.useFirstIceCandidate = useFirstIceCandidate;
            return this;
        }
    }


    /**
     * Defaults used when a setter is not called: no logging, a log key of zero,
     * first-ICE-candidate mode off, and a single STUN server.
     */
    public static class NexmoClientConfig {
        String restEnvironmentHost = "https://api.obrenor.com/";
        String environmentHost = "https://ws.obrenor.com";
        String endpointPath = "/rtc/";
        String imageProcessingServiceUrl = "v1/image/";
        ILogger.eLogLevel logLevel = ILogger.eLogLevel.NONE;
        long logKey = 0;
        int statsInterval = 1000;
        String[] iceServerUrls = new String[]{"stun:stun.l.google.com:19302"};
        boolean useFirstIceCandidate = false;

        String getRestEnvironmentHost() {
            return restEnvironmentHost;
        }

        String getEnvironmentHost() {
            return environmentHost;
        }

        public String getImageProcessingServiceUrl() {
            return imageProcessingServiceUrl;
        }

        String getEndpointPath() {
            return endpointPath;
        }

        public int getStatsInterval() {
            return statsInterval;
        }

        ILogger.eLogLevel getLogLevel() {
            return logLevel;
        }

        long getLogKey() {
            return logKey;
        }

        public String[] getIceServerUrls() {
            return iceServerUrls;
        }

        public boolean isUseFirstIceCandidate() {
            return useFirstIceCandidate;
        }
    }

    private class SDKNotInitialisedError extends NexmoApiError {

        public SDKNotInitialisedError() {
            super("general", "SDK not initialised", null, null);
        }
    }

    /**
     * Returned synchronously to request listeners whenever isConnected is false, with category
     * "general" and no further details.
     */
    private class SDKNotConnectedError extends NexmoApiError {

        SDKNotConnectedError() {
            super("general", "SDK not connected", null, null);
        }
    }
}
