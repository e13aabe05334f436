/*
 * A base event record holding a type, a sequence id, a sender member id, a conversation id and a
 * timestamp string, all fixed at construction. Gson maps the JSON keys id, from, cid and timestamp
 * onto these fields, and type uses its own field name. Subclasses extend the parcel layout by
 * calling super.writeToParcel and the Event(Parcel) constructor first, then appending their own
 * fields. equals and hashCode cover all five fields and treat two nulls as equal.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.utils.DateUtils;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.Date;

public class Event implements Serializable, Parcelable {

    private final static String TAG = Event.class.getName();

    @SerializedName("id")
    private final Integer sequenceId;
    @SerializedName("from")
    private final String fromMemberId;
    @SerializedName("cid")
    private final String conversationId;
    @SerializedName("timestamp")
    private final String timestamp;

    /**
     * Parcelled by ordinal, so reordering or inserting EEventType constants changes how earlier
     * written parcels decode.
     */
    private final EEventType type;

    /**
     * Logs every field at debug level on each construction, including for each subclass instance.
     */
    public Event(EEventType type, Integer sequenceId, String fromMemberId, String conversationId, String timestamp) {
        Log.d(TAG,"Event ctr with type = " + type + " sequenceId = " + sequenceId + " fromMemberId: " + fromMemberId + " conversationId: " + conversationId + " timestamp: " + timestamp);
        this.type = type;
        this.sequenceId = sequenceId;
        this.fromMemberId = fromMemberId;
        this.conversationId = conversationId;
        this.timestamp = timestamp;
    }

    public EEventType getType() {
        return type;
    }

    public String getConversationId() {
        return conversationId;
    }

    public Integer getSequenceId() {
        return sequenceId;
    }

    public String getFromMemberId() {
        return fromMemberId;
    }

    /**
     * Parses the stored string on every call instead of keeping a Date.
     */
    public Date getCreationDate() {
        return DateUtils.getDateFromString(timestamp);
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Event{"
                + "type='" + type + "'"
                + "sequenceId='" + sequenceId + '\'' +
                ", fromMemberId='" + fromMemberId + '\'' +
                ", conversationId='" + conversationId + '\'' +
                ", timestamp='" + timestamp  + '\'' +
                '}';
    }

    /**
     * Reads in exactly the order writeToParcel writes: type ordinal, boxed sequence id, sender,
     * conversation, timestamp. Subclasses read their own fields after this returns. An ordinal
     * outside the EEventType range throws ArrayIndexOutOfBoundsException.
     */
    Event(Parcel in) {
        type = EEventType.values()[in.readInt()];
        sequenceId = (Integer) in.readValue(Integer.class.getClassLoader());
        fromMemberId = in.readString();
        conversationId = in.readString();
        timestamp = in.readString();
        Log.d(TAG,"parcel ctr: " + this.toString());
    }

    /**
     * Always builds a plain Event, so a parcel written by a subclass must be read through that
     * subclass's own CREATOR to keep its extra fields.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type must not be null when parcelling, since ordinal() is called on it.
        dest.writeInt(type.ordinal());
        // Written as a boxed value, so a null sequenceId is kept as null.
        dest.writeValue(sequenceId);
        dest.writeString(fromMemberId);
        dest.writeString(conversationId);
        dest.writeString(timestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Event)) {
            return false;
        }

        Event otherEvent = (Event) o;

        // Each field check treats two nulls as equal and a null against a non-null value as
        // different.
        if(this.getType() != null ? !this.getType().equals(otherEvent.getType()) : otherEvent.getType() != null){
            return false;
        }

        if(this.getSequenceId() != null ? !this.getSequenceId().equals(otherEvent.getSequenceId()) : otherEvent.getSequenceId() != null){
            return false;
        }

        if(this.getFromMemberId() != null ? !this.getFromMemberId().equals(otherEvent.getFromMemberId()) : otherEvent.getFromMemberId() != null){
            return false;
        }

        if(this.getConversationId() != null ? !this.getConversationId().equals(otherEvent.getConversationId()) : otherEvent.getConversationId() != null){
            return false;
        }

        if(this.getTimestamp() != null ? !this.getTimestamp().equals(otherEvent.getTimestamp()) : otherEvent.getTimestamp() != null){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with 31 in the same order that equals checks them, with null
        // fields adding 0, so events that are equal also hash equally.
        int result = (null != this.type ? this.type.hashCode() : 0);
        result = 31*result + (null != this.sequenceId ? this.sequenceId.hashCode() :0);
        result = 31*result + (null != this.fromMemberId ? this.fromMemberId.hashCode() :0);
        result = 31*result + (null != this.conversationId ? this.conversationId.hashCode() :0);
        result = 31*result + (null != this.timestamp ? this.timestamp.hashCode() :0);
        return result;
    }
}
