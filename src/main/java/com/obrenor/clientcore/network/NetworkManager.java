/*
 * Funnels the client's conversation, messaging, member and media operations into two transports: a
 * socket manager for connection, login, logout, token refresh, typing indications and incoming
 * event dispatch, and an HTTP manager for the other operations. Most operations follow one path.
 * They check the required string arguments with TextUtils.isEmpty and, if one is null or empty,
 * report an invalid-arguments error straight to the caller's listener and stop; otherwise they
 * build a request object holding that listener and hand it to one manager. Incoming events are
 * handled by EventProcessor objects added to the socket manager, each bound to one state or type
 * and the caller's listener, and removed later by string key. Login pushes the auth token and host
 * into the HTTP manager, setSessionId pushes the session id and a user-agent string into it and
 * keeps the id locally, and clearData wipes both managers and the id, so rtcCreate only works
 * between setSessionId and the next clearData.
 */
package com.obrenor.clientcore.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obrenor.client.NexmoPageOrder;
import com.obrenor.client.R;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.ICoreEventListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.event_processor.CustomEventProcessor;
import com.obrenor.clientcore.event_processor.DTMFEventProcessor;
import com.obrenor.clientcore.event_processor.DeleteEventProcessor;
import com.obrenor.clientcore.event_processor.EventProcessor;
import com.obrenor.clientcore.event_processor.ImageMessageEventProcessor;
import com.obrenor.clientcore.event_processor.LegStatusEventProcessor;
import com.obrenor.clientcore.event_processor.MediaEarmuffEventProcessor;
import com.obrenor.clientcore.event_processor.MediaEventProcessor;
import com.obrenor.clientcore.event_processor.MediaSuspendEventProcessor;
import com.obrenor.clientcore.event_processor.MemberEventProcessor;
import com.obrenor.clientcore.event_processor.RtcAnswerEventProcessor;
import com.obrenor.clientcore.event_processor.SipEventProcessor;
import com.obrenor.clientcore.event_processor.TextMessageEventProcessor;
import com.obrenor.clientcore.event_processor.TypingEventProcessor;
import com.obrenor.clientcore.media.IRtcNetwork;
import com.obrenor.clientcore.model.KnockingCreateResponse;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.PageResponseDeserializer;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.conversation.ConversationDeserializer;
import com.obrenor.clientcore.model.enums.EConnectionRequest;
import com.obrenor.clientcore.model.enums.EEarmuffState;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.enums.EMessageMarkers;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.enums.ESipState;
import com.obrenor.clientcore.model.enums.ESuspendState;
import com.obrenor.clientcore.model.enums.ETypingState;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.DTMFEvent;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.events.EventDeserializer;
import com.obrenor.clientcore.model.events.LegStatusEvent;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.clientcore.model.events.MediaEvent;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.clientcore.model.events.Rtc;
import com.obrenor.clientcore.model.events.RtcAnswerEvent;
import com.obrenor.clientcore.model.events.SipEvent;
import com.obrenor.clientcore.model.events.TypingEvent;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;
import com.obrenor.clientcore.model.request_info.MemberInfo;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.clientcore.network.http.HttpManager;
import com.obrenor.clientcore.network.http.IHttpManager;
import com.obrenor.clientcore.network.http.http_request.AddUserRequest;
import com.obrenor.clientcore.network.http.http_request.CreateConversationRequest;
import com.obrenor.clientcore.network.http.http_request.DeleteEventRequest;
import com.obrenor.clientcore.network.http.http_request.DisablePushNotificationsRequest;
import com.obrenor.clientcore.network.http.http_request.EnablePushNotificationsRequest;
import com.obrenor.clientcore.network.http.http_request.GetConversationInfoRequest;
import com.obrenor.clientcore.network.http.http_request.GetConversationsPageRequest;
import com.obrenor.clientcore.network.http.http_request.GetEventsPageRequest;
import com.obrenor.clientcore.network.http.http_request.GetUserRequest;
import com.obrenor.clientcore.network.http.http_request.ImageDeleteRequest;
import com.obrenor.clientcore.network.http.http_request.ImageUploadRequest;
import com.obrenor.clientcore.network.http.http_request.InviteUserPstnRequest;
import com.obrenor.clientcore.network.http.http_request.JoinMemberRequest;
import com.obrenor.clientcore.network.http.http_request.KnockingNewRequest;
import com.obrenor.clientcore.network.http.http_request.ReferenceEventRequest;
import com.obrenor.clientcore.network.http.http_request.RemoveMemberRequest;
import com.obrenor.clientcore.network.http.http_request.RtcAnswerRequest;
import com.obrenor.clientcore.network.http.http_request.RtcCreateRequest;
import com.obrenor.clientcore.network.http.http_request.RtcEarmuffRequest;
import com.obrenor.clientcore.network.http.http_request.RtcMuteRequest;
import com.obrenor.clientcore.network.http.http_request.RtcOfferRequest;
import com.obrenor.clientcore.network.http.http_request.RtcTerminateRequest;
import com.obrenor.clientcore.network.http.http_request.SendCustomEventRequest;
import com.obrenor.clientcore.network.http.http_request.SendDTMFRequest;
import com.obrenor.clientcore.network.http.http_request.SendImageMessageRequest;
import com.obrenor.clientcore.network.http.http_request.SendTextMessageRequest;
import com.obrenor.clientcore.network.socket.ISocketManager;
import com.obrenor.clientcore.network.socket.SocketManager;
import com.obrenor.clientcore.network.socket.network_listener.ENetworkState;
import com.obrenor.clientcore.network.socket.network_listener.INetworkListener;
import com.obrenor.clientcore.network.socket.socket_request.LoginRequest;
import com.obrenor.clientcore.network.socket.socket_request.LogoutRequest;
import com.obrenor.clientcore.network.socket.socket_request.ResponseHandler;
import com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests.GeneralRequest;
import com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests.TypingIndicationRequest;
import com.obrenor.clientcore.network.socket.socket_request.UpdateTokenRequest;
import com.obrenor.clientcore.utils.DeviceProperties;
import com.obrenor.utils.logger.Log;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds one socket manager and one HTTP manager, chosen in the constructor and never replaced, and
 * keeps no request bookkeeping of its own; results travel back only through the listeners placed
 * in each request. Implementing IRtcNetwork lets media code drive call setup and control through
 * the rtc methods at the bottom without knowing either transport.
 */
public class NetworkManager implements IRtcNetwork{

    /**
     * The fully qualified class name serves as the log tag for every message below.
     */
    private static final String TAG = NetworkManager.class.getName();
    /**
     * Carries the connection, login, logout, token refresh, typing indications and every
     * event-processor registration and removal in this class.
     */
    private final ISocketManager socketManager;
    /**
     * Receives each request that carries a listener, apart from login, logout and token refresh,
     * and is given the auth token, host, session id and user agent by this class.
     */
    private final IHttpManager httpManager;
    /**
     * Null until setSessionId runs and again after clearData; rtcCreate refuses to send while it
     * is null or empty, and rtcTerminate forwards it without any check.
     */
    private String sessionId;

    /**
     * Builds the default socket and HTTP managers and delegates to the private constructor, so
     * callers outside this class cannot supply their own managers.
     */
    public NetworkManager() {
        this(new SocketManager(), new HttpManager());

        Log.d(TAG, "NetworkManager:" + "NetworkManager() ");
    }

    /**
     * Typed against the manager interfaces rather than the concrete classes; in the shown code it
     * is reached only from the public constructor.
     */
    private NetworkManager(ISocketManager socketManager, IHttpManager httpManager) {
        Log.d(TAG, "NetworkManager:" + "NetworkManager() " + "with socketManager: " + socketManager + " httpManager: " + httpManager);
        this.socketManager = socketManager;
        this.httpManager = httpManager;
    }

    /**
     * Attaches the listener for the CONNECTED state before starting the connection, so it is
     * already in place when the socket manager reports that state, then returns the socket
     * manager's EConnectionRequest result unchanged. The host goes only to the socket manager
     * here; the HTTP manager gets the host and token only in login.
     */
    public EConnectionRequest connect(Context context, final String restEnvironmentHost, final String authToken,final ICoreAPIActionListener<ENetworkState> apiActionListener){
        Log.d(TAG, "NetworkManager:" + "connect() ");

        socketManager.addConnectionListener(ENetworkState.CONNECTED, apiActionListener);

       return socketManager.connect(context,restEnvironmentHost, authToken);
    }

    /**
     * Mirrors connect: the listener is attached for DISCONNECTED first and only then is shutdown
     * called, so the disconnect notification has a listener to reach. The session id and the HTTP
     * manager's token are left alone; clearData is what forgets them.
     */
    public void disconnect(final ICoreAPIActionListener<ENetworkState> apiActionListener){
        Log.d(TAG, "NetworkManager:" + "disconnect() ");

        socketManager.addConnectionListener(ENetworkState.DISCONNECTED, apiActionListener);
        socketManager.shutdown();
    }

    /**
     * Puts the token and host into the HTTP manager before the socket login is sent, so HTTP
     * requests issued after this call carry them even while the login reply is still pending. The
     * listener is typed for a LoginInfoBundle, and an empty token fails at once through onError
     * with nothing sent or stored.
     */
    public void login(Context context, final String restEnvironmentHost, final String authToken, final ICoreAPIActionListener<LoginRequest.LoginInfoBundle> apiActionListener){
        Log.d(TAG, "NetworkManager:" + "login() " + "with context: " + context + " restEnvironmentHost: " + restEnvironmentHost);
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so a null token
        // takes this path too; the host is not checked at all.
        if (TextUtils.isEmpty(authToken)) {
            Log.w(TAG, "NetworkManager:" + "login() the authToken shouldn't be an empty string.");
            // invalidArgs is given a message read from the app's string resources, so context must
            // be non-null even on this failure path or getString throws.
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.login_validation_error));
            apiActionListener.onError(error);
            return;
        }
        // Nothing in this method undoes these two settings, so they stay in the HTTP manager even
        // if the socket login later fails.
        httpManager.setAuthToken(authToken);
        httpManager.setRestEnvironmentHost(restEnvironmentHost);
        LoginRequest request = new LoginRequest(authToken, context, apiActionListener);
        socketManager.sendRequest(context, new ResponseHandler(request));
    }

    /**
     * Sent over the socket wrapped in a ResponseHandler, like login; it leaves the HTTP manager's
     * token and host and the stored session id in place, so clearData is the call that forgets
     * them.
     */
    public void logout(Context context, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG, "NetworkManager:" + "logout() ");
        LogoutRequest request = new LogoutRequest(callbackActionListener);
        socketManager.sendRequest(context, new ResponseHandler(request));
    }

    /**
     * Refreshes the token over the socket only; the HTTP manager keeps sending the old token until
     * setToken is called with the new one, so keeping both transports in step takes both calls.
     * The token is forwarded without the emptiness check that login applies.
     */
    public void updateToken(Context context, final String authToken, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:updateToken(): invoked.");
        UpdateTokenRequest request = new UpdateTokenRequest(authToken, callbackActionListener);
        socketManager.sendRequest(context, new ResponseHandler(request));
    }

    /**
     * HTTP counterpart to updateToken: it changes only the token attached to later HTTP requests
     * and sends nothing over the socket.
     */
    public void setToken(final String authToken){
        Log.d(TAG,"NetworkManager:setAuthToken(): invoked.");

        httpManager.setAuthToken(authToken);
    }

    /**
     * Resets both managers and forgets the session id; afterwards rtcCreate fails its argument
     * check until setSessionId is called again.
     */
    public void clearData(){
        Log.d(TAG, "NetworkManager:" + "clearData() ");
        socketManager.clearData();
        httpManager.clearData();
        sessionId = null;
    }

    /**
     * Hands the listener to the socket manager only; the HTTP manager is not told about it.
     */
    public void setNetworkChangesListener(INetworkListener networkListener){
        Log.d(TAG, "NetworkManager:" + "setNetworkChangesListener() ");
        socketManager.setNetworkListener(networkListener);
    }

    /**
     * Same shape as most HTTP operations below: reject a null or empty id through onError with a
     * resource-backed message, otherwise send a request that carries the listener. The fourth
     * sendRequest argument takes a Gson instance; it is null here, while the two paging methods
     * pass one with a custom page deserializer registered.
     */
    public void getUser(final Context context, final String userId, final ICoreAPIActionListener<User> callbackActionListener){
        Log.d(TAG,"NetworkManager:getUser() " + "with userId: " + userId);

        if (TextUtils.isEmpty(userId)) {
            Log.w(TAG, "NetworkManager:" + "getUser() userId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.get_user_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        GetUserRequest getUserRequest = new GetUserRequest(userId, callbackActionListener);
        httpManager.sendRequest(context, getUserRequest, null, null);
    }

    /**
     * The device token is logged and then checked; on success the request constructor also
     * receives the context, unlike most request constructors in this class.
     */
    public void enablePushNotifications(final Context context, final String deviceToken, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:enablePushNotifications() " + "with deviceToken: " + deviceToken);

        if (TextUtils.isEmpty(deviceToken)) {
            Log.w(TAG, "NetworkManager:" + "enablePushNotifications() deviceToken shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.enable_push_token_error));
            callbackActionListener.onError(error);
            return;
        }

        EnablePushNotificationsRequest enablePushRequest = new EnablePushNotificationsRequest(deviceToken, context, callbackActionListener);
        httpManager.sendRequest(context, enablePushRequest, null, null);
    }

    /**
     * Has nothing to check, so every call reaches the HTTP manager; the context goes into the
     * request as well as into sendRequest.
     */
    public void disablePushNotifications(final Context context, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:disablePushNotifications()");

        DisablePushNotificationsRequest disablePushRequest = new DisablePushNotificationsRequest(context, callbackActionListener);

        httpManager.sendRequest(context, disablePushRequest, null, null);
    }

    /**
     * Rejects a null or empty conversation id with its own message; otherwise the request goes out
     * with a listener typed for a Conversation result.
     */
    public void getConversationInfo(final Context context, final String conversationId, final ICoreAPIActionListener<Conversation> callbackActionListener){
        Log.d(TAG,"NetworkManager:getConversationInfo() " + "with conversationId: " + conversationId);

        if (TextUtils.isEmpty(conversationId)) {
            Log.w(TAG, "NetworkManager:" + "getConversationInfo() conversationId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.get_conv_info_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        GetConversationInfoRequest getConversationRequest = new GetConversationInfoRequest(conversationId, callbackActionListener);
        httpManager.sendRequest(context, getConversationRequest, null, null);
    }

    /**
     * Performs no validation, so null or empty names reach CreateConversationRequest as given; the
     * listener is typed for a String result.
     */
    public void createConversation(final Context context, final String conversationName, final String conversationDisplayName,
                                  final ICoreAPIActionListener<String> callbackActionListener){
        Log.d(TAG,"NetworkManager:createConversation() " + "with conversationName: " + conversationName + " conversationDisplayName: " + conversationDisplayName);

        CreateConversationRequest createConversationRequest = new CreateConversationRequest(conversationName, conversationDisplayName, callbackActionListener);
        httpManager.sendRequest(context, createConversationRequest, null, null);
    }

    /**
     * Adds a user directly as a member: the id fills the user-id slot, the username slot is null
     * and the action is JOIN. Returns whatever httpManager.sendRequest returns, or null when
     * either argument is null or empty, so callers must handle a null result and not assume a
     * request went out.
     */
    public String addUserToConversationById(final Context context, final String conversationId, final String invitedUserId,final ICoreAPIActionListener<String> callbackActionListener){
        Log.d(TAG,"NetworkManager:addUserToConversationById() " + "with conversationId: " + conversationId + " userId: " + invitedUserId);

        // Both ids are required; a missing one of either produces the same add-user validation
        // message.
        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(invitedUserId)){
            Log.w(TAG, "NetworkManager:" + "addUserToConversationById() the conversationId and userId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.add_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return null;
        }

        // The invite methods below build the same request with INVITE in place of JOIN.
        AddUserRequest addUserRequest = new AddUserRequest(conversationId, invitedUserId, null, MemberInfo.eMemberAction.JOIN, callbackActionListener);
        return httpManager.sendRequest(context, addUserRequest, null, null);
    }

    /**
     * Same as addUserToConversationById except the username fills the name slot and the user-id
     * slot is null, so AddUserRequest receives exactly one of the two identifiers.
     */
    public String addUserToConversationByUsername(final Context context, final String conversationId, final String username, final ICoreAPIActionListener<String> callbackActionListener){
        Log.d(TAG,"NetworkManager:addUserToConversationByUsername() " + "with conversationId: " + conversationId + "username: " + username);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(username)){
            Log.w(TAG, "NetworkManager:" + "addUserToConversationByUsername() the conversationId and username shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.add_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return null;
        }

        AddUserRequest addUserRequest = new AddUserRequest(conversationId, null, username, MemberInfo.eMemberAction.JOIN, callbackActionListener);
        return httpManager.sendRequest(context, addUserRequest, null, null);
    }

    /**
     * Uses the INVITE action with the same argument layout as addUserToConversationById, but drops
     * the sendRequest return value, so callers learn the outcome only through the listener.
     */
    public void inviteUserToConversation(final Context context, final String conversationId, final String invitedUserId, final ICoreAPIActionListener<String> callbackActionListener){
        Log.d(TAG,"NetworkManager:inviteUserToConversationById() " + "with conversationId: " + conversationId + " userId: " + invitedUserId);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(invitedUserId)){
            Log.w(TAG, "NetworkManager:" + "inviteUserToConversationById() conversationId and userId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.invite_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        AddUserRequest addUserRequest = new AddUserRequest(conversationId, invitedUserId, null, MemberInfo.eMemberAction.INVITE, callbackActionListener);
        httpManager.sendRequest(context, addUserRequest, null, null);
    }

    /**
     * Username variant of inviteUserToConversation: user-id slot null, username slot filled,
     * INVITE action, nothing returned.
     */
    public void inviteUserToConversationByUserName(final Context context, final String conversationId, final String invitedUserName, final ICoreAPIActionListener<String> callbackActionListener) {
        Log.d(TAG, "NetworkManager:inviteUserToConversationById() " + "with conversationId: " + conversationId + " userName: " + invitedUserName);

        if (TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(invitedUserName)) {
            Log.w(TAG, "NetworkManager:" + "inviteUserToConversationById() conversationId and userId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.invite_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }
        AddUserRequest addUserRequest = new AddUserRequest(conversationId, null, invitedUserName, MemberInfo.eMemberAction.INVITE, callbackActionListener);
        httpManager.sendRequest(context, addUserRequest, null, null);
    }

    /**
     * Uses the longer AddUserRequest constructor, passing a literal true before the caller's mute
     * and earmuff flags; both flags are forwarded unchanged, so false and false still send the
     * invite through this constructor.
     */
    public void inviteUserToConversationWithMedia(final Context context, final String conversationId, final String invitedUserId, final boolean muteOn, final boolean earmuffOn, final ICoreAPIActionListener<String> callbackActionListener){
        Log.d(TAG,"NetworkManager:inviteUserToConversationWithMedia() " + "with conversationId: " + conversationId + " userId: "
                + invitedUserId + " muteOn: " + muteOn + " earmuffOn: " + earmuffOn);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(invitedUserId)){
            Log.w(TAG, "NetworkManager:" + "inviteUserToConversationWithMedia() conversationId and userId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.invite_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        AddUserRequest addUserRequest = new AddUserRequest(conversationId, invitedUserId, null, MemberInfo.eMemberAction.INVITE, true, muteOn, earmuffOn, callbackActionListener);
        httpManager.sendRequest(context, addUserRequest, null, null);
    }

    /**
     * Username variant of inviteUserToConversationWithMedia with the same literal true and flags;
     * only the identifier slot differs.
     */
    public void inviteUserToConversationWithMediaByUserName(final Context context, final String conversationId, final String invitedUserName, final boolean muteOn, final boolean earmuffOn, final ICoreAPIActionListener<String> callbackActionListener) {
        Log.d(TAG, "NetworkManager:inviteUserToConversationWithMedia() " + "with conversationId: " + conversationId + " userName: "
                + invitedUserName + " muteOn: " + muteOn + " earmuffOn: " + earmuffOn);

        if (TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(invitedUserName)) {
            Log.w(TAG, "NetworkManager:" + "inviteUserToConversationWithMediaByUserName() conversationId and userName shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.invite_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }
        AddUserRequest addUserRequest = new AddUserRequest(conversationId, null, invitedUserName, MemberInfo.eMemberAction.INVITE, true, muteOn, earmuffOn, callbackActionListener);
        httpManager.sendRequest(context, addUserRequest, null, null);
    }

    /**
     * Joins an existing member by member id rather than by user id or username; both ids are
     * required and the listener carries no result value.
     */
    public void joinMemberToConversation(final Context context, final String conversationId, final String memberId, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:joinMemberToConversation() " + "with conversationId: " + conversationId + " memberId: " + memberId);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "joinMemberToConversation() conversationId and memberId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.join_member_to_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        JoinMemberRequest joinMemberRequest = new JoinMemberRequest(conversationId, memberId, callbackActionListener);
        httpManager.sendRequest(context, joinMemberRequest, null, null);
    }

    /**
     * Requires the same two ids as joinMemberToConversation and reports its own validation message
     * when either is missing.
     */
    public void removeMemberFromConversation(final Context context, final String conversationId, final String memberId, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:removeMemberFromConversation() " + "with conversationId: " + conversationId + " memberId: " + memberId);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "removeMemberFromConversation() conversationId and memberId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.remove_member_from_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        RemoveMemberRequest removeMemberRequest = new RemoveMemberRequest(conversationId, memberId, callbackActionListener);
        httpManager.sendRequest(context, removeMemberRequest, null, null);
    }

    /**
     * Unlike the neighbouring methods this does no argument check and no logging, so null or empty
     * numbers reach InviteUserPstnRequest as given and any failure can only come back through the
     * listener.
     */
    public void invitePstnToConversation(final Context context, final String conversationId, final String destinationNumber,
                                         final String sourceNumber, final ICoreAPIActionListener<Void> callbackActionListener) {
        InviteUserPstnRequest inviteUserPstnRequest = new InviteUserPstnRequest(conversationId, destinationNumber, sourceNumber, callbackActionListener);
        httpManager.sendRequest(context, inviteUserPstnRequest, null, null);
    }

    /**
     * Also unchecked; it returns the sendRequest result as addUserToConversationById does, while
     * the listener is typed for a KnockingCreateResponse.
     */
    public String invitePstnToConversationByKnocking(final Context context, final String conversationId,
                                         final String destinationNumber, final ICoreAPIActionListener<KnockingCreateResponse> callbackKnockingActionListener) {
        KnockingNewRequest knockingNewRequest = new KnockingNewRequest(conversationId, destinationNumber, callbackKnockingActionListener);

        return httpManager.sendRequest(context, knockingNewRequest, null, null);
    }

    /**
     * Only the conversation and member ids are required; customType and customData may be null or
     * empty and are passed through untouched.
     */
    public void sendCustomEvent(final Context context, final String conversationId, final String memberId, final String customType,
                                final HashMap<String, Object> customData, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:sendCustomEvent() " + "with conversationId: " + conversationId + " memberId: " + memberId + " customType: " + customType + " customData: " + customData);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "sendCustomEvent() the conversationId and memberId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.send_text_message_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        SendCustomEventRequest sendCustomEventRequest = new SendCustomEventRequest(conversationId, memberId, customType, customData, callbackActionListener);
        httpManager.sendRequest(context, sendCustomEventRequest, null, null);
    }

    /**
     * The digit is not checked, so an empty or multi-character string is forwarded as given; only
     * the conversation and member ids are required.
     */
    public void sendDTMF(final Context context, final String conversationId, final String memberId, final String digit, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:sendDTMF() " + "with conversationId: " + conversationId + " memberId: " + memberId + " digit: " + digit);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "sendTextMessage() the conversationId and memberId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.send_text_message_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        SendDTMFRequest sendDTMFRequest = new SendDTMFRequest(conversationId, memberId, digit, callbackActionListener);
        httpManager.sendRequest(context, sendDTMFRequest, null, null);
    }

    /**
     * A null or empty message body passes the check, since only the two ids are tested.
     */
    public void sendTextMessage(final Context context, final String conversationId, final String memberId, final String message, final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:sendTextMessage() " + "with conversationId: " + conversationId + " memberId: " + memberId + " message: " + message);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "sendTextMessage() the conversationId and memberId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.send_text_message_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        SendTextMessageRequest sendTextMessageRequest = new SendTextMessageRequest(conversationId, memberId, message, callbackActionListener);
        httpManager.sendRequest(context, sendTextMessageRequest, null, null);
    }

    /**
     * First half of sending an image: the listener is typed for an ImageRepresentation, which is
     * what sendImageMessage takes as its image argument. Neither the file nor the text is checked
     * here.
     */
    public void uploadImage(final Context context, final File image, final String text,  final ICoreAPIActionListener<ImageRepresentation> callbackActionListener){
        Log.d(TAG,"NetworkManager:uploadImage() " + "with image: " + image);

        ImageUploadRequest sendTextMessageRequest = new ImageUploadRequest(image, text, callbackActionListener);
        httpManager.sendRequest(context, sendTextMessageRequest, null, null);
    }

    /**
     * Rejects only a null or empty path; any other string is forwarded as given.
     */
    public void deleteImage(final Context context, final String uploadedImagePath, final ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG,"NetworkManager:deleteImage() " + "url: " + uploadedImagePath);

        if (TextUtils.isEmpty(uploadedImagePath)) {
            Log.w(TAG, "NetworkManager:" + "deleteImage() url shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.delete_image_validation_error));
            callbackActionListener.onError(error);
            return;
        }
        ImageDeleteRequest deleteRequest = new ImageDeleteRequest(uploadedImagePath, callbackActionListener);
        httpManager.sendRequest(context, deleteRequest, null, null);
    }

    /**
     * Second half after uploadImage: the image argument is not checked, only the conversation and
     * member ids.
     */
    public void sendImageMessage(final Context context, final String conversationId, final String memberId, final ImageRepresentation image,final ICoreAPIActionListener<Void> callbackActionListener){
        Log.d(TAG,"NetworkManager:uploadImage() " + "with conversationId: " +conversationId + " memberId: " + memberId + " image: " + image);

        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "sendImageMessage() conversationId and memberId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.send_image_message_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        SendImageMessageRequest sendTextMessageRequest = new SendImageMessageRequest(conversationId,memberId, image, callbackActionListener);
        httpManager.sendRequest(context, sendTextMessageRequest, null, null);
    }

    /**
     * Unlike the HTTP operations, typing indications carry no listener: the request goes over the
     * socket as a responseless GeneralRequest and the caller gets an eRequestState back at once.
     * Empty ids return ILLEGAL_ARGS without touching the socket, so callers must inspect the
     * returned state rather than wait for a callback.
     */
    public GeneralRequest.eRequestState sendTypingTextOn(final Context context, final String conversationId, final String memberId) {
        Log.d(TAG,"CoreConversationClient:" + "sendTypingTextOn() " + "with conversationId: " + conversationId + " memberId: " + memberId);
        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "sendTypingTextOn() conversationId and memberId shouldn't be an empty string.");
            return GeneralRequest.eRequestState.ILLEGAL_ARGS;
        }

        TypingIndicationRequest typingIndicationRequest = new TypingIndicationRequest(conversationId, memberId, ETypingState.ON);
        return socketManager.sendRequest(context, typingIndicationRequest);
    }

    /**
     * Identical to sendTypingTextOn apart from the OFF state.
     */
    public GeneralRequest.eRequestState sendTypingTextOff(final Context context, final String conversationId, final String memberId) {
        Log.d(TAG,"CoreConversationClient:" + "sendTypingTextOff() " + "with conversationId: " + conversationId + " memberId: " + memberId);
        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId)){
            Log.w(TAG, "NetworkManager:" + "sendTypingTextOff() conversationId and memberId shouldn't be an empty string.");
            return GeneralRequest.eRequestState.ILLEGAL_ARGS;
        }

        TypingIndicationRequest typingIndicationRequest = new TypingIndicationRequest(conversationId, memberId, ETypingState.OFF);
        return socketManager.sendRequest(context, typingIndicationRequest);
    }

    /**
     * Sends a ReferenceEventRequest carrying the DELIVERED marker together with the message type
     * and startIndex. Only cid and from are checked; startIndex is a primitive int, so zero or a
     * negative value is forwarded as given, and type is not checked.
     */
    public void markAsDelivered(final Context context, final String cid, final String from, final int startIndex, final EMessageType type, final ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG,"CoreConversationClient:" + "markAsDelivered() " + "with conversationId: " + cid + " memberId: " + from + " eventId: " + startIndex + " type: " + type);
        if(TextUtils.isEmpty(cid) || TextUtils.isEmpty(from)){
            Log.w(TAG, "NetworkManager:" + "markAsDelivered() conversationId and memberId and eventId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.mark_as_delivered_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        ReferenceEventRequest referenceEventRequest = new ReferenceEventRequest(cid, from, startIndex, type, EMessageMarkers.DELIVERED, callbackActionListener);
        httpManager.sendRequest(context, referenceEventRequest, null, null);
    }

    /**
     * Same as markAsDelivered with the SEEN marker and its own validation message.
     */
    public void markAsSeen(final Context context, final String cid, final String from, final int startIndex, final EMessageType type, final ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG,"CoreConversationClient:" + "markAsSeen() " + "with conversationId: " + cid + " memberId: " + from + " eventId: " + startIndex + " type: " + type);
        if(TextUtils.isEmpty(cid) || TextUtils.isEmpty(from)){
            Log.w(TAG, "NetworkManager:" + "markAsSeen() conversationId and memberId and eventId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.mark_as_seen_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        ReferenceEventRequest referenceEventRequest = new ReferenceEventRequest(cid, from, startIndex, type, EMessageMarkers.SEEN, callbackActionListener);
        httpManager.sendRequest(context, referenceEventRequest, null, null);
    }

    /**
     * Fetches one page of a conversation's events. Only the conversation id is checked; the boxed
     * Integer and String paging arguments, including null ones, reach GetEventsPageRequest as
     * given.
     */
    public void getEventsPage(final Context context, final String conversationId, final Integer eventsPerPage, final Integer startIndex, final Integer endIndex,
                              final NexmoPageOrder order, String eventType, String next, final ICoreAPIActionListener<PageResponse<Event>> callbackActionListener){
        Log.d(TAG,"NetworkManager:getEventsPage() " + "with conversationId: " + conversationId);

        if (TextUtils.isEmpty(conversationId)) {
            Log.w(TAG, "NetworkManager:getEventsPage() the conversationId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.get_events_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        GetEventsPageRequest request = new GetEventsPageRequest(conversationId, eventsPerPage, startIndex, endIndex, order, eventType, next, callbackActionListener);
        // A fresh Gson is built on every call because the EventDeserializer is bound to this
        // conversation id; the adapter is registered for PageResponse.class with "events" as its
        // key string. For conversation "c1", the page deserializer is given an EventDeserializer
        // created with "c1", so a later call for "c2" needs its own Gson.
        Gson gson = new GsonBuilder().registerTypeAdapter(PageResponse.class,
                new PageResponseDeserializer<>("events", new EventDeserializer(conversationId), Event.class)).create();

        // Unlike the other HTTP calls, this passes the custom Gson as the fourth argument, so the
        // PageResponse type adapter built above accompanies this request.
        httpManager.sendRequest(context, request, null, gson);
    }

    /**
     * Page of a user's conversations; mirrors getEventsPage with a userId check and nullable
     * paging arguments forwarded as given.
     */
    public void getConversationsPage(final Context context, final String userId, final Integer conversationsPerPage, final NexmoPageOrder order, String state, String next,
                              final ICoreAPIActionListener<PageResponse<Conversation>> callbackActionListener){
        Log.d(TAG,"NetworkManager:getConversationsPage() " + "with userId: " + userId);

        if (TextUtils.isEmpty(userId)) {
            Log.w(TAG, "NetworkManager:getConversationsPage() the userId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.get_events_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        GetConversationsPageRequest request = new GetConversationsPageRequest(userId, conversationsPerPage, order, state, next, callbackActionListener);
        // Here the key string is "conversations" and ConversationDeserializer takes no id, yet a
        // new Gson is still built on every call.
        Gson gson = new GsonBuilder().registerTypeAdapter(PageResponse.class,
                new PageResponseDeserializer<Conversation>("conversations", new ConversationDeserializer(), Conversation.class)).create();

        httpManager.sendRequest(context, request, null, gson);
    }

    /**
     * All three ids must be non-empty, and a gap in any of them gives the same message; they are
     * passed to DeleteEventRequest in the order eventId, conversationId, userId.
     */
    public void deleteEvent(final Context context, final String eventId, final String conversationId, final String userId, final ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG,"CoreConversationClient:" + "deleteEvent() " + "with eventId: " + eventId + " conversationId: " + conversationId + " memberId: " + userId);

        if(TextUtils.isEmpty(eventId) || TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(userId)){
            Log.w(TAG, "NetworkManager:" + "deleteEvent() the eventId, conversationId and memberId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.delete_event_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        DeleteEventRequest request = new DeleteEventRequest(eventId, conversationId, userId, callbackActionListener);
        httpManager.sendRequest(context, request, null, null);
    }

    /**
     * Creates four SipEventProcessor instances, one per SIP state, all delivering to the same
     * listener, and adds them one at a time. unregisterToSipEvents removes them by each state's
     * description, so both methods must name the same four states.
     */
    public void registerToSipEvents(ICoreEventListener<SipEvent> eventListener){
        Log.d(TAG, "NetworkManager:" + "registerToSipEvent()");

        EventProcessor<SipEvent> sipRingingEventProcessor = new SipEventProcessor(ESipState.RINGING, eventListener);
        socketManager.addEventProcessor(sipRingingEventProcessor);

        EventProcessor<SipEvent> sipAnsweredEventProcessor = new SipEventProcessor(ESipState.ANSWERED, eventListener);
        socketManager.addEventProcessor(sipAnsweredEventProcessor);

        EventProcessor<SipEvent> sipHangupEventProcessor = new SipEventProcessor(ESipState.HANGUP, eventListener);
        socketManager.addEventProcessor(sipHangupEventProcessor);

        EventProcessor<SipEvent> sipStatusEventProcessor = new SipEventProcessor(ESipState.STATUS, eventListener);
        socketManager.addEventProcessor(sipStatusEventProcessor);
    }

    /**
     * Passes each SIP state's getDescription() value as the removal key; a state added to the
     * register method has to be added here as well, or its processor is not removed.
     */
    public void unregisterToSipEvents(){
        Log.d(TAG, "NetworkManager:" + "unregisterToSipEvent() ");

        socketManager.removeEventProcessor(ESipState.RINGING.getDescription());
        socketManager.removeEventProcessor(ESipState.ANSWERED.getDescription());
        socketManager.removeEventProcessor(ESipState.HANGUP.getDescription());
        socketManager.removeEventProcessor(ESipState.STATUS.getDescription());
    }
    /**
     * A single processor handles custom events for the listener; unlike the other register
     * methods, nothing is logged.
     */
    public void registerToCustomEvents(ICoreEventListener<CustomEvent> eventListener){
        EventProcessor<CustomEvent> customEventProcessor = new CustomEventProcessor(eventListener);
        socketManager.addEventProcessor(customEventProcessor);
    }

    /**
     * Removes by the literal key "custom" rather than by a value read from an enum or event class.
     */
    public void unregisterToCustomEvents(){
        socketManager.removeEventProcessor("custom");
    }


    /**
     * Three processors, for JOINED, LEFT and INVITED, all feeding one listener;
     * unregisterToMemberEvents removes them by the descriptions of the same three states.
     */
    public void registerToMemberEvents(ICoreEventListener<MemberEvent> eventListener){
        Log.d(TAG, "NetworkManager:" + "registerToMemberEvents() ");

        EventProcessor<MemberEvent> joinedEventProcessor = new MemberEventProcessor(eventListener, EMemberState.JOINED);
        socketManager.addEventProcessor(joinedEventProcessor);

        EventProcessor<MemberEvent> leftEventProcessor = new MemberEventProcessor(eventListener, EMemberState.LEFT);
        socketManager.addEventProcessor(leftEventProcessor);

        EventProcessor<MemberEvent> invitedEventProcessor = new MemberEventProcessor(eventListener, EMemberState.INVITED);
        socketManager.addEventProcessor(invitedEventProcessor);
    }

    public void unregisterToMemberEvents(){
        Log.d(TAG, "NetworkManager:" + "unregisterToMemberEvents() ");

        socketManager.removeEventProcessor(EMemberState.JOINED.getDescription());
        socketManager.removeEventProcessor(EMemberState.LEFT.getDescription());
        socketManager.removeEventProcessor(EMemberState.INVITED.getDescription());
    }

    /**
     * Registers seven processors, all feeding the same listener: text and image processors for
     * CREATED, DELIVERED and SEEN, added as two batches, plus one DeleteEventProcessor for DELETED
     * with the GENERAL type.
     */
    public void registerToMessageEvents(ICoreEventListener<MessageEvent> eventListener){
        Log.d(TAG, "NetworkManager:" + "registerToMessageEvents() ");

        EventProcessor<MessageEvent> processorTextCreated = new TextMessageEventProcessor(eventListener, EMessageState.CREATED, EMessageType.TEXT);
        EventProcessor<MessageEvent> processorTextDelivered = new TextMessageEventProcessor(eventListener, EMessageState.DELIVERED, EMessageType.TEXT);
        EventProcessor<MessageEvent> processorTextSeen = new TextMessageEventProcessor(eventListener, EMessageState.SEEN, EMessageType.TEXT);
        socketManager.addEventProcessors(Arrays.asList(processorTextCreated, processorTextDelivered, processorTextSeen));

        EventProcessor<MessageEvent> processorImageCreated = new ImageMessageEventProcessor(eventListener, EMessageState.CREATED, EMessageType.IMAGE);
        EventProcessor<MessageEvent> processorImageDelivered = new ImageMessageEventProcessor(eventListener, EMessageState.DELIVERED, EMessageType.IMAGE);
        EventProcessor<MessageEvent> processorImageSeen = new ImageMessageEventProcessor(eventListener, EMessageState.SEEN, EMessageType.IMAGE);
        socketManager.addEventProcessors(Arrays.asList(processorImageCreated, processorImageDelivered, processorImageSeen));

        EventProcessor<MessageEvent> processorDelete = new DeleteEventProcessor(eventListener, EMessageState.DELETED, EMessageType.GENERAL);
        socketManager.addEventProcessor(processorDelete);
    }

    /**
     * Each removal key is the message type's description followed directly by the state's
     * description, and the three groups cover the same type and state pairs as
     * registerToMessageEvents. For TEXT and CREATED the key is TEXT's description immediately
     * followed by CREATED's, with no separator between them.
     */
    public void unregisterToMessageEvents(){
        Log.d(TAG, "NetworkManager:" + "unregisterToMessageEvents() ");

        socketManager.removeEventProcessors(Arrays.asList(EMessageType.TEXT.getDescription() + EMessageState.CREATED.getDescription(),
                EMessageType.TEXT.getDescription() + EMessageState.DELIVERED.getDescription(),
                EMessageType.TEXT.getDescription() + EMessageState.SEEN.getDescription()));

        socketManager.removeEventProcessors(Arrays.asList(EMessageType.IMAGE.getDescription() + EMessageState.CREATED.getDescription(),
                EMessageType.IMAGE.getDescription() + EMessageState.DELIVERED.getDescription(),
                EMessageType.IMAGE.getDescription() + EMessageState.SEEN.getDescription()));

        socketManager.removeEventProcessor(EMessageType.GENERAL.getDescription() + EMessageState.DELETED.getDescription());
    }

    /**
     * One processor each for ON and OFF, handed over together, both reporting to the same
     * listener.
     */
    public void registerToTypingEvents(ICoreEventListener<TypingEvent> eventListener){
        Log.d(TAG, "NetworkManager:" + "registerToTypingEvent() ");

        EventProcessor<TypingEvent> processorTypingOn = new TypingEventProcessor(eventListener, ETypingState.ON);
        EventProcessor<TypingEvent> processorTypingOff = new TypingEventProcessor(eventListener, ETypingState.OFF);
        socketManager.addEventProcessors(Arrays.asList(processorTypingOn, processorTypingOff));
    }

    /**
     * Keys come from TypingEvent.getTypeDescription for each state rather than from the enum's own
     * description.
     */
    public void unregisterToTypingEvents(){
        Log.d(TAG, "NetworkManager:" +"unregisterToTypingEvent() ");

        socketManager.removeEventProcessors(Arrays.asList(TypingEvent.getTypeDescription(ETypingState.ON),
                TypingEvent.getTypeDescription(ETypingState.OFF)));
    }

    /**
     * One processor for DTMF events; unregisterToDTMFEvents removes it by
     * DTMFEvent.getEventName().
     */
    public void registerToDTMFEvents(ICoreEventListener<DTMFEvent> dtmfEventEventListener){
        Log.d(TAG, "NetworkManager:" + "registerToDTMFEvents() ");
        DTMFEventProcessor processorDTMF = new DTMFEventProcessor(dtmfEventEventListener);
        socketManager.addEventProcessor(processorDTMF);
    }

    public void unregisterToDTMFEvents() {
        Log.d(TAG, "NetworkManager:" + "unregisterToDTMFEvents() ");
        socketManager.removeEventProcessor(DTMFEvent.getEventName());
    }

    /**
     * One processor for leg-status events, removed later by LegStatusEvent.getEventName().
     */
    public void registerToLegStatusEvents(ICoreEventListener<LegStatusEvent> eventListener){
        Log.d(TAG, "NetworkManager:" + "registerToLegStatusEvents() ");
        EventProcessor<LegStatusEvent> processEvent = new LegStatusEventProcessor(eventListener);
        socketManager.addEventProcessor(processEvent);
    }

    public void unregisterToLegStatusEvents() {
        Log.d(TAG, "NetworkManager:" + "unregisterToLegStatusEvents() ");
        socketManager.removeEventProcessor(LegStatusEvent.getEventName());
    }

    /**
     * Splits media traffic across two listeners: media events go to the first, while suspend and
     * earmuff ON and OFF actions go to the second as MediaActionEvents. The two action
     * constructors take their arguments in opposite order, MediaSuspendEventProcessor listener
     * first and MediaEarmuffEventProcessor state first.
     */
    public void registerToMediaEvents(ICoreEventListener<MediaEvent> eventListener, ICoreEventListener<MediaActionEvent> mediaActionEventEventListener){
        Log.d(TAG, "NetworkManager:" + "registerToMediaEvents() ");

        EventProcessor<MediaEvent> processorMedia = new MediaEventProcessor(eventListener);
        socketManager.addEventProcessor(processorMedia);

        EventProcessor<MediaActionEvent> processorMediaSuspendOn = new MediaSuspendEventProcessor(mediaActionEventEventListener, ESuspendState.ON);
        EventProcessor<MediaActionEvent> processorMediaSuspendOff = new MediaSuspendEventProcessor(mediaActionEventEventListener, ESuspendState.OFF);

        EventProcessor<MediaActionEvent> processorMediaEarmuffOn = new MediaEarmuffEventProcessor(EEarmuffState.ON, mediaActionEventEventListener);
        EventProcessor<MediaActionEvent> processorMediaEarmuffOff = new MediaEarmuffEventProcessor(EEarmuffState.OFF, mediaActionEventEventListener);

        socketManager.addEventProcessors(Arrays.asList(processorMediaSuspendOn, processorMediaSuspendOff, processorMediaEarmuffOn, processorMediaEarmuffOff));
    }

    /**
     * The media processor is removed by MediaEvent.getEventName(), and the four action processors
     * by the toString() values of the suspend and earmuff states.
     */
    public void unregisterToMediaEvents() {
        Log.d(TAG, "NetworkManager:" + "unregisterToMediaEvents() ");

        socketManager.removeEventProcessor(MediaEvent.getEventName());
        socketManager.removeEventProcessors(Arrays.asList(ESuspendState.ON.toString(), ESuspendState.OFF.toString(),
                EEarmuffState.ON.toString(), EEarmuffState.OFF.toString()));
    }

    /**
     * One processor for incoming RTC answer events; rtcAnswer below is the outgoing counterpart
     * sent over HTTP.
     */
    public void registerToRtcAnswerEvent(ICoreEventListener<RtcAnswerEvent> eventListener){
        Log.d(TAG, "NetworkManager:" + "registerToRtcAnswerEvent() ");

        EventProcessor<RtcAnswerEvent> processor = new RtcAnswerEventProcessor(eventListener);
        socketManager.addEventProcessor(processor);
    }

    public void unregisterToRtcAnswerEvent(){
        Log.d(TAG, "NetworkManager:" + "unregisterToRtcAnswerEvent() ");

        socketManager.removeEventProcessor(RtcAnswerEvent.getEventName());
    }

    /**
     * Sends the local SDP to open media for a member. Besides the caller's ids and SDP it needs
     * the stored sessionId, so if setSessionId has not run, or clearData has run since, the
     * listener gets onError and no request goes out. The listener is typed for an Rtc result.
     */
    @Override
    public void rtcCreate(Context context, String sdp, String conversationId, String memberId, ICoreAPIActionListener<Rtc> callbackActionListener) {
        Log.d(TAG, "NetworkManager:" + "rtcCreate() " + "with conversationId: " + conversationId + " memberId: " + memberId + " sdp:" + sdp + " sessionId:" + sessionId);

        // Any one of these four null or empty values rejects the call with the same validation
        // message.
        if(TextUtils.isEmpty(conversationId) || TextUtils.isEmpty(memberId) || TextUtils.isEmpty(sdp) || TextUtils.isEmpty(sessionId)){
            Log.w(TAG, "NetworkManager:rtcCreate() the conversationId and userId and sessionId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.start_media_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        RtcCreateRequest request = new RtcCreateRequest(conversationId, sessionId, memberId, sdp, callbackActionListener);
        httpManager.sendRequest(context, request, null, null);
    }

    /**
     * The parameter order (cid, from, rtcId) differs from the request constructor's (cid, rtcId,
     * from, sessionId), so edits here must keep that mapping. sessionId is forwarded without a
     * check and may be null if setSessionId never ran.
     */
    @Override
    public void rtcTerminate(Context context, String cid, String from, String rtcId, ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG, "NetworkManager:" + "rtcTerminate() " + "with memberId: " + from + " rtcId:" + rtcId);

        if(TextUtils.isEmpty(cid) || TextUtils.isEmpty(from) || TextUtils.isEmpty(rtcId)){
            Log.w(TAG, "NetworkManager:" + "rtcTerminate() the memberId and rtcId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.stop_media_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        RtcTerminateRequest request = new RtcTerminateRequest(cid, rtcId, from, sessionId,callbackActionListener);
        httpManager.sendRequest(context, request, null, null);
    }

    /**
     * Sends an SDP offer for an existing rtc id; the conversation id, rtc id and offer are all
     * required.
     */
    @Override
    public void rtcOffer(Context context, String cid, String rtcId, String offer, ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG, "NetworkManager:" + "rtcOffer() " + "with conversationId: " + cid + " rtcId:" + rtcId);

        if(TextUtils.isEmpty(cid) || TextUtils.isEmpty(rtcId) || TextUtils.isEmpty(offer)){
            Log.w(TAG, "NetworkManager:" + "rtcOffer() the conversationId and rtcId and offer shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.add_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        RtcOfferRequest request = new RtcOfferRequest(cid, rtcId, offer, callbackActionListener);
        httpManager.sendRequest(context, request, null, null);
    }

    /**
     * Sends the local answer for an rtc id; answers from the other side arrive instead through the
     * processor added by registerToRtcAnswerEvent.
     */
    @Override
    public void rtcAnswer(Context context, String cid, String rtcId, String answer, ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG, "NetworkManager:" + "rtcAnswer() " + "with conversationId: " + cid + " rtcId:" + rtcId);

        if(TextUtils.isEmpty(cid) || TextUtils.isEmpty(rtcId) || TextUtils.isEmpty(answer)){
            Log.w(TAG, "NetworkManager:" + "rtcAnswer() the conversationId and rtcId and answer shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.add_user_to_conv_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        RtcAnswerRequest request = new RtcAnswerRequest(cid, rtcId, answer, callbackActionListener);
        httpManager.sendRequest(context, request, null, null);}

    /**
     * The three ids are required; muteState is passed as given, null included.
     */
    @Override
    public void rtcMute(Context context, String cid, String rtcId, String from, ESuspendState muteState, ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG, "NetworkManager:" + "rtcMute() " + "with conversationId: " + cid + " rtcId:" + rtcId + " memberId:" + from + " muteState: " + muteState);

        if(TextUtils.isEmpty(cid) || TextUtils.isEmpty(rtcId) || TextUtils.isEmpty(from)){
            Log.w(TAG, "NetworkManager:" + "rtcMute() the conversationId, memberId and rtcId shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.mute_media_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        RtcMuteRequest request = new RtcMuteRequest(cid, rtcId, from, muteState, callbackActionListener);
        httpManager.sendRequest(context, request, null, null);
    }

    /**
     * Same checks as rtcMute, but with an earmuff state and its own validation message.
     */
    public void rtcEarmuff(Context context, String cid, String rtcId, String from, EEarmuffState state, ICoreAPIActionListener<Void> callbackActionListener) {
        Log.d(TAG, "NetworkManager:" + "rtcEarmuff() " + "with conversationId: " + cid + " rtcId:" + rtcId + " memberId:" + from + " earmuffState: " + state);

        if(TextUtils.isEmpty(cid) || TextUtils.isEmpty(rtcId) || TextUtils.isEmpty(from)){
            Log.w(TAG, "NetworkManager:" + "rtcEarmuff() the conversationId and memberId and rtcId and to shouldn't be an empty string.");
            CoreConversationApiError error = CoreConversationApiError.invalidArgs(context, context.getString(R.string.action_media_validation_error));
            callbackActionListener.onError(error);
            return;
        }

        RtcEarmuffRequest request = new RtcEarmuffRequest(cid, rtcId, from, state, callbackActionListener);
        httpManager.sendRequest(context, request, null, null);
    }

    /**
     * Null until setSessionId runs and again after clearData.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Stores the id and pushes it into the HTTP manager, then rebuilds the user agent from the API
     * level given by DeviceProperties and the device's Build.MANUFACTURER and Build.MODEL. A null
     * id is stored and forwarded as given. For API level 30 on a device reporting manufacturer M
     * and model X, the text inside the parentheses becomes "30 M X".
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        httpManager.setSessionId(this.sessionId);
        httpManager.setUserAgent("NexmoClientSDK/2.1 Android ("
                + DeviceProperties.getApiLevel() + " "
                + Build.MANUFACTURER + " " + Build.MODEL + ")"
        );
    }
}
