/*
 * Represents a leg-status event whose payload is the ordered history of `Leg` snapshots. It builds
 * the common event fields through `NexmoEvent` with type `LEG_STATUS`. The event is parcelled by
 * writing the superclass fields first and then the array. `getCurrent` treats the last history
 * entry as the present state.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.events.LegStatusEvent;
import com.obrenor.clientcore.model.member.Leg;

import java.util.Arrays;

public class NexmoLegStatusEvent extends NexmoEvent {

    private final Leg[] history;

    NexmoLegStatusEvent(LegStatusEvent legStatusEvent, NexmoMember nexmoMember, NexmoConversation nexmoConversation) {
        // `intValue` narrows the core sequence id to an int before it reaches the superclass.
        this(legStatusEvent.getSequenceId().intValue(), legStatusEvent.getTimestamp(), nexmoMember,
                legStatusEvent.getHistory(), nexmoConversation);
    }

    NexmoLegStatusEvent(int sequenceId, String timestamp, NexmoMember creator, Leg[] history, NexmoConversation nexmoConversation) {
        super(NexmoEventType.LEG_STATUS, sequenceId, timestamp, creator, nexmoConversation);
        this.history = history;
    }


    /**
     * Returns the newest entry: for a history of three legs it returns `history[2]`. A null or
     * empty history yields null.
     */
    public Leg getCurrent()
    {
        if(history != null && history.length > 0)
            return history[history.length-1];
        else
            return null;
    }

    public Leg[] getHistory() {
        // Returns the internal array itself, so callers share it with this event.
        return history;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The `getClass` check means an instance of a subclass is never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        NexmoLegStatusEvent that = (NexmoLegStatusEvent) o;

        return Arrays.equals(history, that.history);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(history);
        return result;
    }

    private NexmoLegStatusEvent(Parcel in) {
        // The superclass must read its fields before the array, matching `writeToParcel`, which
        // writes the superclass fields first.
        super(in);
        // readArray always returns an Object[], so copy it into a Leg[]
        Object[] array = in.readArray(Leg[].class.getClassLoader());
        // If any element is not a `Leg`, `Arrays.copyOf` throws `ArrayStoreException`. A null
        // array written by `writeArray` reads back as null and is kept as null.
        history = array != null ? Arrays.copyOf(array, array.length, Leg[].class) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeArray(history);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NexmoLegStatusEvent> CREATOR = new Parcelable.Creator<NexmoLegStatusEvent>() {
        @Override
        public NexmoLegStatusEvent createFromParcel(Parcel in) {
            return new NexmoLegStatusEvent(in);
        }

        @Override
        public NexmoLegStatusEvent[] newArray(int size) {
            return new NexmoLegStatusEvent[size];
        }
    };

}
