/*
 * Records that a member has seen an earlier event, whose id is held in initialEventId. Parcelling
 * writes the base fields first and then that id as an int, and the parcel constructor reads them
 * back in the same order. Equality and hash code add initialEventId to the base class comparison.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.utils.logger.Log;

/**
 * Represents the event that a message was seen.
 */
public class NexmoSeenEvent extends NexmoEvent {


    /**
     * Android uses this creator to rebuild instances, passing the parcel to the private
     * constructor.
     */
    public static final Parcelable.Creator<NexmoSeenEvent> CREATOR = new Parcelable.Creator<NexmoSeenEvent>() {


        @Override
        public NexmoSeenEvent createFromParcel(final Parcel source) {
            return new NexmoSeenEvent(source);
        }


        @Override
        public NexmoSeenEvent[] newArray(final int size) {
            return new NexmoSeenEvent[size];
        }
    };
    private static final String TAG = NexmoSeenEvent.class.getName();

    /* === Members === */
    /**
     * The eventId of the message that was seen.
     */
    private final Integer initialEventId;


    /* === Constructors === */

    NexmoSeenEvent(int id, String timestamp, NexmoMember from, Integer initialEventId, NexmoConversation conversation) {
        super(NexmoEventType.EVENT_SEEN, id, timestamp, from, conversation);
        this.initialEventId = initialEventId;
    }

    /**
     * Constructor restoring the event from a parcel.
     */
    private NexmoSeenEvent(final Parcel source) {
        super(source);
        // Must follow super(source) so that reads match the write order; the int read here is
        // boxed into the Integer field.
        this.initialEventId = source.readInt();
        Log.d(TAG, "parcel ctr: " + toString());
    }


    /* === Public  === */

    /**
     * The eventId of the message that was seen.
     */
    public final Integer initialEventId() {
        return initialEventId;
    }

    @Override
    public String toString() {
        return NexmoSeenEvent.TAG + '{' +
                "'" + super.toString() +
                "', initialEventId='" + initialEventId.toString() + '\'' +
                '}';
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes exactly means a subclass instance never equals a NexmoSeenEvent.
        if (o == null || getClass() != o.getClass()) return false;

        if (!super.equals(o)) return false;

        final NexmoSeenEvent that = (NexmoSeenEvent) o;

        // Two seen events match only when the base fields and the seen event id both match.
        return initialEventId.equals(that.initialEventId);

    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + initialEventId.hashCode();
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
        // The Integer is unboxed here to fit the int that the parcel constructor reads back.
        dest.writeInt(this.initialEventId);
    }


}
