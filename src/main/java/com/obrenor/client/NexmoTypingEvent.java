package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.utils.logger.Log;

/**
 * Represents the event of a member typing in the conversation.
 */
public class NexmoTypingEvent extends NexmoEvent {


    /**
     * Parcelable requires this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<NexmoTypingEvent> CREATOR = new Parcelable.Creator<NexmoTypingEvent>() {


        @Override
        public NexmoTypingEvent createFromParcel(final Parcel source) {
            return new NexmoTypingEvent(source);
        }


        @Override
        public NexmoTypingEvent[] newArray(final int size) {
            return new NexmoTypingEvent[size];
        }
    };
    private static final String TAG = NexmoTypingEvent.class.getName();
    private final NexmoTypingState state;


    /* === Constructors === */

    /**
     * NexmoTypingEvent constructor.
     *
     * @param id        The id of the event.
     * @param timestamp The timestamp as string.
     * @param from      The member the created the event.
     * @param state     The typing state of the member. On or off.
     */
    NexmoTypingEvent(int id, String timestamp, NexmoMember from, NexmoTypingState state, NexmoConversation conversation) {
        super(NexmoEventType.TYPING, id, timestamp, from, conversation);
        this.state = state;
    }

    /**
     * Constructor restoring the event from a parcel.
     */
    private NexmoTypingEvent(final Parcel source) {
        super(source);
        // The typing state is read as a Serializable after the base fields, mirroring
        // writeToParcel.
        this.state = (NexmoTypingState) source.readSerializable();
        Log.d(TAG, "parcel ctr: " + toString());
    }

    /* === Public Logic === */

    /**
     * Return the state of the typing, On or off.
     *
     * @return The state of the typing.
     */
    public NexmoTypingState getState() {
        return state;
    }

    @Override
    public String toString() {
        return NexmoTypingEvent.TAG + '{' +
                "'" + super.toString() +
                "', state='" + state + '\'' +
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

        final NexmoTypingEvent that = (NexmoTypingEvent) o;

        // Typing states are compared by identity, which also handles a null state on either side.
        return state == that.state;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Unlike equals, this call requires state to be non-null, or it throws a
        // NullPointerException.
        result = 31 * result + state.hashCode();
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
        // The state is written after the base fields so that the parcel constructor can read them
        // in the same order.
        dest.writeSerializable(this.state);
    }

}
