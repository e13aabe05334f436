package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.utils.logger.Log;

/**
 * An event marking the deletion of an earlier event
 */
public class NexmoDeletedEvent extends NexmoEvent {

    private static final String TAG = NexmoDeletedEvent.class.getName();
    /** The event that was deleted */
    private final NexmoEvent initialEvent;

    /**
     * Constructor for deleted
     *
     * @param id              Id of the event
     * @param timestamp       Timestamp of the event
     * @param fromMember      Member object of the event sender
     * @param initialEvent    Event object of the deleted event
     * @param conversation    Conversation in which the event is sent
     */
    NexmoDeletedEvent(int id, String timestamp, NexmoMember fromMember, NexmoEvent initialEvent, NexmoConversation conversation) {
        super(NexmoEventType.EVENT_DELETED, id, timestamp, fromMember, conversation);
        // initialEvent must be non-null. toString, equals and hashCode all call methods on it
        // without a check.
        this.initialEvent = initialEvent;
    }

    private NexmoDeletedEvent(Parcel in) {
        super(in);
        // The deleted event is read right after the base fields, matching the order in
        // writeToParcel. writeParcelable stores the concrete class name, so the NexmoEvent
        // subclass written here comes back through its own CREATOR.
        this.initialEvent = in.readParcelable(NexmoEvent.class.getClassLoader());
        // This log line calls toString, which needs initialEvent and the base-class member and
        // conversation to be non-null after reading.
        Log.d(TAG, "parcel ctr: " + this.toString());
    }


    /**
     * Gets the event object of the original deleted event
     *
     * @return the event object
     */
    public final NexmoEvent getInitialEvent() {
        return initialEvent;
    }

    @Override
    public String toString() {
        return TAG + "{'" + super.toString() + "', initialEvent=" + initialEvent.toString() + "'}";
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        NexmoDeletedEvent that = (NexmoDeletedEvent) o;

        // Equality adds the deleted event to the base-class fields. The class check above keeps a
        // different event subtype from matching.
        return initialEvent.equals(that.initialEvent);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + initialEvent.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(initialEvent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NexmoDeletedEvent> CREATOR = new Creator<NexmoDeletedEvent>() {
        @Override
        public NexmoDeletedEvent createFromParcel(Parcel source) {
            return new NexmoDeletedEvent(source);
        }

        @Override
        public NexmoDeletedEvent[] newArray(int size) {
            return new NexmoDeletedEvent[size];
        }
    };
}
