/*
 * A DTMF event that carries one digit string and an int duration on top of the base event fields.
 * It goes through an Android Parcel by writing the base fields, then the digit, then the duration,
 * and reads them back in that order. equals and hashCode build on the base versions, so two DTMF
 * events are equal only when the base fields, the digit and the duration all match.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;

import com.obrenor.clientcore.model.enums.EEventType;

public class DTMFEvent extends Event{
    /**
     * Exposed only through the static getEventName; no instance method reads it.
     */
    private static final String eventName="audio:dtmf";

    private final String digit;
    private final int duration;

    /**
     * Package-private, so instances can be built only from within this package.
     */
    DTMFEvent(Integer sequenceId, String fromMemberId, String conversationId, String timestamp, String digit, int duration) {
        super(EEventType.DTMF,sequenceId, fromMemberId, conversationId, timestamp);
        this.digit=digit;
        this.duration=duration;
    }

    /**
     * These reads must come after the base Event fields and keep this order: the digit, then the
     * duration.
     */
    DTMFEvent(Parcel in){
        super(in);
        digit = in.readString();
        duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(digit);
        dest.writeInt(duration);
    }

    public static final Creator<DTMFEvent> CREATOR = new Creator<DTMFEvent>() {
        @Override
        public DTMFEvent createFromParcel(Parcel in) {
            return new DTMFEvent(in);
        }

        @Override
        public DTMFEvent[] newArray(int size) {
            return new DTMFEvent[size];
        }
    };

    public int getDuration(){
        return duration;
    }

    public String getDigit(){
        return digit;
    }


    @Override
    public String toString() {
        return "DTMFEvent{" +
                "digit=" + digit +
                ", duration=" + duration +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DTMFEvent)) {
            return false;
        }

        DTMFEvent otherDTMFEvent = (DTMFEvent) o;

        // super.equals compares type, sequence id, sender, conversation and timestamp before the
        // digit and duration are checked.
        if(!super.equals(o)){
            return false;
        }

        if(!this.digit.equals(otherDTMFEvent.digit)){
            return false;
        }

        if(this.duration != otherDTMFEvent.duration){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Extends the base hash with the usual multiplier of 31. For example, a base hash of 1,
        // digit "5" (hash 53) and duration 100 give (31*1+53)*31+100 = 2704.
        result = 31 * result + (null != this.digit ? this.digit.hashCode() : 0);
        result = 31 * result + this.duration;
        return result;
    }

    public static String getEventName(){
        return eventName;
    }
}
