/*
 * Declares the REST endpoints as a Retrofit interface, whose implementation Retrofit generates
 * from these annotations when Retrofit.create is called with it. Every method takes the same three
 * headers first, the Authorization value, a trace id and the User-Agent, then its path, query and
 * body values. Paths are relative, so they resolve against the base URL given to Retrofit. Several
 * methods post to the same URL and differ only in the body type, which the Gson converter
 * serializes; a method returning Call<Void> reports only success or failure and discards any
 * response body.
 */
package com.obrenor.clientcore.network.http;

import com.obrenor.clientcore.model.KnockingCreateResponse;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.conversation.ConversationId;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.events.Rtc;
import com.obrenor.clientcore.model.member.MemberId;
import com.obrenor.clientcore.model.request_info.CustomEventInfo;
import com.obrenor.clientcore.model.request_info.DTMFInfo;
import com.obrenor.clientcore.model.request_info.ImageMessageInfo;
import com.obrenor.clientcore.model.request_info.KnockingNewInfo;
import com.obrenor.clientcore.model.request_info.MemberInfo;
import com.obrenor.clientcore.model.request_info.PstnMemberInfo;
import com.obrenor.clientcore.model.request_info.PushNotificationsInfo;
import com.obrenor.clientcore.model.request_info.ReferenceEventInfo;
import com.obrenor.clientcore.model.request_info.RtcAnswerInfo;
import com.obrenor.clientcore.model.request_info.RtcCreateInfo;
import com.obrenor.clientcore.model.request_info.RtcEarmuffInfo;
import com.obrenor.clientcore.model.request_info.RtcMuteInfo;
import com.obrenor.clientcore.model.request_info.RtcOfferInfo;
import com.obrenor.clientcore.model.request_info.TextMessageInfo;
import com.obrenor.clientcore.model.user.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All needed endpoints for the SDK to function.
 */
public interface NexmoClientHttpService {

    /**
     * Creates a conversation from a serialized Conversation body, despite the parameter name, and
     * answers with only its id. As with every method here, a null header value makes Retrofit
     * leave that header out.
     */
    @POST("beta/conversations")
    Call<ConversationId> createConversation(@Header("Authorization") String authToken,
                                            @Header("X-Nexmo-Trace-Id") String traceId,
                                            @Header("User-Agent") String userAgent,
                                            @Body Conversation conversationName);

    /**
     * Fetches one page of a user's conversations under the beta2 prefix rather than beta. Retrofit
     * drops any null query value, so passing null for page_size, order, state or cursor leaves
     * that parameter off the URL entirely.
     */
    @GET("beta2/users/{user_id}/conversations")
    Call<PageResponse<Conversation>> getConversationsPage(@Header("Authorization") String authToken,
                                                          @Header("X-Nexmo-Trace-Id") String traceId,
                                                          @Header("User-Agent") String userAgent,
                                                          @Path("user_id") String userId,
                                                          @Query("page_size") Integer pageSize,
                                                          @Query("order") String order,
                                                          @Query("state") String state,
                                                          @Query("cursor") String cursor);

    /**
     * Pages through a conversation's events, also under beta2; start_id and end_id bound the event
     * ids, and event_type takes a single string value. Null query values are omitted, so an
     * unbounded range is asked for by passing null.
     */
    @GET("beta2/conversations/{conversation_id}/events")
    Call<PageResponse<Event>> getEventsPage(@Header("Authorization") String authToken,
                                            @Header("X-Nexmo-Trace-Id") String traceId,
                                            @Header("User-Agent") String userAgent,
                                            @Path("conversation_id") String conversationId,
                                            @Query("start_id") Integer eventIdFirst,
                                            @Query("end_id") Integer eventIdLast,
                                            @Query("page_size") Integer pageSize,
                                            @Query("order") String order,
                                            @Query("cursor") String cursor,
                                            @Query("event_type") String eventTypes);

    /**
     * Reads one user by id; Retrofit URL-encodes the id into the path.
     */
    @GET("beta/users/{user_id}")
    Call<User> getUserInfo(@Header("Authorization") String authToken,
                           @Header("X-Nexmo-Trace-Id") String traceId,
                           @Header("User-Agent") String userAgent,
                           @Path("user_id") String userId);

    /**
     * Same URL as invitePstnToConversation; here the body is a MemberInfo and the reply carries
     * the new member's id.
     */
    @POST("beta/conversations/{conversation_id}/members")
    Call<MemberId> addUserToConversation(@Header("Authorization") String authToken,
                                                    @Header("X-Nexmo-Trace-Id") String traceId,
                                                    @Header("User-Agent") String userAgent,
                                                    @Path("conversation_id") String conversationId,
                                                    @Body MemberInfo memberInfo);

    /**
     * Reads one conversation by id.
     */
    @GET("beta/conversations/{conversation_id}")
    Call<Conversation> getConversationInfo(@Header("Authorization") String authToken,
                                           @Header("X-Nexmo-Trace-Id") String traceId,
                                           @Header("User-Agent") String userAgent,
                                           @Path("conversation_id") String conversationId);

    /**
     * Posts a PstnMemberInfo to the members URL; nothing is read back, so no member id comes from
     * this call.
     */
    @POST("beta/conversations/{conversation_id}/members")
    Call<Void> invitePstnToConversation(@Header("Authorization") String authToken,
                                        @Header("X-Nexmo-Trace-Id") String traceId,
                                        @Header("User-Agent") String userAgent,
                                        @Path("conversation_id") String conversationId,
                                        @Body PstnMemberInfo pstnMemberInfo);

    /**
     * Uses PUT on an existing member_id, unlike addUserToConversation, which posts without one;
     * the MemberInfo body carries the change.
     */
    @PUT("beta/conversations/{conversation_id}/members/{member_id}")
    Call<Void> joinMemberToConversation(@Header("Authorization") String authToken,
                                                      @Header("X-Nexmo-Trace-Id") String traceId,
                                                      @Header("User-Agent") String userAgent,
                                                      @Path("conversation_id") String conversationId,
                                                      @Path("member_id") String memberId,
                                                      @Body MemberInfo memberInfo);

    /**
     * Removes the member with a plain DELETE and no body.
     */
    @DELETE("beta/conversations/{conversation_id}/members/{member_id}")
    Call<Void> removeMemberFromConversation(@Header("Authorization") String authToken,
                                                      @Header("X-Nexmo-Trace-Id") String traceId,
                                                      @Header("User-Agent") String userAgent,
                                                      @Path("conversation_id") String conversationId,
                                                      @Path("member_id") String memberId);

    /**
     * First of several methods posting to the same events URL; the serialized body is the only
     * thing that differs between them.
     */
    @POST("beta/conversations/{conversation_id}/events")
    Call<Void> sendTextMessage(@Header("Authorization") String authToken,
                                             @Header("X-Nexmo-Trace-Id") String traceId,
                                             @Header("User-Agent") String userAgent,
                                             @Path("conversation_id") String conversationId,
                                             @Body TextMessageInfo textMessageInfo);

    /**
     * Same events URL, with an ImageMessageInfo body.
     */
    @POST("beta/conversations/{conversation_id}/events")
    Call<Void> sendImageMessage(@Header("Authorization") String authToken,
                                              @Header("X-Nexmo-Trace-Id") String traceId,
                                              @Header("User-Agent") String userAgent,
                                              @Path("conversation_id") String conversationId,
                                              @Body ImageMessageInfo imageMessageInfo);

    /**
     * Same events URL, with a DTMFInfo body.
     */
    @POST("beta/conversations/{conversation_id}/events")
    Call<Void> sendDTMF(@Header("Authorization") String authToken,
                                      @Header("X-Nexmo-Trace-Id") String traceId,
                                      @Header("User-Agent") String userAgent,
                                      @Path("conversation_id") String conversationId,
                                      @Body DTMFInfo dtmfInfo);

    /**
     * Same events URL, with a CustomEventInfo body.
     */
    @POST("beta/conversations/{conversation_id}/events")
    Call<Void> sendCustomEvent(@Header("Authorization") String authToken,
                               @Header("X-Nexmo-Trace-Id") String traceId,
                               @Header("User-Agent") String userAgent,
                               @Path("conversation_id") String conversationId,
                               @Body CustomEventInfo customEventInfo);

    /**
     * Same events URL, with a ReferenceEventInfo body.
     */
    @POST("beta/conversations/{conversation_id}/events")
    Call<Void> sendReferenceEvent(@Header("Authorization") String authToken,
                               @Header("X-Nexmo-Trace-Id") String traceId,
                               @Header("User-Agent") String userAgent,
                               @Path("conversation_id") String conversationId,
                               @Body ReferenceEventInfo referenceEventInfo);

    @HTTP(method = "DELETE", path = "beta/conversations/{conversation_id}/events/{event_id}")
    Call<Void> deleteEvent(@Header("Authorization") String authToken,
                                     @Header("X-Nexmo-Trace-Id") String traceId,
                                     @Header("User-Agent") String userAgent,
                                     @Path("conversation_id") String conversationId,
                                     @Path("event_id") String eventId,
                                     @Query("from") String from);

    /**
     * Enables push for a device with PUT, so repeating it for the same device_id targets the same
     * resource.
     */
    @PUT("beta/devices/{device_id}")
    Call<Void> enablePushNotifications(@Header("Authorization") String authToken,
                                     @Header("X-Nexmo-Trace-Id") String traceId,
                                     @Header("User-Agent") String userAgent,
                                     @Path("device_id") String deviceId,
                                     @Body PushNotificationsInfo pushNotificationsInfo);

    /**
     * Disables push by deleting the device resource; no body is sent.
     */
    @DELETE("beta/devices/{device_id}")
    Call<Void> disablePushNotifications(@Header("Authorization") String authToken,
                                       @Header("X-Nexmo-Trace-Id") String traceId,
                                       @Header("User-Agent") String userAgent,
                                       @Path("device_id") String deviceId);

    /*
     * RTC Service APIs
     */

    @POST("beta/knocking")
    Call<KnockingCreateResponse> KnockingCreate(@Header("Authorization") String authToken,
                                          @Header("X-Nexmo-Trace-Id") String traceId,
                                          @Header("User-Agent") String userAgent,
                                          @Body KnockingNewInfo knockingNewInfo);

    /**
     * Deletes a knocking by the id in the path; KnockingCreate above posts a KnockingNewInfo to
     * create one.
     */
    @DELETE("beta/knocking/{knocking_id}")
    Call<Void> KnockingDelete(@Header("Authorization") String authToken,
                        @Header("X-Nexmo-Trace-Id") String traceId,
                        @Header("User-Agent") String userAgent,
                        @Path("knocking_id") String knockingId);

    /**
     * Creates an RTC in a conversation and reads back the Rtc; the later rtc calls address one by
     * an rtc_id path value.
     */
    @POST("beta/conversations/{conversation_id}/rtc")
    Call<Rtc> createRTC(@Header("Authorization") String authToken,
                        @Header("X-Nexmo-Trace-Id") String traceId,
                        @Header("User-Agent") String userAgent,
                        @Path("conversation_id") String conversationId,
                        @Body RtcCreateInfo rtcCreateInfo);

    /**
     * RTCAnswer and RTCOffer post to the same rtc_id URL; only the RtcAnswerInfo or RtcOfferInfo
     * body differs.
     */
    @POST("beta/conversations/{conversation_id}/rtc/{rtc_id}")
    Call<Void> RTCAnswer(@Header("Authorization") String authToken,
                        @Header("X-Nexmo-Trace-Id") String traceId,
                        @Header("User-Agent") String userAgent,
                        @Path("conversation_id") String conversationId,
                        @Path("rtc_id") String rtcId,
                        @Body RtcAnswerInfo rtcAnswerInfo);

    /**
     * Offer counterpart of RTCAnswer, with the same URL and headers.
     */
    @POST("beta/conversations/{conversation_id}/rtc/{rtc_id}")
    Call<Void> RTCOffer(@Header("Authorization") String authToken,
                     @Header("X-Nexmo-Trace-Id") String traceId,
                     @Header("User-Agent") String userAgent,
                     @Path("conversation_id") String conversationId,
                     @Path("rtc_id") String rtcId,
                     @Body RtcOfferInfo rtcOfferInfo);

    /**
     * Mute state is sent as an event through the events URL, not through the rtc URLs.
     */
    @POST("beta/conversations/{conversation_id}/events")
    Call<Void> rtcMute(@Header("Authorization") String authToken,
                       @Header("X-Nexmo-Trace-Id") String traceId,
                       @Header("User-Agent") String userAgent,
                       @Path("conversation_id") String conversationId,
                       @Body RtcMuteInfo rtcMuteInfo);

    /**
     * Earmuff also goes through the events URL, with its own body type.
     */
    @POST("beta/conversations/{conversation_id}/events")
    Call<Void> rtcEarmuff(@Header("Authorization") String authToken,
                       @Header("X-Nexmo-Trace-Id") String traceId,
                       @Header("User-Agent") String userAgent,
                       @Path("conversation_id") String conversationId,
                       @Body RtcEarmuffInfo rtcEarmuffInfo);

    /**
     * Ends an RTC with a bodiless DELETE; from and originating_session are query values, each left
     * out when null.
     */
    @HTTP(method = "DELETE", path = "beta/conversations/{conversation_id}/rtc/{rtc_id}")
    Call<Void> terminateRTC(@Header("Authorization") String authToken,
                      @Header("X-Nexmo-Trace-Id") String traceId,
                      @Header("User-Agent") String userAgent,
                      @Path("conversation_id") String conversationId,
                      @Path("rtc_id") String rtcId,
                      @Query("from") String from,
                      @Query("originating_session") String originatingSession);
}
