/*
 * Filters incoming push payloads so each conversation's events are delivered at most once and in
 * rising order, then turns them into client-level events. A static map, shared by every caller,
 * records the highest sequence id seen per conversation; addEvent and the check in
 * isUnhandledEvent both use it. Each new payload is marked as handled before the deserializer
 * routes it to the message, member or custom branch. Each branch fetches the conversation
 * asynchronously and, once it arrives, builds a NexmoEvent subtype for the NexmoPushEventListener;
 * a failed fetch goes to the listener's onError instead.
 */
package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.IPushEventListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.PushEventInfo;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.clientcore.model.events.PushEventDeserializer;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;
import com.obrenor.clientcore.model.member.Member;
import com.obrenor.utils.logger.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for parsing Push notification and invoking a response notify,
 * based on the push notification payload.
 */
class NexmoPushHandler {
    private static final String TAG = NexmoPushHandler.class.getName();
    /**
     * Maps conversation id to the highest sequence id handled so far, for example "C1" to 5; the
     * synchronized wrapper guards each single call on the map.
     */
    private static final Map<String, Integer> handledEvent = Collections.synchronizedMap(new HashMap<>());

    /**
     * Adds a handled event for a conversation, or overwrites an identifier if a higher sequence ID
     * is provided.
     *
     * @param event The last event to handle
     */
    static void addEvent(Event event) {
        // Only raises the stored value: with "C1" at 5, sequence 7 stores 7, while 5 or 3 leaves
        // it at 5. An unseen conversation is always stored.
        if (!handledEvent.containsKey(event.getConversationId()) ||
                handledEvent.get(event.getConversationId()) < event.getSequenceId()) {
            handledEvent.put(event.getConversationId(), event.getSequenceId());
        }
    }

    /**
     * Internal method, handling push notification received to the Nexmo
     *
     * @param message  The push message payload.
     * @param listener The push message listener.
     */
    static void handleCommsPush(final Map<String, String> message, final NexmoPushEventListener listener) {
        // The payload is recorded as handled here, before dispatch, so a repeat of the same
        // payload is dropped however this one turns out.
        if (isUnhandledEvent(message)) {
            // The deserializer parses the payload and calls back the method that matches the kind
            // of event.
            PushEventDeserializer.handleNexmoClientPushMessage(message, new IPushEventListener() {
                @Override
                public void onMessageEvent(MessageEvent event, PushEventInfo info) {
                    event.getConversationId();
                    onMessagePush(event, listener);
                }

                @Override
                public void onMemberEvent(MemberEvent event, PushEventInfo info) {
                    event.getConversationId();
                    onMemberPush(event, listener);
                }

                @Override
                public void onCustomEvent(CustomEvent event, PushEventInfo info) {
                    onCustomPush(event, listener);
                }
            });
        }
    }

    /**
     * Reads the map without changing it; a null event counts as already handled. With "C1" at 5,
     * sequence 5 returns false and 6 returns true, so an event older than the stored one is also
     * skipped.
     */
    static boolean isUnhandledEventForEvent(Event event) {
        return event != null && (
                !handledEvent.containsKey(event.getConversationId()) ||
                        handledEvent.get(event.getConversationId()) < event.getSequenceId()
        );
    }

    private static boolean isUnhandledEvent(final Map<String, String> message) {
        // A null result means the payload could not be read as an event, and then nothing is
        // recorded or dispatched.
        PushEventInfo info = PushEventDeserializer.parsePushEventInfo(message);
        if (info != null && isUnhandledEventForEvent(info.getEvent())) {
            // Check and record happen together here, so a later push carrying the same sequence id
            // fails the check.
            addEvent(info.getEvent());
            return true;
        }
        return false;
    }

    private static void onMemberPush(final MemberEvent memberEvent, final NexmoPushEventListener listener) {
        // An incoming phone call takes precedence; otherwise only a member in the INVITED state
        // produces an event, and other member states are dropped.
        if (NexmoClientIncomingCallHandler.isIncomingPhoneCallLogic(memberEvent)) {
            // The call is built asynchronously; a failure is only logged, so the listener hears
            // only of a successful call.
            NexmoCall.createCallFromMemberEvent(memberEvent, new NexmoRequestListener<NexmoCall>() {
                @Override
                public void onError(NexmoApiError error) {
                    Log.d(TAG, "createCallFromMemberEvent:onError: " + error);
                }

                @Override
                public void onSuccess(NexmoCall data) {
                    Log.d(TAG, "createCallFromMemberEvent:onSuccess: " + data);
                    listener.onIncomingCall(data);
                }
            });
        } else if (memberEvent.getState().equals(EMemberState.INVITED)) {
            String conversationId = memberEvent.getConversationId();
            // The conversation is fetched so that the member event can carry a NexmoConversation
            // with it.
            NexmoClient.get().getCoreConversationClient().getConversationInfo(
                    conversationId, new ICoreAPIActionListener<Conversation>() {
                        @Override
                        public void onSuccess(Conversation conversation) {
                            // The member is built from the event itself, not looked up in the
                            // fetched conversation.
                            NexmoMember member = new NexmoMember(memberEvent);
                            NexmoConversation nexmoConversation = new NexmoConversation(conversation);
                            listener.onNewEvent(new NexmoMemberEvent(memberEvent, member, nexmoConversation));
                        }

                        @Override
                        public void onError(CoreConversationApiError error) {
                            Log.d(TAG, "NexmoPushHandler:onError() with error: " + error);
                            listener.onError(NexmoApiError.fromCoreError(error));
                        }
                    });
        }
    }

    private static void onMessagePush(final MessageEvent messageEvent, final NexmoPushEventListener listener) {
        String conversationId = messageEvent.getConversationId();
        // The full conversation is needed to resolve the sender among its members before the
        // message can be built.
        NexmoClient.get().getCoreConversationClient().getConversationInfo(
                conversationId, new ICoreAPIActionListener<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        onMessageEventWithConversation(conversation, messageEvent, listener);
                    }

                    @Override
                    public void onError(CoreConversationApiError error) {
                        Log.d(TAG, "NexmoPushHandler:onError() with error: " + error);
                        listener.onError(NexmoApiError.fromCoreError(error));
                    }
                });
    }

    private static void onCustomPush(final CustomEvent customEvent, final NexmoPushEventListener listener) {
        String conversationId = customEvent.getConversationId();
        // Same pattern as the message path: fetch the conversation, then resolve the sender and
        // build the event.
        NexmoClient.get().getCoreConversationClient().getConversationInfo(
                conversationId, new ICoreAPIActionListener<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        onCustomEventWithConversation(conversation, customEvent, listener);
                    }

                    @Override
                    public void onError(CoreConversationApiError error) {
                        Log.d(TAG, "NexmoPushHandler:onError() with error: " + error);
                        listener.onError(NexmoApiError.fromCoreError(error));
                    }
                });
    }

    private static void onMessageEventWithConversation(final Conversation conversation,
                                                       final MessageEvent event,
                                                       NexmoPushEventListener listener) {
        // A message event takes its id from its sequence id, as custom events do.
        int id = event.getSequenceId();
        String timestamp = event.getTimestamp();
        NexmoMember fromMember = null;

        // The loop does not stop at a match, so if several members share the id, the last one
        // wins.
        for (Member member : conversation.getMembers()) {
            if (member.getId().equals(event.getFromMemberId())) {
                fromMember = new NexmoMember(member);
            }
        }

        // A sender missing from the conversation ends the method silently, with no event and no
        // error for the listener.
        if (fromMember == null) {
            return;
        }

        NexmoConversation nexmoConversation = new NexmoConversation(conversation);
        // Only TEXT and IMAGE messages reach the listener; any other message type is dropped.
        switch (event.getMessageType()) {
            case TEXT:
                // The null state makes NexmoTextEvent start with an empty state map.
                listener.onNewEvent(new NexmoTextEvent(id,
                        timestamp,
                        fromMember,
                        event.getContent(),
                        nexmoConversation,
                        null));
                break;
            case IMAGE:
                NexmoImageRepresentation original;
                NexmoImageRepresentation medium;
                NexmoImageRepresentation thumbnail;

                // The three sizes of the image are each wrapped in their own
                // NexmoImageRepresentation for the attachment event.
                ImageRepresentation imageRepresentation = event.getImageRepresentation();

                original = new NexmoImageRepresentation(imageRepresentation.getOriginal());

                medium = new NexmoImageRepresentation(imageRepresentation.getMedium());

                thumbnail = new NexmoImageRepresentation(imageRepresentation.getThumbnail());

                listener.onNewEvent(new NexmoAttachmentEvent(id,
                        timestamp,
                        fromMember,
                        original,
                        medium,
                        thumbnail,
                        nexmoConversation,
                        null));
                break;
            default:
                break;
        }
    }

    private static void onCustomEventWithConversation(final Conversation conversation,
                                                      final CustomEvent event,
                                                      NexmoPushEventListener listener) {
        String timestamp = event.getTimestamp();
        NexmoMember fromMember = null;

        // Same sender lookup as for messages: the last matching member wins, and no match means no
        // event.
        for (Member member : conversation.getMembers()) {
            if (member.getId().equals(event.getFromMemberId())) {
                fromMember = new NexmoMember(member);
            }
        }

        if (fromMember == null) {
            return;
        }

        NexmoConversation nexmoConversation = new NexmoConversation(conversation);
        // The custom event's id is its sequence id, the same value the duplicate filter tracks.
        listener.onNewEvent(new NexmoCustomEvent(event.getSequenceId(),
                timestamp,
                fromMember,
                event.getCustomType(),
                event.getData(),
                nexmoConversation));
    }
}
