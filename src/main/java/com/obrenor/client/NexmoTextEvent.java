package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.member.MemberForMessageStateBundle;
import com.obrenor.utils.logger.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Represents a text message event in a conversation.
 */
public class NexmoTextEvent extends NexmoEvent {

    /**
     * Parcelable requires this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<NexmoTextEvent> CREATOR = new Parcelable.Creator<NexmoTextEvent>() {

        @Override
        public NexmoTextEvent createFromParcel(final Parcel source) {
            return new NexmoTextEvent(source);
        }


        @Override
        public NexmoTextEvent[] newArray(final int size) {
            return new NexmoTextEvent[size];
        }
    };
    private static final String TAG = NexmoTextEvent.class.getName();
    private final String text;
    /**
     * Members eventState.
     */
    private Map<EMessageState, List<MemberForMessageStateBundle>> eventState;
    /* seen event list */
    private Collection<NexmoSeenEvent> seenEvents;
    /* delivered event list */
    private Collection<NexmoDeliveredEvent> deliveredEvents;
    /* conversation */
    private NexmoConversation conversation;


    /* === Constructors === */

    /**
     * Initializing NexmoTextEvent constructor.
     *
     * @param id           The id of the event.
     * @param timestamp    The timestamp as string.
     * @param from         The Member the created the event.
     * @param text         The text of the event.
     * @param conversation The conversation of the event.
     * @param eventState   The state of the event.
     */
    NexmoTextEvent(int id,
                   String timestamp,
                   NexmoMember from,
                   String text,
                   NexmoConversation conversation,
                   Map<EMessageState, List<MemberForMessageStateBundle>> eventState) {

        super(NexmoEventType.TEXT, id, timestamp, from, conversation);
        this.text = text;

        // A null argument is replaced by an empty map, so the mark and update methods always
        // receive a map when the event is built by this constructor.
        if (eventState == null) {
            this.eventState = new HashMap<>();
        } else {
            this.eventState = eventState;
        }
    }

    /**
     * Constructor restoring the event from a parcel.
     */
    private NexmoTextEvent(final Parcel source) {
        // Only the base fields and the text travel through the parcel. On a restored instance,
        // eventState starts empty and seenEvents, deliveredEvents and conversation stay null.
        super(source);
        // This read must follow super(source) to match the write order in writeToParcel.
        this.text = source.readString();
        this.eventState = new HashMap<>();
        Log.d(TAG, "parcel ctr: " + toString());
    }

    /* === Public Logic === */

    /**
     * Delete this event.
     *
     * @param listener RequestListener that notifies on success or failure.
     */
    public void delete(final NexmoRequestListener listener) {
        Log.d(TAG, NexmoTextEvent.TAG + ":delete()");

        // Deletion is addressed by the sender member's conversation id and member id, not by a
        // conversation field of this event.
        NexmoClient.get().getCoreConversationClient().deleteEvent(getId(), getFromMember().getConversationId(),
                getFromMember().getMemberId(), new ICoreAPIActionListener<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        Log.d(TAG, NexmoTextEvent.TAG + ":delete:onSuccess()");
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onError(CoreConversationApiError error) {
                        Log.d(TAG, NexmoTextEvent.TAG + ":delete:onError() with error: " + error.toString());
                        listener.onError(NexmoApiError.fromCoreError(error));
                    }
                });
    }

    /**
     * Mark an event as seen.
     *
     * @param requestListener The Nexmo request listener, for success or errors.
     */
    public void markAsSeen(NexmoRequestListener requestListener) {
        // The shared state map is passed in, so whatever the inherited helper records lands in
        // this event's eventState.
        markEventState(requestListener, eventState, EMessageType.TEXT, EMessageState.SEEN);
    }

    /**
     * Mark an event as delivered.
     *
     * @param requestListener The Nexmo request listener, for success or errors.
     */
    public void markAsDelivered(NexmoRequestListener requestListener) {
        markEventState(requestListener, eventState, EMessageType.TEXT, EMessageState.DELIVERED);
    }

    /**
     * Update the event status as delivered.
     *
     * @param memberId   The member Id.
     * @param memberName The member name.
     */
    public void updateAsDelivered(String memberId, String memberName) {
        MemberForMessageStateBundle memberBundle = new MemberForMessageStateBundle(memberId, memberName);
        // The member is recorded under DELIVERED in this event's own state map. No request is sent
        // from here.
        updateEventState(eventState, EMessageState.DELIVERED, memberBundle);
    }

    /**
     * Update the event status as seen.
     *
     * @param memberId   The member Id of the viewer.
     * @param memberName The member name of the viewer.
     */
    public void updateAsSeen(String memberId, String memberName) {
        MemberForMessageStateBundle memberBundle = new MemberForMessageStateBundle(memberId, memberName);
        // The viewer is recorded under SEEN in this event's own state map. No request is sent from
        // here.
        updateEventState(eventState, EMessageState.SEEN, memberBundle);
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the eventState of this event.
     *
     * @return The event eventState
     */
    public Map<EMessageState, List<MemberForMessageStateBundle>> getEventState() {
        // This returns the stored map itself, so changes made by the caller alter this event's
        // state.
        return eventState;
    }

    @Override
    public String toString() {
        return NexmoTextEvent.TAG + '{' +
                super.toString() +
                "', text='" + text + '\'' +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final NexmoTextEvent that = (NexmoTextEvent) o;

        // Equality covers the base fields and the text only. The state map and the delivered and
        // seen lists are not compared.
        return Objects.equals(text, that.text);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null text hashes as 0, which stays consistent with Objects.equals in equals.
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    // === Inherited Logic === //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // The text is written after the base fields. The parcel constructor reads them back in
        // that order.
        dest.writeString(this.text);
    }

}
