package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.utils.logger.Log;

/**
 * An event marking an earlier event as delivered
 */
public class NexmoDeliveredEvent extends NexmoEvent {

    private static final String TAG = NexmoDeliveredEvent.class.getName();
    /** Id of the event that was delivered. */
    private final Integer initialEventId;

    /**
     * Constructor for delivery
     *
     * @param id              Id of the event
     * @param timestamp       Timestamp of the event
     * @param fromMember      Member object of the event sender
     * @param initialEventId  Id of the delivered event
     * @param conversation    Conversation in which the event is sent
     */
    NexmoDeliveredEvent(int id, String timestamp, NexmoMember fromMember, Integer initialEventId, NexmoConversation conversation) {
        super(NexmoEventType.EVENT_DELIVERED, id, timestamp, fromMember, conversation);
        // initialEventId must be non-null even though it is boxed. writeToParcel unboxes it, and
        // toString, equals and hashCode call methods on it directly.
        this.initialEventId = initialEventId;
    }

    private NexmoDeliveredEvent(Parcel in) {
        super(in);
        // The id is read back as a primitive int right after the base fields, mirroring writeInt
        // in writeToParcel, and is then autoboxed.
        this.initialEventId = in.readInt();
        // toString prints the base member and conversation, so both must have been restored
        // non-null.
        Log.d(TAG, "parcel ctr: " + this.toString());
    }


    /**
     * Gets the ID of the original delivered event
     *
     * @return the Id of the event
     */
    public final Integer initialEventId() {
        return initialEventId;
    }

    @Override
    public String toString() {
        return TAG + "{'" + super.toString() + "', initialEventId='" + initialEventId.toString() + "'}";
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        NexmoDeliveredEvent that = (NexmoDeliveredEvent) o;

        // Two delivery events match only if they also point at the same delivered event id.
        // Integer.equals compares values, not identity.
        return initialEventId.equals(that.initialEventId);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + initialEventId.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(initialEventId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NexmoDeliveredEvent> CREATOR = new Creator<NexmoDeliveredEvent>() {
        @Override
        public NexmoDeliveredEvent createFromParcel(Parcel source) {
            return new NexmoDeliveredEvent(source);
        }

        @Override
        public NexmoDeliveredEvent[] newArray(int size) {
            return new NexmoDeliveredEvent[size];
        }
    };
}
