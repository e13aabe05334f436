/*
 * Event for a leg status update that carries the leg's status history as Leg entries and treats
 * the last entry as current. As a Parcelable, the superclass writes and reads its fields first and
 * then the history array, so both sides must keep that order. equals and hashCode use only the
 * history.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.member.Leg;

import java.util.Arrays;

/**
 * @hide
 *
 */
    public class LegStatusEvent extends Event {

    private static final String eventName = "leg:status:update";

    private final Leg[] history;

    public LegStatusEvent(Integer sequenceId, String fromMemberId, String conversationId, String timestamp,Leg[] history) {
        super(EEventType.LEG_STATUS_UPDATE, sequenceId, fromMemberId, conversationId, timestamp);
        this.history = history;
    }

    /**
     * Returns null for a null or empty history; otherwise returns the last entry.
     */
    public Leg getCurrent(){
        if (history == null || history.length <= 0)
            return null;
        return history[history.length -1];
    }

    public Leg[] getHistory(){
        return history;
    }

    private LegStatusEvent(Parcel in) {
        super(in);
        // readArray returns an Object[], so the items are copied into a Leg[]; a null array that
        // was written stays null.
        Object[] items = in.readArray(Leg[].class.getClassLoader());
        history = items == null ? null : Arrays.copyOf(items, items.length, Leg[].class);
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

    @Override
    public boolean equals(Object o) {

        if (o == this)
            return true;
        if (!(o instanceof LegStatusEvent))
            return false;
        LegStatusEvent that = (LegStatusEvent) o;
        return Arrays.equals(this.history, that.history);
    }

    @Override
    public int hashCode() {
        return history != null ? Arrays.hashCode(history) : 0;
    }

    /**
     * Static name of this kind of event, the same for every instance.
     */
    public static String getEventName() {
        return LegStatusEvent.eventName;
    }

    public static final Parcelable.Creator<LegStatusEvent> CREATOR = new Parcelable.Creator<LegStatusEvent>() {

        @Override
        public LegStatusEvent createFromParcel(Parcel source) {
            return new LegStatusEvent(source);
        }

        @Override
        public LegStatusEvent[] newArray(int size) {
            return new LegStatusEvent[size];
        }
    };
}
