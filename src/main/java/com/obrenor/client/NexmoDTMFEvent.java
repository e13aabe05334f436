/*
 * Wraps a core DTMF event as a parcelable SDK event that adds the digit, its duration and the
 * sending member to the base event fields. An instance is built either from a core DTMFEvent with
 * its sender and conversation, or rebuilt from a Parcel through CREATOR. The Parcel constructor
 * reads the fields in the order writeToParcel writes them: the base fields first, then digit,
 * duration and member.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.events.DTMFEvent;

import java.io.Serializable;

/**
 * A DTMF Event
 */
public class NexmoDTMFEvent extends NexmoEvent implements Serializable, Parcelable {

    private static final String TAG = NexmoDTMFEvent.class.getSimpleName();

    private final String digit;
    private final int duration;
    private final NexmoMember member;

    public NexmoDTMFEvent(DTMFEvent dtmfEvent, NexmoMember fromMember, NexmoConversation conversation) {
        // The event type is always DTMF, and the core sequence id is unboxed to an int with
        // intValue() to serve as the event id.
        super(NexmoEventType.DTMF, dtmfEvent.getSequenceId().intValue(), dtmfEvent.getTimestamp(), fromMember, conversation);
        this.digit = dtmfEvent.getDigit();
        this.duration = dtmfEvent.getDuration();
        // This is the same reference passed to super as fromMember, so getMember and getFromMember
        // return one object until the event is parceled.
        this.member = fromMember;
    }

    private NexmoDTMFEvent(Parcel in) {
        super(in);
        this.digit = in.readString();
        this.duration = in.readInt();
        // This must stay in step with writeToParcel: after super(in) has consumed the base fields,
        // the string, int and parcelable are read in exactly the order they were written.
        this.member = in.readParcelable(NexmoMember.class.getClassLoader());
    }

    /**
     * @return The digit of the DTMF received
     */
    public String getDigit() {
        return this.digit;
    }

    /**
     * @return The duration of the received DTMF
     */
    public int getDuration() {
        return this.duration;
    }

    public NexmoMember getMember() {
        return this.member;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(digit);
        dest.writeInt(duration);
        dest.writeParcelable(member, flags);
    }

    @Override
    public String toString() {
        return "NexmoDTMFEvent{" +
                "digit=" + digit +
                ", duration=" + duration +
                ", member=" + member +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NexmoDTMFEvent> CREATOR = new Creator<NexmoDTMFEvent>() {
        @Override
        public NexmoDTMFEvent createFromParcel(Parcel source) {
            return new NexmoDTMFEvent(source);
        }

        @Override
        public NexmoDTMFEvent[] newArray(int size) {
            return new NexmoDTMFEvent[size];
        }
    };
}
