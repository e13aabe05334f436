/*
 * Base type for SDK conversation events, holding the event type, API id, timestamp string, sender
 * and conversation. Subclasses reuse its Parcel constructor and writeToParcel, so their own fields
 * follow these base fields in a parcel. getEventTypeFromCoreEvent maps a core event to an SDK
 * event type. markEventState validates a SEEN or DELIVERED request, skips own or already-marked
 * events, then asks the core conversation client to mark the event and forwards the outcome to the
 * listener. updateEventState records a member under a SEEN or DELIVERED key in a state map.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.events.CustomEvent;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.events.LegStatusEvent;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.clientcore.model.events.MediaEvent;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.events.MessageEvent;
import com.obrenor.clientcore.model.events.TypingEvent;
import com.obrenor.clientcore.model.member.MemberForMessageStateBundle;
import com.obrenor.utils.DateUtils;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The base event class
 */
@SuppressWarnings("unused")
public class NexmoEvent implements Serializable, Parcelable {

    private final static String TAG = NexmoEvent.class.getName();
    private final NexmoEventType eventType;
    private final int id;
    private final String timestamp;
    private final NexmoMember fromMember;
    private final NexmoConversation conversation;

    /**
     * toString dereferences eventType, fromMember and conversation, and equals and hashCode
     * dereference eventType and timestamp, so callers are expected to pass these non-null.
     */
    NexmoEvent(NexmoEventType eventType, int id, String timestamp, NexmoMember fromMember, NexmoConversation conversation) {
        this.eventType = eventType;
        this.id = id;
        this.timestamp = timestamp;
        this.fromMember = fromMember;
        this.conversation = conversation;
    }

    NexmoEvent(Parcel in) {
        // The event type travels as its ordinal, so the reader must see the same NexmoEventType
        // constant order as the writer.
        eventType = NexmoEventType.values()[in.readInt()];
        id = in.readInt();
        timestamp = in.readString();
        // Nested parcelables need a class loader that can find their classes, so each read names
        // the loader of the expected type.
        fromMember = in.readParcelable(NexmoMember.class.getClassLoader());
        conversation = in.readParcelable(NexmoConversation.class.getClassLoader());
    }

    /**
     * Tests run top to bottom and the first match wins. For example, a MessageEvent of type IMAGE
     * in state CREATED yields ATTACHMENT, while a TEXT MessageEvent in state SEEN fails the three
     * CREATED checks and yields EVENT_SEEN.
     */
    static NexmoEventType getEventTypeFromCoreEvent(Event event) {
        if (event instanceof MessageEvent
                && ((MessageEvent) event).getMessageType() == EMessageType.TEXT
                && ((MessageEvent) event).getState() == EMessageState.CREATED) {
            return NexmoEventType.TEXT;
        } else if (event instanceof MessageEvent
                && ((MessageEvent) event).getMessageType() == EMessageType.IMAGE
                && ((MessageEvent) event).getState() == EMessageState.CREATED) {
            return NexmoEventType.ATTACHMENT;
        } else if (event instanceof MessageEvent
                && ((MessageEvent) event).getMessageType() == EMessageType.ATTACHMENT
                && ((MessageEvent) event).getState() == EMessageState.CREATED) {
            return NexmoEventType.ATTACHMENT;
        } else if (event instanceof MessageEvent
                && ((MessageEvent) event).getState() == EMessageState.SEEN) {
            // Because the CREATED checks come first, the SEEN, DELIVERED and DELETED branches
            // match on state alone, whatever the message type is.
            return NexmoEventType.EVENT_SEEN;
        } else if (event instanceof MessageEvent
                && ((MessageEvent) event).getState() == EMessageState.DELIVERED) {
            return NexmoEventType.EVENT_DELIVERED;
        } else if (event instanceof MessageEvent
                && ((MessageEvent) event).getState() == EMessageState.DELETED) {
            return NexmoEventType.EVENT_DELETED;
        } else if (event instanceof MemberEvent) {
            return NexmoEventType.MEMBER;
        } else if (event instanceof TypingEvent) {
            return NexmoEventType.TYPING;
        } else if (event instanceof MediaEvent) {
            return NexmoEventType.MEDIA;
        } else if (event instanceof MediaActionEvent) {
            return NexmoEventType.MEDIA_ACTION;
        } else if (event instanceof LegStatusEvent) {
            return NexmoEventType.LEG_STATUS;
        } else if (event instanceof CustomEvent) {
            return NexmoEventType.CUSTOM;
        } else {
            // Anything unmatched is logged with its class and reported as UNKNOWN rather than
            // rejected. This includes a MessageEvent in state CREATED whose type is not TEXT,
            // IMAGE or ATTACHMENT, unless it also matches a later class check.
            Log.i(TAG, TAG + " " + event.toString() + " " + event.getClass()
                      .toString());
            return NexmoEventType.UNKNOWN;
        }
    }

    /**
     * Gets Id of a Conversation in which this Event was posted.
     *
     * @return conversation Id of a Conversation in which this Event was posted.
     */
    public String getConversationId() {
        // The id is read from the sender member, not from the conversation field, so this needs a
        // non-null fromMember.
        return fromMember.getConversationId();
    }

    /**
     * Gets Id assigned to an Event by the API.
     *
     * @return the Id assigned to an Event by the API.
     */
    public int getId() {
        return id;
    }

    /**
     * Gets the date from a timestamp of when an Event was posted.
     *
     * @return the date from a timestamp of when an Event was posted.
     */
    public Date getCreationDate() {
        // The timestamp string is parsed again through DateUtils on every call; nothing is cached.
        return DateUtils.getDateFromString(timestamp);
    }

    /**
     * Gets the NexmoMember object of who posted this Event.
     *
     * @return the NexmoMember object of who posted this Event.
     */
    public NexmoMember getFromMember() {
        return fromMember;
    }

    /**
     * Gets the EventType type of this Event.
     *
     * @return the EventType type of this Event.
     */
    public NexmoEventType getEventType() {
        return eventType;
    }

    /**
     * Gets the NexmoConversation Object  of a Conversation in which this event was posted.
     *
     * @return the NexmoConversation Object  of a Conversation in which this event was posted.
     */
    public NexmoConversation getConversation() {
        return conversation;
    }

    /**
     * Adds member to the list kept under eMessageState, creating that list the first time the
     * state is seen. States other than DELIVERED and SEEN are logged and ignored. No duplicate
     * check is made, so adding the same member twice leaves it in the list twice.
     */
    protected void updateEventState(Map<EMessageState, List<MemberForMessageStateBundle>> coreStatesMap, final EMessageState eMessageState, MemberForMessageStateBundle member) {
        Map<EMessageState, List<MemberForMessageStateBundle>> alreadyFilledStates;
        if (coreStatesMap != null) {
            alreadyFilledStates = coreStatesMap;
        } else {
            alreadyFilledStates = new HashMap<>();
        }

        if (eMessageState != EMessageState.DELIVERED &&
                eMessageState != EMessageState.SEEN) {
            Log.d(TAG, TAG + ":updateEventState:onError() with " +
                    "error: message state must be SEEN or DELIVERED");

            return;
        }
        List<MemberForMessageStateBundle> coreMembers = alreadyFilledStates.get(eMessageState);

        // if no state for that message
        if (!alreadyFilledStates.containsKey(eMessageState)) {
            coreMembers = new ArrayList<>();
            alreadyFilledStates.put(eMessageState, coreMembers);
        }
        // add member to list.
        coreMembers.add(member);
    }

    /**
     * There are two possible states a peer can set on another peer's message.
     * SEEN - mark this event as "seen" for my member
     * DELIVERED - mark this event as "delivered" for my member
     * <p>
     * If message is marked properly, Success callback will be called.
     *
     * @param listener        NexmoRequestListener listener
     * @param coreStatesMap   - map of EMessageState to the members
     *                        who have already reached that state
     *                        for this event
     * @param desiredState    EMessageState state could be in:
     *                        SEEN - mark as seen
     *                        DELIVERED - mark as delivered
     * @param messageTypeFrom EMessageType type of message that is used on API,
     *                        must be TEXT or IMAGE
     * @hide
     */

    protected void markEventState(final NexmoRequestListener listener, Map<EMessageState, List<MemberForMessageStateBundle>> coreStatesMap, final EMessageType messageTypeFrom, final EMessageState desiredState) {

        // Every validation failure in this method only logs and returns; listener receives no
        // callback in these cases.
        if (messageTypeFrom != EMessageType.TEXT &&
                messageTypeFrom != EMessageType.IMAGE) {
            Log.d(TAG, TAG + ":markAsSeen:onError() with " +
                    "error: message type must be IMAGE or TEXT");

            return;
        }

        if (desiredState != EMessageState.SEEN && desiredState != EMessageState.DELIVERED) {
            Log.d(TAG, TAG + ":markAsSeen:onError() with " +
                    "error: desired state must be SEEN or DELIVERED");

            return;
        }

        Log.d(TAG, TAG + ":markAs" + desiredState + "()");
        // Requires the conversation and its own member to be present, since both are dereferenced
        // without checks.
        String myMemberId = this.getConversation()
                                .getMyMember()
                                .getMemberId();

        // A member cannot mark its own event: if the sender's member id equals ours, the method
        // stops here.
        if (myMemberId.equals(this.getFromMember()
                                  .getMemberId())) {
            Log.d(TAG, TAG + ":markAs" + desiredState + ":onError() " +
                    "with error: cannot-mark-own-message");

            return;
        }

        // check if already marked
        boolean alreadyMarked = false;
        // Only the list for desiredState is searched. For example, with SEEN mapped to members A
        // and B and our id B, a SEEN request returns early, while a DELIVERED request still
        // proceeds unless B is also listed under DELIVERED.
        if (coreStatesMap != null) {
            List<MemberForMessageStateBundle> coreMembers = coreStatesMap.get(desiredState);
            if (coreMembers != null) {
                for (MemberForMessageStateBundle user : coreMembers) {
                    if (user.getMemberId()
                            .equals(myMemberId)) {
                        alreadyMarked = true;
                        break;
                    }
                }
            }
        }

        if (alreadyMarked) {
            // nothing to do
            Log.d(TAG, TAG + ":markAs" + desiredState + ":onError() " +
                    "with error: already-marked");

            return;
        }

        // The default branch cannot be reached because desiredState was already limited to SEEN or
        // DELIVERED above.
        switch (desiredState) {
        case SEEN:
            // The request is sent with our own member id, not the sender's. listener must be
            // non-null because both callbacks call it, and core errors are converted with
            // NexmoApiError.fromCoreError before they are passed on.
            NexmoClient.get().getCoreConversationClient().markAsSeen(getConversation().getConversationId(), getConversation().getMyMember().getMemberId(),
                    this.getId(), messageTypeFrom, new ICoreAPIActionListener<Void>() {
                @Override
                public void onSuccess(Void data) {
                    Log.d(TAG, TAG + ":markAsSeen:onSuccess()");
                    listener.onSuccess(data);
                }
                @Override
                public void onError(CoreConversationApiError apiError) {
                    Log.d(TAG, TAG + ":markAsSeen:onError() with error: " + apiError.toString());
                    listener.onError(NexmoApiError.fromCoreError(apiError));
                }
            });
            break;
        case DELIVERED:
            NexmoClient.get().getCoreConversationClient().markAsDelivered(getConversation().getConversationId(), getConversation().getMyMember()
                                                                                                                                   .getMemberId(),
                    this.getId(),  messageTypeFrom, new ICoreAPIActionListener<Void>() {
                @Override
                public void onSuccess(Void data) {
                    Log.d(TAG, TAG + ":markAsDelivered:onSuccess()");
                    listener.onSuccess(data);
                }
                @Override
                public void onError(CoreConversationApiError apiError) {
                    Log.d(TAG, TAG + ":markAsDelivered:onError() with error: " + apiError.toString());
                    listener.onError(NexmoApiError.fromCoreError(apiError));
                }
            });
            break;
        default:
            break;
        }
    }

    @Override
    public String toString() {
        return TAG + "{"
                       + "eventType='" + eventType.name() + '\''
                       + ", id='" + id + '\''
                       + ", timestamp='" + timestamp + '\''
                       + ", fromMember='" + fromMember.toString() + '\''
                       + ", conversation='" + conversation.toString() + '\''
                       + '}';
    }

    /**
     * Requiring the exact same class means a subclass instance never equals a base NexmoEvent with
     * the same fields. fromMember and conversation are compared null-safely, but timestamp is not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NexmoEvent that = (NexmoEvent) o;

        if (eventType != that.eventType) return false;
        if (id != that.id) return false;
        if (!timestamp.equals(that.timestamp)) return false;
        if (!Objects.equals(fromMember, that.fromMember)) return false;
        return Objects.equals(conversation, that.conversation);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal events always produce the same hash.
        int result = eventType.hashCode();
        result = 31 * result + id;
        result = 31 * result + timestamp.hashCode();
        result = 31 * result + (fromMember != null ? fromMember.hashCode() : 0);
        result = 31 * result + (conversation != null ? conversation.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor and for every subclass
        // that appends its fields after calling super.writeToParcel.
        dest.writeInt(eventType.ordinal());
        dest.writeInt(id);
        dest.writeString(timestamp);
        dest.writeParcelable(fromMember, 0);
        dest.writeParcelable(conversation, 0);
    }

    /**
     * This builds only the base type; each subclass declares its own CREATOR that calls its
     * private Parcel constructor.
     */
    public static final Creator<NexmoEvent> CREATOR = new Creator<NexmoEvent>() {
        @Override
        public NexmoEvent createFromParcel(Parcel in) {
            return new NexmoEvent(in);
        }

        @Override
        public NexmoEvent[] newArray(int size) {
            return new NexmoEvent[size];
        }
    };
}
