/*
 * Wraps an image attachment posted in a conversation. It holds three image representations and a
 * map of which members have received or seen it. Callers can delete the event through the client's
 * core conversation client and can mark or record delivery and seen state; both go through the
 * superclass helpers, using this object's state map. The event can be written to and rebuilt from
 * a Parcel, with the superclass fields first and then the three images.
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
import com.obrenor.clientcore.model.member.MemberForMessageStateBundle;
import com.obrenor.utils.logger.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NexmoAttachmentEvent extends NexmoEvent {

    private static final String TAG = NexmoAttachmentEvent.class.getName();

    private NexmoImageRepresentation original;

    private NexmoImageRepresentation medium;

    private NexmoImageRepresentation thumbnail;

    /**
     * Maps each message state to the member and timestamp bundles recorded for it. It is never
     * null after construction, and getEventState returns this same map, so the changes made by the
     * mark and update methods are visible to callers.
     */
    private Map<EMessageState, List<MemberForMessageStateBundle>> eventState;


    NexmoAttachmentEvent(int index, String id, NexmoMember fromMember, NexmoImageRepresentation original, NexmoImageRepresentation medium, NexmoImageRepresentation thumbnail, NexmoConversation conversation, Map<EMessageState, List<MemberForMessageStateBundle>> eventState) {
        super(NexmoEventType.ATTACHMENT, index, id, fromMember, conversation);

        this.original = original;
        this.medium = medium;
        this.thumbnail = thumbnail;

        // A null map from the caller is replaced with an empty HashMap, so the state helpers never
        // receive null.
        if (eventState == null) {
            this.eventState = new HashMap<>();
        } else {
            this.eventState = eventState;
        }
    }

    private NexmoAttachmentEvent(int index, String id, NexmoMember fromMember, NexmoConversation conversation, Map<String, String> value, Map<String, String> text) {
        super(NexmoEventType.ATTACHMENT, index, id, fromMember, conversation);
    }

    public void delete(final NexmoRequestListener listener) {
        Log.d(TAG, TAG + ":delete()");


        // The conversation and member ids come from the sending member rather than from this
        // event's own conversation. The listener is called in both callbacks without a null check,
        // so it must be non-null.
        NexmoClient.get().getCoreConversationClient().deleteEvent(getId(), getFromMember().getConversationId(), getFromMember().getMemberId(), new ICoreAPIActionListener<Void>() {
            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + ":delete:onError() with error: " + error.toString());
                // Core errors are converted to the public error type before they reach the caller.
                listener.onError(NexmoApiError.fromCoreError(error));
            }

            @Override
            public void onSuccess(Void result) {
                Log.d(TAG, TAG + ":delete:onSuccess()");

                listener.onSuccess(result);
            }
        });
    }

    public void markAsSeen(NexmoRequestListener listener) {
        // Attachments are reported to the state helper as the IMAGE message type, for both seen
        // and delivered marking.
        markEventState(listener, eventState, EMessageType.IMAGE, EMessageState.SEEN);
    }

    public void markAsDelivered(NexmoRequestListener listener) {
        markEventState(listener, eventState, EMessageType.IMAGE, EMessageState.DELIVERED);
    }

    public void updateAsDelivered(String delivererId, String timestamp) {
        // Pairs the delivering member's id with the given timestamp and files it under DELIVERED
        // in the local map only; nothing is sent to the server here.
        MemberForMessageStateBundle delivered = new MemberForMessageStateBundle(delivererId, timestamp);
        updateEventState(eventState, EMessageState.DELIVERED, delivered);
    }

    public void updateAsSeen(String seenId, String timestamp) {
        MemberForMessageStateBundle seen = new MemberForMessageStateBundle(seenId, timestamp);
        updateEventState(eventState, EMessageState.SEEN, seen);
    }

    public Map<EMessageState, List<MemberForMessageStateBundle>> getEventState() {
        return eventState;
    }

    public NexmoImageRepresentation getOriginal() {
        return original;
    }

    public NexmoImageRepresentation getMedium() {
        return medium;
    }

    public NexmoImageRepresentation getThumbnail() {
        return thumbnail;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                "original='" + original + '\'' +
                ", medium='" + medium + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                '}';
    }

    /**
     * Equality compares the superclass fields and the three image representations but not
     * eventState, so two copies that differ only in receipt state are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NexmoAttachmentEvent)) return false;
        if (!super.equals(o)) return false;

        NexmoAttachmentEvent that = (NexmoAttachmentEvent) o;

        if (!original.equals(that.original)) return false;
        if (!medium.equals(that.medium)) return false;
        return thumbnail.equals(that.thumbnail);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the usual 31-multiplier combination over the same fields that equals uses, so equal
        // events hash equally.
        result = 31 * result + original.hashCode();
        result = 31 * result + medium.hashCode();
        result = 31 * result + thumbnail.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order must match the read order in the Parcel constructor: superclass fields
        // first, then original, medium and thumbnail.
        super.writeToParcel(dest, flags);

        dest.writeParcelable(original, flags);
        dest.writeParcelable(medium, flags);
        dest.writeParcelable(thumbnail, flags);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild events and arrays of events from a
     * Parcel.
     */
    public static final Parcelable.Creator<NexmoAttachmentEvent> CREATOR = new Parcelable.Creator<NexmoAttachmentEvent>() {

        @Override
        public NexmoAttachmentEvent createFromParcel(Parcel source) {
            return new NexmoAttachmentEvent(source);
        }

        @Override
        public NexmoAttachmentEvent[] newArray(int size) {
            return new NexmoAttachmentEvent[size];
        }

    };

    private NexmoAttachmentEvent(Parcel in) {

        super(in);

        // Each image is read with NexmoImageRepresentation's class loader so that the nested
        // Parcelable can be instantiated.
        original = in.readParcelable(NexmoImageRepresentation.class.getClassLoader());
        medium = in.readParcelable(NexmoImageRepresentation.class.getClassLoader());
        thumbnail = in.readParcelable(NexmoImageRepresentation.class.getClassLoader());
        // eventState is not written to the Parcel, so an event rebuilt this way starts with an
        // empty state map.
        eventState = new HashMap<>();

        Log.d(TAG, "parcel ctr: " + this);
    }
}
