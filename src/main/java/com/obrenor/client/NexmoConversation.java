/*
 * Wraps one conversation: it holds the conversation's identity strings, sends user actions (text,
 * custom events, attachments, join, kick, invite, mute, typing, DTMF, media start and stop) to the
 * core conversation client from NexmoClient.get(), and fans incoming core events out to the
 * listeners registered on it. Every constructor builds a NexmoCoreEventsSynchronizer and hands it
 * the private core listener fields. Each of those listeners receives a core event, usually passes
 * it to the shared NexmoMemberSynchronizer first, resolves the sender through getMember, wraps the
 * event with this conversation, and calls NexmoClientEventDispatcher once for each listener in the
 * matching set. Member lookups all go through memberSynchronizer, which the main constructor
 * creates only when NexmoClient has a current user. Parceling carries the five identity strings
 * plus the member synchronizer, and unparceling builds a fresh events synchronizer.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.ICustomEventListener;
import com.obrenor.clientcore.IDTMFEventListener;
import com.obrenor.clientcore.ILegStatusEventListener;
import com.obrenor.clientcore.IMediaActionEventListener;
import com.obrenor.clientcore.IMediaEventListener;
import com.obrenor.clientcore.IMemberEventListener;
import com.obrenor.clientcore.IMessageEventListener;
import com.obrenor.clientcore.ITypingEventListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.media.enums.ERtcStreamType;
import com.obrenor.clientcore.model.KnockingCreateResponse;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.conversation.Conversation;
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
import com.obrenor.clientcore.model.events.TypingEvent;
import com.obrenor.clientcore.model.member.Member;
import com.obrenor.utils.DateUtils;
import com.obrenor.utils.logger.Log;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Represents a conversation between several members.
 */
public class NexmoConversation implements Parcelable, Comparable<NexmoConversation> {

    /**
     * Parcelable factory: createFromParcel hands off to the private Parcel constructor, which
     * reads the fields in the same order writeToParcel writes them.
     */
    public static final Creator<NexmoConversation> CREATOR = new Creator<NexmoConversation>() {
        @Override
        public NexmoConversation createFromParcel(Parcel in) {
            return new NexmoConversation(in);
        }

        @Override
        public NexmoConversation[] newArray(int size) {
            return new NexmoConversation[size];
        }
    };

    /**
     * Nexmo conversation listeners
     */
    private final Set<NexmoConversationListener> conversationListenerSet = new HashSet<>();

    /**
     * Listeners that will be notified regarding Nexmo Message Events
     */
    private final Set<NexmoMessageEventListener> messageEventListenerSet = new HashSet<>();

    /**
     * Listeners that will be notified regarding Nexmo Member Events
     */
    private final Set<NexmoMemberEventListener> memberEventListenerSet = new HashSet<>();

    /**
     * Listeners that will be notified regarding Nexmo Media Events
     */
    private final Set<NexmoMediaEventListener> mediaEventListenerSet = new HashSet<>();

    /**
     * Listeners that will be notified regarding Nexmo Media Action Events
     */
    private final Set<NexmoMediaActionEventListener> mediaActionEventListenerSet = new HashSet<>();

    /**
     * Listeners that will be notified regarding typing Events
     */
    private final Set<NexmoTypingEventListener> typingEventListenerSet = new HashSet<>();
    /**
     * DTMF listeners fed by dtmfEventListener; as a HashSet, adding the same listener twice keeps
     * one entry, so it is called once per event.
     */
    private final Set<NexmoDTMFEventListener> nexmoDTMFEventListeners = new HashSet<>();
    /**
     * Leg status listeners fed by legStatusEventListener, with the same one-entry-per-listener
     * rule as the other sets.
     */
    private final Set<NexmoLegStatusEventListener> nexmoLegStatusEventListeners = new HashSet<>();
    /**
     * Custom event listeners fed by customEventListener; cleared by clearCustomEventListeners and
     * by clearNexmoEventsListeners.
     */
    private final Set<NexmoCustomEventListener> nexmoCustomEventListeners = new HashSet<>();
    /**
     * Log tag prefix; it is not final because the main constructor appends the instance's identity
     * hash code, giving tags like "com.obrenor.client.NexmoConversation:12345:" so log lines from
     * separate instances can be told apart. The Parcel constructor leaves it as the bare class
     * name.
     */
    private String TAG = NexmoConversation.class.getName();
    private final String conversationId;
    private final String name;
    private final String displayName;
    /**
     * Kept as the raw string; getCreationDate and compareTo each parse it again on every call.
     */
    private final String creationDate;
    /**
     * Passed through Integer.valueOf in both the main and Parcel constructors to set the sequence
     * id the events synchronizer syncs from, so it must hold a decimal integer; a null or
     * non-numeric value makes construction throw NumberFormatException.
     */
    private final String lastEventId;
    /**
     * Built once per instance with this conversation's id and core listeners, and kept for the
     * lifetime of the object.
     */
    private final NexmoCoreEventsSynchronizer eventsSynchronizer;
    /**
     * Source of every member lookup (my member, all members, a member by id). It stays null when
     * the main constructor runs without a current user; the Parcel constructor reads it from the
     * parcel instead.
     */
    private NexmoMemberSynchronizer memberSynchronizer;

    /**
     * Events synchronizer listener. will set to synchronizer to notify us of any issues that occur
     */
    private final NexmoCoreEventsSynchronizerListener eventsSynchronizerListener = new NexmoCoreEventsSynchronizerListener() {
        // Called by the events synchronizer; the member synchronizer is told first, then each
        // conversation listener is notified through the dispatcher.
        @Override
        public void conversationExpired() {
            Log.d(TAG, "eventsSynchronizerListener:conversationExpired");
            memberSynchronizer.conversationExpired();

            for (NexmoConversationListener coreClientSession : conversationListenerSet) {
                NexmoClientEventDispatcher.dispatchConversationExpired(coreClientSession);
            }
        }
    };
    /**
     * One ConversationEventSynchronizerListener per conversation, registered on memberSynchronizer
     * so its member updates reach conversationListenerSet.
     */
    private final NexmoMemberSynchronizer.NexmoMemberSynchronizerListener eventSynchronizerListener;

    /**
     * Listener that will get events from the core related to Member (joined left etc) events for the conversation
     */
    private final IMemberEventListener memberEventListener = new IMemberEventListener() {
        @Override
        public void onMemberEvent(MemberEvent memberMessageEvent) {
            Log.d(TAG, "memberEventListener:onEvent data:" + memberMessageEvent);

            // Applying the event to the member synchronizer first means the two getMember lookups
            // below read member state that already includes this event.
            memberSynchronizer.handleEvent(memberMessageEvent);

            // The wrapper is built with the sender (getFromMemberId) and then setMember stores the
            // member the event is about (getMemberId); the two can differ, e.g. when one member
            // removes another. getMember returns null for a null id, and unlike the other core
            // listeners this one does not drop events whose sender is unknown.
            NexmoMemberEvent nexmoMemberEvent = new NexmoMemberEvent(memberMessageEvent, getMember(memberMessageEvent.getFromMemberId()), NexmoConversation.this);
            nexmoMemberEvent.setMember(getMember(memberMessageEvent.getMemberId()));

            for (NexmoMemberEventListener listener : memberEventListenerSet) {
                // The member event's state is passed alongside the event so the dispatcher can
                // pick the callback for each listener.
                NexmoClientEventDispatcher.dispatchMemberEvent(nexmoMemberEvent, nexmoMemberEvent.getState(), listener);
            }
        }
    };

    /**
     * @param conversationId The Conversation\'s Id
     * @param name           The Conversation\'s Name that is used to refer to it when inviting/adding members
     * @param displayName    The Conversation\'s Name to be displayed to the user
     * @param creationDate   The date the conversation was created in string format
     * @param lastEventId    The last event id for the conversation we are aware of
     * @param me             The current Member
     * @param members        The other members of the conversation
     */
    NexmoConversation(String conversationId,
                      String name,
                      String displayName,
                      String creationDate,
                      String lastEventId,
                      Member me,
                      Collection<Member> members) {

        // Runs before any logging so every later log line carries the per-instance suffix.
        TAG = TAG + ":" + System.identityHashCode(this) + ":";

        this.conversationId = conversationId;
        this.displayName = displayName;
        this.name = name;
        this.creationDate = creationDate;
        this.lastEventId = lastEventId;

        // The listener fields passed here are declared further down, but instance field
        // initializers all run before this constructor body, so none of them is null at this
        // point.
        eventsSynchronizer = new NexmoCoreEventsSynchronizer.Builder(NexmoClient.get().getNexmoCoreEventsListenersManager(),
                NexmoClient.get().getCoreConversationClient(),
                getConversationId(),
                eventsSynchronizerListener)
                .setSequenceIdToSyncFrom(Integer.valueOf(lastEventId))
                .setMemberEventListener(memberEventListener)
                .setMessageEventListener(messageEventListener)
                .setTypingEventListener(typingStatusEventListener)
                .setMediaEventListener(mediaEventListener)
                .setMediaActionEventListener(mediaActionEventListener)
                .setDTMFEventListener(dtmfEventListener)
                .setLegStatusEventListener(legStatusEventListener)
                .setCustomEventListener(customEventListener)
                .build();

        // Created in every case, but only registered when a member synchronizer exists below.
        eventSynchronizerListener = new ConversationEventSynchronizerListener();
        // Without a current user memberSynchronizer stays null, so getMyMember, getAllMembers,
        // getMember and every core listener that calls handleEvent need a user to exist when the
        // conversation is built.
        if (NexmoClient.get().getUser() != null) {
            memberSynchronizer = new NexmoMemberSynchronizer(conversationId, NexmoClient.get().getUser(), me, members);
            memberSynchronizer.setMemberSynchronizerListener(eventSynchronizerListener);
        }
    }

    /**
     * Create a NexmoConversation from a core Conversation model object
     *
     * @param conversation Core Conversation model
     */
    NexmoConversation(Conversation conversation) {
        // Builds from the core model with no current member; the member collection comes from the
        // core conversation.
        this(conversation.getId(), conversation.getName(), conversation.getDisplayName(), conversation.getCreationDate(), conversation.getLastEventId(), null, conversation.getMembers());
    }

    /**
     * Used when only identity strings are known: no current member and no member collection are
     * passed on.
     */
    NexmoConversation(String conversationId,
                      String name,
                      String displayName,
                      String creationDate,
                      String lastEventId) {
        this(conversationId, name, displayName, creationDate, lastEventId, null, null);
    }

    /**
     * Same as the main constructor with a current member but no other members.
     */
    private NexmoConversation(String conversationId,
                              String name,
                              String displayName,
                              String creationDate,
                              String lastEventId,
                              Member me) {
        this(conversationId, name, displayName, creationDate, lastEventId, me, null);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    private NexmoConversation(Parcel parcel) {
        conversationId = parcel.readString();
        name = parcel.readString();
        displayName = parcel.readString();
        creationDate = parcel.readString();
        lastEventId = parcel.readString();
        // The parcel must contain a non-null member synchronizer, because it is dereferenced a few
        // lines below to register the listener.
        memberSynchronizer = parcel.readParcelable(NexmoMemberSynchronizer.class.getClassLoader());

        eventsSynchronizer = new NexmoCoreEventsSynchronizer.Builder(NexmoClient.get().getNexmoCoreEventsListenersManager(),
                NexmoClient.get().getCoreConversationClient(),
                getConversationId(),
                eventsSynchronizerListener)
                .setSequenceIdToSyncFrom(Integer.valueOf(lastEventId))
                .setMemberEventListener(memberEventListener)
                .setMessageEventListener(messageEventListener)
                .setTypingEventListener(typingStatusEventListener)
                .setMediaEventListener(mediaEventListener)
                .setMediaActionEventListener(mediaActionEventListener)
                .setDTMFEventListener(dtmfEventListener)
                .setLegStatusEventListener(legStatusEventListener)
                .setCustomEventListener(customEventListener)
                .build();

        eventSynchronizerListener = new ConversationEventSynchronizerListener();
        // Registers this instance's listener on the unparceled synchronizer so member updates
        // reach the listeners added to this new object.
        memberSynchronizer.setMemberSynchronizerListener(eventSynchronizerListener);
    }

    /**
     * The current member of this conversation
     *
     * @return The current member of this conversation
     */
    public NexmoMember getMyMember() {
        // Delegates to the member synchronizer; may be null when no current member is known, which
        // sendText and enableMedia check for.
        return memberSynchronizer.getMyMember();
    }

    /**
     * All the members in the conversation.
     *
     * @return All the members in the conversation.
     */
    @SuppressWarnings("unchecked")
    public Collection<NexmoMember> getAllMembers() {
        // Delegates to the member synchronizer, which owns the collection returned.
        return memberSynchronizer.getAllMembers();
    }

    /**
     * Retrieves the events that occurred in the conversation.
     *
     * @param pageSize The number of events per page.
     * @param order    The page order for retrieval. Events received for the conversation are also in the order received.
     * @param listener Callback for success/error of retrieval
     */
    @Deprecated
    public void getEvents(Integer pageSize, NexmoPageOrder order, NexmoRequestListener<NexmoEventsPage> listener) {
        // Older overload; it forwards with a null event type to the four-argument version.
        Log.d(TAG, TAG + "getEvents() pageSize:" + pageSize + " order:" + order);
        getEvents(pageSize, order, null, listener);
    }

    public void getEvents(Integer pageSize, NexmoPageOrder order, String eventType, final NexmoRequestListener<NexmoEventsPage> listener) {
        Log.d(TAG, TAG + "getEvents() pageSize:" + pageSize + " order:" + order + " event_type:" + eventType);
        // Only the conversation id, page size, order and event type are supplied; the other
        // positional arguments are passed as null. The result arrives asynchronously on the core
        // listener below.
        NexmoClient.get().getCoreConversationClient().getEventsPage(conversationId, null, null, pageSize, null, order, eventType, new ICoreAPIActionListener<PageResponse<Event>>() {
            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + " getEvents onError() " + error);
                // Core errors are translated to NexmoApiError before reaching the caller.
                listener.onError(NexmoApiError.fromCoreError(error));
            }

            @Override
            public void onSuccess(PageResponse<Event> result) {
                Log.d(TAG, TAG + " getEvents onSuccess() " + result);
                // The core page is converted into this SDK's event objects bound to this
                // conversation, and the page itself also keeps a reference to this conversation.
                listener.onSuccess(new NexmoEventsPage(NexmoEventsPage.convertEventToNexmoEvent(result, NexmoConversation.this), NexmoConversation.this));
            }
        });
    }

    /**
     * Send a message to the conversation
     *
     * @param text     The message text to send
     * @param listener Callback for success/error of delivery
     */
    public void sendText(String text, final NexmoRequestListener<Void> listener) {
        Log.d(TAG, TAG + ":sendText() with text: " + text);
        // Unlike the other send methods, this one tolerates a missing current member and sends a
        // null member id instead of failing on getMyMember().
        NexmoClient.get().getCoreConversationClient().sendTextMessage(conversationId, getMyMember() != null ? getMyMember().getMemberId() : null, text, new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError e) {
                Log.d(TAG, TAG + ":sendText:onError() with error: " + e);
                listener.onError(NexmoApiError.fromCoreError(e));
            }

            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, TAG + ":sendText:onSuccess()");
                listener.onSuccess(aVoid);
            }
        });
    }

    public void sendCustomEvent(String customType, HashMap<String, Object> data, final NexmoRequestListener<Void> listener) {
        Log.d(TAG, TAG + ":sendText() with text: " + customType + " data" + data);
        // Calls getMyMember().getMemberId() directly, so a current member must exist before
        // sending a custom event.
        NexmoClient.get().getCoreConversationClient().sendCustomEvent(conversationId, getMyMember().getMemberId(), customType, data, new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError e) {
                listener.onError(NexmoApiError.fromCoreError(e));
            }

            @Override
            public void onSuccess(Void aVoid) {
                listener.onSuccess(aVoid);
            }
        });
    }

    /**
     * Send an attachment to the conversation
     *
     * @param file     The attachment file to send
     * @param listener Callback for success/error of delivery
     */
    @SuppressWarnings("unchecked")
    public void sendAttachment(File file, NexmoRequestListener listener) {
        Log.d(TAG, TAG + ":sendAttachment() with file: " + file);
        // Attachments go through the core image message call, using the current member's id, which
        // must exist.
        NexmoClient.get().getCoreConversationClient().sendImageMessage(conversationId, getMyMember().getMemberId(), file, new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + ":sendAttachment:onError() with error:" + error);
                listener.onError(NexmoApiError.fromCoreError(error));
            }

            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, TAG + ":sendAttachment:onSuccess()");
                listener.onSuccess(aVoid);
            }
        });
    }

    /**
     * Join the conversation
     *
     * @param listener Callback for success/error of joining the conversation
     */
    public void join(final NexmoRequestListener<Void> listener) {
        Log.d(TAG, TAG + ":join() self");
        // The value returned by joinWithClientReference is discarded here; the outcome reaches the
        // caller only through the listener.
        joinWithClientReference(listener);
    }

    /**
     * Join the conversation by username
     *
     * @param username Username to join the conversation
     * @param listener Callback for success/error of joining the conversation
     */
    public void join(String username, final NexmoRequestListener<String> listener) {
        Log.d(TAG, TAG + ":join() with username:" + username);
        // Delegates with the username; on success the listener receives the new member id.
        joinWithClientReference(username, listener);
    }

    /**
     * Kick a member from the conversation
     *
     * @param me       The member to kick
     * @param listener Callback for success/error of kicking a member from the conversation
     */
    public void kick(NexmoMember me, @SuppressWarnings("rawtypes") final NexmoRequestListener listener) {
        Log.d(TAG, TAG + ":kick() with:" + me);
        // A null member is logged and ignored without calling the listener, so the caller gets
        // neither success nor error in that case.
        if (me == null) {
            Log.w(TAG, TAG + "kick member [null] in conversationId:" + conversationId);
            return;
        }

        // Removes the member by its member id; results arrive asynchronously through the core
        // listener below.
        NexmoClient.get().getCoreConversationClient().removeMemberFromConversation(conversationId, me.getMemberId(), new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + ":kick:onError() with error:" + error);
                listener.onError(NexmoApiError.fromCoreError(error));
            }

            @Override
            public void onSuccess(@SuppressWarnings("SameParameterValue") Void aVoid) {
                Log.d(TAG, TAG + ":kick:onSuccess");
                listener.onSuccess(aVoid);
            }
        });
    }

    /**
     * Invite another user to the conversation
     *
     * @param username The member's name
     * @param listener Callback for success/error for sending the invitation
     */
    public void invite(String username, final NexmoRequestListener<String> listener) {
        // Plain user invite by name; no extra target value is needed for this type.
        invite(username, null, NexmoInvitationType.INVITE, listener);
    }

    /**
     * Invite another user to the conversation
     *
     * @param target         invitation target ( for phone it will be a phone number, for app it will be a member name)
     * @param invitationType What invitation mechanism to use (app / phone ..)
     * @param listener       Callback for success/error for sending the invitation
     */
    @SuppressWarnings("unchecked")
    void invite(String target, String targetExtra, NexmoInvitationType invitationType, final NexmoRequestListener listener) {
        Log.d(TAG, TAG + ":invite() with invitationType:" + invitationType);
        // Each branch uses a different core call and passes a different result type to the
        // listener, which is why the listener is raw. A null invitationType makes the switch throw
        // NullPointerException.
        switch (invitationType) {
            case INVITE:
                NexmoClient.get().getCoreConversationClient().inviteUserToConversationByUserName(getConversationId(), target, new ICoreAPIActionListener<String>() {
                    @Override
                    public void onError(CoreConversationApiError error) {
                        listener.onError(NexmoApiError.fromCoreError(error));
                    }

                    @Override
                    public void onSuccess(String memberId) {
                        listener.onSuccess(memberId);
                    }
                });
                break;
            case INVITE_PSTN:
                // The phone invite uses target and targetExtra without passing this conversation's
                // id, and hands the whole KnockingCreateResponse to the listener.
                NexmoClient.get().getCoreConversationClient().invitePstnToConversationByKnocking(target, targetExtra, new ICoreAPIActionListener<KnockingCreateResponse>() {
                    @Override
                    public void onError(CoreConversationApiError e) {
                        listener.onError(NexmoApiError.fromCoreError(e));
                    }

                    @Override
                    public void onSuccess(KnockingCreateResponse knockingCreateResponse) {
                        listener.onSuccess(knockingCreateResponse);
                    }
                });
                break;
            case INVITE_WITH_MEDIA:
                // Media invite by username; the two boolean arguments are passed as false, and the
                // listener receives the member id.
                NexmoClient.get().getCoreConversationClient().inviteUserToConversationWithMediaByUserName(getConversationId(), target, false, false, new ICoreAPIActionListener<String>() {
                    @Override
                    public void onError(CoreConversationApiError e) {
                        listener.onError(NexmoApiError.fromCoreError(e));
                    }

                    @Override
                    public void onSuccess(String memberId) {
                        listener.onSuccess(memberId);
                    }
                });
                break;
            default:
                // Any other invitation type is reported to the listener as a missing-parameters
                // error rather than thrown.
                listener.onError(NexmoApiError.missingParams("Not enough params to create a call"));
                break;
        }
    }

    /**
     * Notify the conversation that the user has started typing.
     */
    public void startTyping() {
        Log.d(TAG, TAG + ":startTyping()");
        // Needs a current member; there is no callback, so delivery failures are not reported to
        // the caller.
        NexmoClient.get().getCoreConversationClient().sendTypingTextOn(conversationId, getMyMember().getMemberId());
    }

    /**
     * Notify the conversation that the user has stopped typing.
     */
    public void stopTyping() {
        Log.d(TAG, TAG + ":stopTyping()");
        // Same requirements as startTyping: a current member and no result callback.
        NexmoClient.get().getCoreConversationClient().sendTypingTextOff(conversationId, getMyMember().getMemberId());
    }

    /**
     * Mute the conversation
     *
     * @param suspend  Mute or unmute the conversation
     * @param listener Callback for success/error of muting (or un-muting) the conversation
     */
    @SuppressWarnings("unchecked")
    void mute(boolean suspend, final NexmoRequestListener listener) {
        Log.d(TAG, TAG + ":mute() with: " + suspend);

        // One core listener is shared by both branches so suspend and resume report results the
        // same way.
        ICoreAPIActionListener<Void> coreListener = new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + ":mute:onError() with: " + error);
                listener.onError(NexmoApiError.fromCoreError(error));
            }

            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, TAG + ":mute:onSuccess()");
                listener.onSuccess(aVoid);
            }
        };

        // Only the audio media type is suspended or resumed; true suspends, false resumes.
        if (suspend) {
            NexmoClient.get().getCoreConversationClient().suspendMedia(conversationId, EnumSet.of(EMediaType.AUDIO), coreListener);
        } else {
            NexmoClient.get().getCoreConversationClient().resumeMedia(conversationId, EnumSet.of(EMediaType.AUDIO), coreListener);
        }
    }

    @SuppressWarnings("unchecked")
    void sendDTMF(String dtmfDigits, final NexmoRequestListener listener) {
        // Sends the digits string unchanged with the current member's id, which must exist.
        NexmoClient.get().getCoreConversationClient().sendDTMF(conversationId, getMyMember().getMemberId(), dtmfDigits, new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + ":sendDTMF() with: " + error);
                listener.onError(NexmoApiError.fromCoreError(error));
            }

            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, TAG + ":sendDTMF()");
                listener.onSuccess(aVoid);
            }
        });
    }

    /**
     * Get a member by their memberId
     *
     * @param memberId Member id to search for
     * @return Member for the given id
     */
    private NexmoMember getMember(String memberId) {
        // A null id returns null without touching the member synchronizer; for other ids the
        // result, including for unknown ids, is whatever the synchronizer returns.
        if (memberId == null) {
            return null;
        }

        return memberSynchronizer.getMember(memberId);
    }

    /*
     * Listener related section
     */

    /**
     * Add a Conversation listener that will be notified regarding important modifications to the conversation.
     *
     * @param conversationListener Conversation listener to add
     */
    public void addNexmoConversationListener(NexmoConversationListener conversationListener) {
        // Set semantics: the same listener added twice is notified once, and listeners rely on
        // equals and hashCode for add and remove.
        conversationListenerSet.add(conversationListener);
    }

    /**
     * Remove a Conversation listener
     *
     * @param conversationListener Conversation listener to remove
     */
    public void removeNexmoConversationListener(NexmoConversationListener conversationListener) {
        conversationListenerSet.remove(conversationListener);
    }

    /**
     * Remove all Conversation listeners
     */
    public void clearNexmoConversationListeners() {
        // Removes only conversation listeners; clearNexmoEventsListeners clears every set.
        conversationListenerSet.clear();
    }

    /**
     * Add a message event listener that will be notified regarding new text and attachment messages in the conversation
     *
     * @param listener listener to add
     */
    public void addMessageEventListener(NexmoMessageEventListener listener) {
        // Receives text, attachment, deleted, seen and delivered events routed by
        // messageEventListener.
        messageEventListenerSet.add(listener);
    }

    /**
     * Remove a message event listener
     *
     * @param listener Message event listener to remove
     */
    public void removeMessageEventListener(NexmoMessageEventListener listener) {
        messageEventListenerSet.remove(listener);
    }

    /**
     * Remove all message event listeners
     */
    public void clearMessageEventListeners() {
        messageEventListenerSet.clear();
    }

    public void addDTMFEventListener(NexmoDTMFEventListener listener) {
        nexmoDTMFEventListeners.add(listener);
    }

    public void removeDTMFEventListener(NexmoDTMFEventListener listener) {
        nexmoDTMFEventListeners.remove(listener);
    }

    public void clearDTMFEventListeners() {
        nexmoDTMFEventListeners.clear();
    }

    public void addLegStatusEventListener(NexmoLegStatusEventListener listener) {
        nexmoLegStatusEventListeners.add(listener);
    }

    public void removeLegStatusEventListener(NexmoLegStatusEventListener listener) {
        nexmoLegStatusEventListeners.remove(listener);
    }

    public void clearLegStatusEventListeners() {
        nexmoLegStatusEventListeners.clear();
    }

    public void addCustomEventListener(NexmoCustomEventListener listener) {
        nexmoCustomEventListeners.add(listener);
    }

    public void removeCustomEventListener(NexmoCustomEventListener listener) {
        nexmoCustomEventListeners.remove(listener);
    }

    public void clearCustomEventListeners() {
        nexmoCustomEventListeners.clear();
    }

    public void addMemberEventListener(NexmoMemberEventListener listener) {
        memberEventListenerSet.add(listener);
    }

    public void removeMemberEventListener(NexmoMemberEventListener listener) {
        memberEventListenerSet.remove(listener);
    }

    public void clearMemberEventListeners() {
        memberEventListenerSet.clear();
    }

    public void addTypingEventListener(NexmoTypingEventListener listener) {
        typingEventListenerSet.add(listener);
    }

    public void removeTypingEventListener(NexmoTypingEventListener listener) {
        typingEventListenerSet.remove(listener);
    }

    public void clearTypingEventListeners() {
        typingEventListenerSet.clear();
    }

    /**
     * Clears all nine listener sets, including the two media sets, which this class otherwise
     * offers only add methods for.
     */
    public void clearNexmoEventsListeners() {
        clearCustomEventListeners();
        clearDTMFEventListeners();
        clearLegStatusEventListeners();
        clearMemberEventListeners();
        clearMessageEventListeners();
        clearNexmoConversationListeners();
        clearTypingEventListeners();
        mediaEventListenerSet.clear();
        mediaActionEventListenerSet.clear();
    }

    /**
     * Get the conversation id
     *
     * @return Conversation id as a string
     */
    public String getConversationId() {
        return conversationId;
    }

    /**
     * Get the name of the conversation that is used to refer to it (when inviting members for example)
     *
     * @return Conversation name
     */
    public String getName() {
        return name;
    }

    /**
     * Get the conversation name to be used for display purposes
     *
     * @return Conversation for display purposes
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Get a date and time when the conversation was created
     *
     * @return The date and time when the conversation was created
     */
    public Date getCreationDate() {
        // Parsed on each call by DateUtils, so each call returns a new Date built from the stored
        // string.
        return DateUtils.getDateFromString(creationDate);
    }

    /**
     * Get the last event id for the conversation
     *
     * @return The last event id for the conversation
     */
    public String getLastEventId() {
        return lastEventId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: five strings, then the
        // member synchronizer.
        dest.writeString(conversationId);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(creationDate);
        dest.writeString(lastEventId);
        // The member synchronizer is written as a nested Parcelable with the same flags.
        dest.writeParcelable(memberSynchronizer, flags);
    }

    @Override
    public String toString() {
        // Starts with the per-instance TAG so two instances with the same id can be told apart in
        // logs.
        return TAG + "{" +
                "id='" + conversationId + '\'' +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", lastEventId='" + lastEventId + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NexmoConversation that = (NexmoConversation) o;

        // conversationId, name and creationDate are compared with equals on this instance's
        // values, so these must be non-null here; displayName, lastEventId and the member
        // synchronizer use null-tolerant Objects.equals.
        if (!conversationId.equals(that.conversationId)) return false;
        if (!name.equals(that.name)) return false;
        if (!Objects.equals(displayName, that.displayName))
            return false;
        if (!creationDate.equals(that.creationDate))
            return false;
        if (!Objects.equals(lastEventId, that.lastEventId))
            return false;
        return Objects.equals(memberSynchronizer, that.memberSynchronizer);
    }

    @Override
    public int hashCode() {
        // Combines the five strings with the usual multiply-by-31 scheme, with nulls counted as 0
        // for the two nullable fields; the member synchronizer is left out, so objects equal under
        // equals still produce the same hash.
        int result = conversationId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + creationDate.hashCode();
        result = 31 * result + (lastEventId != null ? lastEventId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Listener that will get events from the core related to Media Action events (mute ears etc) events for the conversation
     */
    private final IMediaActionEventListener mediaActionEventListener = new IMediaActionEventListener() {
        @Override
        public void onMediaActionEvent(MediaActionEvent mediaActionEvent) {
            Log.d(TAG, "IMediaActionEventListener:onEvent data:" + mediaActionEvent);

            // The member synchronizer sees the media action before the sender is resolved, and
            // does so even when the event is later dropped.
            memberSynchronizer.handleEvent(mediaActionEvent);

            NexmoMember sender = getMember(mediaActionEvent.getFromMemberId());
            // Events from senders the member synchronizer does not know are logged and not passed
            // to listeners.
            if (sender == null) {
                Log.d(TAG, "IMediaActionEventListener:onEvent sender not in all members. data: " + mediaActionEvent);
                return;
            }

            NexmoMediaActionEvent nexmoMediaActionEvent = new NexmoMediaActionEvent(mediaActionEvent.getSequenceId(),
                    mediaActionEvent.getTimestamp(),
                    sender,
                    NexmoMediaActionType.fromCoreType(mediaActionEvent.getMediaActionEventType()),
                    NexmoMediaActionState.fromCoreState(mediaActionEvent.getState()),
                    NexmoConversation.this);

            for (NexmoMediaActionEventListener listener : mediaActionEventListenerSet) {
                // Only SUSPEND and EARMUFF types are dispatched; any other type still updated
                // member state above but reaches no listener.
                switch (mediaActionEvent.getMediaActionEventType()) {
                    case SUSPEND:
                        NexmoClientEventDispatcher.dispatchMediaActionEventListener(nexmoMediaActionEvent, NexmoMediaActionType.SUSPEND, listener);
                        break;
                    case EARMUFF:
                        NexmoClientEventDispatcher.dispatchMediaActionEventListener(nexmoMediaActionEvent, NexmoMediaActionType.EARMUFF, listener);
                        break;
                }
            }
        }
    };

    /**
     * Unlike the media and leg status listeners, this one does not pass the event to the member
     * synchronizer; it only resolves the sender and dispatches.
     */
    private final IDTMFEventListener dtmfEventListener = new IDTMFEventListener() {
        @Override
        public void onDTMfEvent(DTMFEvent dtmfEvent) {
            Log.d(TAG, "IDTMFEventListener:onDTMfEvent data:" + dtmfEvent);
            NexmoMember sender = getMember(dtmfEvent.getFromMemberId());

            if (sender == null) {
                Log.d(TAG, "IDTMFEventListener:onEvent sender not in all members. data: " + dtmfEvent);
                return;
            }

            NexmoDTMFEvent nexmoDTMFEvent = new NexmoDTMFEvent(dtmfEvent, sender, NexmoConversation.this);

            for (NexmoDTMFEventListener listener : nexmoDTMFEventListeners) {
                NexmoClientEventDispatcher.dispatchDTMFEvent(nexmoDTMFEvent, listener);
            }
        }
    };

    /**
     * Applies the leg status to member state, then dispatches only when the sender is a known
     * member.
     */
    private final ILegStatusEventListener legStatusEventListener = new ILegStatusEventListener() {
        @Override
        public void onLegStatusEvent(LegStatusEvent legStatusEvent) {
            Log.d(TAG, "ILegStatusEventListener:onLegStatusEvent data:" + legStatusEvent);
            memberSynchronizer.handleEvent(legStatusEvent);
            NexmoMember nexmoMember = getMember(legStatusEvent.getFromMemberId());

            if (nexmoMember == null) {
                Log.d(TAG, "ILegStatusEventListener:onEvent sender not in all members. data: " + legStatusEvent);
                return;
            }

            // The sequence id is narrowed with intValue and the leg's history is carried over into
            // the wrapper.
            NexmoLegStatusEvent nexmoLegStatusEvent = new NexmoLegStatusEvent(legStatusEvent.getSequenceId().intValue(), legStatusEvent.getTimestamp(), nexmoMember, legStatusEvent.getHistory(), NexmoConversation.this);

            for (NexmoLegStatusEventListener listener : nexmoLegStatusEventListeners) {
                NexmoClientEventDispatcher.dispatchLegStatusEvent(nexmoLegStatusEvent, listener);
            }
        }
    };

    /**
     * Custom events skip the member synchronizer and are dropped when the sender is not a known
     * member.
     */
    private final ICustomEventListener customEventListener = new ICustomEventListener() {
        @Override
        public void onCustomEvent(CustomEvent customEvent) {
            Log.d(TAG, "ICustomEventListener:onCustomEvent data:" + customEvent);
            NexmoMember nexmoMember = getMember(customEvent.getFromMemberId());

            if (nexmoMember == null) {
                Log.d(TAG, "ICustomEventListener:onEvent sender not in all members. data: " + customEvent);
                return;
            }

            // Carries the custom type string and data map from the core event unchanged.
            NexmoCustomEvent nexmoCustomEvent = new NexmoCustomEvent(customEvent.getSequenceId().intValue(), customEvent.getTimestamp(), nexmoMember, customEvent.getCustomType(), customEvent.getData(), NexmoConversation.this);

            for (NexmoCustomEventListener listener : nexmoCustomEventListeners) {
                NexmoClientEventDispatcher.dispatchCustomEvent(nexmoCustomEvent, listener);
            }
        }
    };

    private final IMessageEventListener messageEventListener = new IMessageEventListener() {
        @SuppressWarnings("unchecked")
        @Override
        public void onMessageEvent(MessageEvent service) {
            Log.d(TAG, "messageEventListener:onEvent messageEvent:" + service);

            // Conversion picks the wrapper subclass by event type; the null check skips dispatch
            // when no wrapper is produced.
            NexmoEvent nexmoEvent = nexmoEventFromCoreEvent(service);
            if (nexmoEvent == null) {
                return;
            }

            for (NexmoMessageEventListener listener : messageEventListenerSet) {
                // Routing is by the core event's state. The casts assume nexmoEventFromCoreEvent
                // built the matching subclass and throw ClassCastException otherwise. An unlisted
                // state returns from the whole method at the first listener, so no listener is
                // notified for it.
                switch (service.getState()) {
                    case CREATED:
                        // TEXT goes to the text callback, while ATTACHMENT and IMAGE both go to
                        // the attachment callback; other message types in the CREATED state reach
                        // no listener.
                        if (service.getMessageType() == EMessageType.TEXT) {
                            NexmoClientEventDispatcher.dispatchTextEvent((NexmoTextEvent) nexmoEvent, listener);
                        } else if (service.getMessageType() == EMessageType.ATTACHMENT) {
                            NexmoClientEventDispatcher.dispatchAttachmentEvent((NexmoAttachmentEvent) nexmoEvent, listener);
                        } else if (service.getMessageType() == EMessageType.IMAGE) {
                            NexmoClientEventDispatcher.dispatchAttachmentEvent((NexmoAttachmentEvent) nexmoEvent, listener);
                        }
                        break;
                    case DELETED:
                        NexmoClientEventDispatcher.dispatchEventDeleted((NexmoDeletedEvent) nexmoEvent, listener);
                        break;
                    case SEEN:
                        NexmoClientEventDispatcher.dispatchSeenEvent((NexmoSeenEvent) nexmoEvent, listener);
                        break;
                    case DELIVERED:
                        NexmoClientEventDispatcher.dispatchDeliveredEvent((NexmoDeliveredEvent) nexmoEvent, listener);
                        break;
                    default:
                        return;
                }
            }
        }
    };

    private final IMediaEventListener mediaEventListener = new IMediaEventListener() {
        @Override
        public void onMediaEvent(MediaEvent mediaEvent) {
            Log.d(TAG, "IMediaActionEventListener:onEvent data:" + mediaEvent);

            // Member state is updated before the sender lookup, so a media change is recorded even
            // when the event is then dropped.
            memberSynchronizer.handleEvent(mediaEvent);

            NexmoMember sender = getMember(mediaEvent.getFromMemberId());
            if (sender == null) {
                Log.d(TAG, "IMediaActionEventListener:onEvent sender not in all members. data: " + mediaEvent);
                return;
            }

            // Core media type and state are translated to this SDK's enums before dispatch.
            NexmoMediaEvent nexmoMediaEvent = new NexmoMediaEvent(mediaEvent.getSequenceId(), mediaEvent.getTimestamp(), sender, NexmoMediaType.fromCoreType(mediaEvent.getMediaType()), NexmoMediaState.fromCoreState(mediaEvent.getMediaState()), NexmoConversation.this);

            for (NexmoMediaEventListener listener : mediaEventListenerSet) {
                NexmoClientEventDispatcher.dispatchMediaEvent(nexmoMediaEvent, listener);
            }
        }
    };

    private final ILegStatusEventListener legSTatusEventListener = new ILegStatusEventListener() {
        @Override
        public void onLegStatusEvent(LegStatusEvent csEvent) {
            Log.d(TAG, "ILegStatusEventListener:onLegStatusEvent data:" + csEvent);
            memberSynchronizer.handleEvent(csEvent);
            NexmoMember member = getMember(csEvent.getFromMemberId());

            if (member == null) {
                Log.d(TAG, "ILegStatusEventListener:onEvent sender not in all members. data: " + csEvent);
                return;
            }

            NexmoLegStatusEvent legStatusEvent = new NexmoLegStatusEvent(csEvent.getSequenceId().intValue(), csEvent.getTimestamp(), member, csEvent.getHistory(), NexmoConversation.this);

            for (NexmoLegStatusEventListener listener : nexmoLegStatusEventListeners) {
                NexmoClientEventDispatcher.dispatchLegStatusEvent(legStatusEvent, listener);
            }
        }
    };

    public void disableMedia() {
        // Stops media for the whole conversation by id; no member id or callback is involved.
        NexmoClient.get().getCoreConversationClient().stopMedia(conversationId);
    }

    public void enableMedia() {
        // Without a current member the start is logged and skipped rather than failing.
        if (getMyMember() == null) {
            Log.c(TAG, "enableMedia myMember is null in conversation:" + conversationId);
            return;
        }

        // Starts media with the current member's id, using SEND_RECEIVE for the first stream type
        // argument and NONE for the second.
        NexmoClient.get().getCoreConversationClient().startMedia(conversationId, getMyMember().getMemberId(), ERtcStreamType.SEND_RECEIVE, ERtcStreamType.NONE);
    }

    public void addMediaEventListener(NexmoMediaEventListener mediaEventListener) {
        // Media listeners have no remove method here; clearNexmoEventsListeners is the only way to
        // drop them.
        mediaEventListenerSet.add(mediaEventListener);
    }

    public void addMediaActionEventListener(NexmoMediaActionEventListener mediaActionEventListener) {
        // Same as media listeners: added here and only removed by clearNexmoEventsListeners.
        mediaActionEventListenerSet.add(mediaActionEventListener);
    }

    /**
     * Listener that will get events from the core related to typing status events for the conversation
     */
    private final ITypingEventListener typingStatusEventListener = new ITypingEventListener() {
        @Override
        public void onTypingEvent(TypingEvent oldEvent) {
            Log.d(TAG, "textTypingStatusEventListener:onEvent data:" + oldEvent);

            //ignore senders that are not members
            NexmoMember sender = getMember(oldEvent.getFromMemberId());
            if (sender == null) {
                Log.d(TAG, "textTypingStatusEventListener:onEvent sender not in all members. data: " + oldEvent);
                return;
            }

            // A null core state becomes NexmoTypingState.UNKNOWN instead of failing; otherwise the
            // state's id string is mapped through fromString.
            NexmoTypingEvent event = new NexmoTypingEvent(oldEvent.getSequenceId(), oldEvent.getTimestamp(), sender,
                    oldEvent.getState() != null ? NexmoTypingState.fromString(oldEvent.getState().getId()) : NexmoTypingState.UNKNOWN,
                    NexmoConversation.this);

            for (NexmoTypingEventListener textTypingEventListener : typingEventListenerSet) {
                NexmoClientEventDispatcher.dispatchTypingEventListener(event, textTypingEventListener);
            }
        }
    };

    /**
     * Maps a core event to the SDK wrapper chosen by NexmoEvent.getEventTypeFromCoreEvent,
     * attaching the sender (possibly null) and this conversation. Each cast assumes the core
     * event's class matches its reported type. Types with no case fall through the switch to a
     * generic UNKNOWN event, so this method returns a non-null value for every event that reaches
     * the end.
     */
    NexmoEvent nexmoEventFromCoreEvent(Event customEvent) {
        Log.d(TAG, "nexmoEventFromCoreEvent");
        NexmoMember member = getMember(customEvent.getFromMemberId());

        switch (NexmoEvent.getEventTypeFromCoreEvent(customEvent)) {
            case TEXT:
                MessageEvent textMessageEvent = (MessageEvent) customEvent;
                return new NexmoTextEvent(customEvent.getSequenceId(), customEvent.getTimestamp(), member, textMessageEvent.getContent(), NexmoConversation.this, textMessageEvent.getEventState());
            case ATTACHMENT:
                MessageEvent attachmentEvent = (MessageEvent) customEvent;
                // Each of the three image sizes (original, medium, thumbnail) is wrapped
                // separately; getImageRepresentation must be non-null for attachment events.
                return new NexmoAttachmentEvent(customEvent.getSequenceId(),
                        customEvent.getTimestamp(),
                        member,
                        new NexmoImageRepresentation((attachmentEvent.getImageRepresentation().getOriginal())),
                        new NexmoImageRepresentation(attachmentEvent.getImageRepresentation().getMedium()),
                        new NexmoImageRepresentation(attachmentEvent.getImageRepresentation().getThumbnail()),
                        NexmoConversation.this, attachmentEvent.getEventState());
            case TYPING:
                TypingEvent typingEvent = (TypingEvent) customEvent;
                // Calls getState().getId() without a null check, so typing events converted here
                // must carry a state.
                return new NexmoTypingEvent(customEvent.getSequenceId(), customEvent.getTimestamp(), member, NexmoTypingState.fromString(typingEvent.getState().getId()), NexmoConversation.this);
            case MEMBER:
                MemberEvent memberEvent = (MemberEvent) customEvent;
                // Same pairing as memberEventListener: the sender goes into the constructor and
                // setMember records the member the event is about.
                NexmoMemberEvent event = new NexmoMemberEvent(memberEvent, member, NexmoConversation.this);
                event.setMember(getMember(memberEvent.getMemberId()));
                return event;
            case LEG_STATUS:
                LegStatusEvent status = (LegStatusEvent) customEvent;
                return new NexmoLegStatusEvent(status, member, NexmoConversation.this);
            case CUSTOM:
                CustomEvent custom = (CustomEvent) customEvent;
                return new NexmoCustomEvent(custom, member, NexmoConversation.this);
            case EVENT_DELIVERED:
                // Delivered and seen receipts carry the referenced event id from the core message
                // event; both are read through a MessageEvent cast.
                return new NexmoDeliveredEvent(customEvent.getSequenceId(), customEvent.getTimestamp(), member, ((MessageEvent) customEvent).getRefEventId(), this);
            case EVENT_SEEN:
                return new NexmoSeenEvent(customEvent.getSequenceId(), customEvent.getTimestamp(), member, ((MessageEvent) customEvent).getRefEventId(), this);
            case MEDIA:
                MediaEvent mediaEvent = (MediaEvent) customEvent;
                return new NexmoMediaEvent(customEvent.getSequenceId(), customEvent.getTimestamp(),
                        member, NexmoMediaType.fromCoreType(mediaEvent.getMediaType()),
                        NexmoMediaState.fromCoreState(mediaEvent.getMediaState()),
                        NexmoConversation.this);

            case MEDIA_ACTION:
                MediaActionEvent mediaActionEvent = (MediaActionEvent) customEvent;
                return new NexmoMediaActionEvent(customEvent.getSequenceId(), customEvent.getTimestamp(),
                        member, NexmoMediaActionType.fromCoreType(mediaActionEvent.getMediaActionEventType()),
                        NexmoMediaActionState.fromCoreState(mediaActionEvent.getState()),
                        NexmoConversation.this);

        }

        // Fallback for unmatched types; the sequence id is narrowed to int.
        return new NexmoEvent(NexmoEventType.UNKNOWN, customEvent.getSequenceId().intValue(), customEvent.getTimestamp(), member, NexmoConversation.this);
    }

    @Override
    public int compareTo(NexmoConversation other) {
        // A new formatter is created per call because SimpleDateFormat instances are not
        // thread-safe. The pattern treats Z as a literal, so both dates are parsed in the same
        // default time zone and their order is unaffected.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            // Orders conversations by creation time, earliest first: an earlier creationDate than
            // other's gives a negative result.
            return format.parse(creationDate).compareTo(format.parse(other.creationDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either date fails to parse, the stack trace is printed and the two conversations
        // compare as equal.
        return 0;
    }

    /**
     * Join the conversation as the current user.
     *
     * @param listener Callback for success/error of joining the conversation
     * @return the value returned by the core client for this request
     */
    String joinWithClientReference(final NexmoRequestListener<Void> listener) {
        Log.d(TAG, TAG + ":joinWithClientReference() self");
        // Adds the current user by id, so NexmoClient must have a user at call time. The core
        // call's return value is passed back to the caller.
        return NexmoClient.get().getCoreConversationClient().addUserToConversation(conversationId,
                NexmoClient.get().getUser().getId(), new ICoreAPIActionListener<String>() {
                    @Override
                    public void onError(CoreConversationApiError error) {
                        Log.d(TAG, TAG + ":joinWithClientReference:onError() with error:" + error);
                        listener.onError(NexmoApiError.fromCoreError(error));
                    }

                    @Override
                    public void onSuccess(String memberId) {
                        Log.d(TAG, TAG + ":joinWithClientReference:onSuccess with memberId: " + memberId);
                        // The member id received from the core is logged but not forwarded; the
                        // Void listener gets null on success.
                        listener.onSuccess(null);
                    }
                });
    }

    /**
     * Join the conversation by username.
     *
     * @param username Username to join the conversation
     * @param listener Callback for success/error of joining the conversation
     * @return the value returned by the core client for this request
     */
    String joinWithClientReference(String username, final NexmoRequestListener<String> listener) {
        Log.d(TAG, TAG + ":joinWithClientReference() with username:" + username);
        // Adds a user by username; the core call's return value is returned, and the new member id
        // is forwarded to the listener on success.
        return NexmoClient.get().getCoreConversationClient().addUserToConversationByUsername(conversationId,
                username, new ICoreAPIActionListener<String>() {
                    @Override
                    public void onError(CoreConversationApiError error) {
                        Log.d(TAG, TAG + ":joinWithClientReference:onError() with error:" + error);
                        listener.onError(NexmoApiError.fromCoreError(error));
                    }

                    @Override
                    public void onSuccess(String memberId) {
                        Log.d(TAG, TAG + ":joinWithClientReference:onSuccess() with memberId: " + memberId);
                        listener.onSuccess(memberId);
                    }
                });
    }

    /**
     * Inner (non-static) class so it can read this conversation's listener set and TAG; member
     * synchronizer updates are forwarded to every conversation listener.
     */
    private class ConversationEventSynchronizerListener implements NexmoMemberSynchronizer.NexmoMemberSynchronizerListener {
        /**
         * Notify that the member was updated and should update his reference to the member on his side such as in ui lists etc
         */
        @Override
        public void onMemberUpdated(NexmoMember nexmoMember, NexmoMemberUpdatedType nexmoMemberUpdatedType) {
            // Uses com.obrenor.utils.Log rather than the imported logger, and calls toString on
            // the member, so the member passed in must be non-null.
            com.obrenor.utils.Log.d(TAG, TAG + ":onMemberUpdated member: " + nexmoMember.toString() + " updateType: " + nexmoMemberUpdatedType);
            for (NexmoConversationListener conversationListener : conversationListenerSet) {
                NexmoClientEventDispatcher.dispatchMemberUpdate(nexmoMember, nexmoMemberUpdatedType, conversationListener);
            }
        }
    }
}
