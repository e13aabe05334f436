/*
 * Models a custom conversation event: a custom type string and an untyped map payload added to the
 * base event fields, built either from a core CustomEvent or from a Parcel. The Parcel constructor
 * reads the base fields, then the type, then the map, in the same order that writeToParcel writes
 * them. CREATOR lets Android rebuild instances from that form.
 */
package com.obrenor.client;

import android.os.Parcel;

import com.obrenor.clientcore.model.events.CustomEvent;

import java.util.HashMap;
import java.util.Objects;

public class NexmoCustomEvent extends NexmoEvent {

    private final String customType;
    private final HashMap data;

    // c'tors
    NexmoCustomEvent(int id,
                     String timestamp,
                     NexmoMember fromMember,
                     String customType,
                     HashMap data,
                     NexmoConversation nexmoConversation) {

        super(NexmoEventType.CUSTOM, id, timestamp, fromMember, nexmoConversation);
        this.customType = customType;
        this.data = data;
    }

    protected NexmoCustomEvent(Parcel in) {
        super(in);
        this.customType = in.readString();
        this.data = in.readHashMap(HashMap.class.getClassLoader());
    }
    // end of c'tors

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(customType);
        dest.writeMap(data);
    }

    /**
     * Android looks up this public static field by name to unparcel the class.
     */
    public static final Creator<NexmoCustomEvent> CREATOR = new Creator<NexmoCustomEvent>() {
        @Override
        public NexmoCustomEvent createFromParcel(Parcel in) {
            return new NexmoCustomEvent(in);
        }

        @Override
        public NexmoCustomEvent[] newArray(int size) {
            return new NexmoCustomEvent[size];
        }
    };

    /**
     * Copies the core event's sequence id, timestamp, type and data; the caller supplies the
     * sender member and the conversation.
     */
    public NexmoCustomEvent(CustomEvent customEvent, NexmoMember fromMember, NexmoConversation nexmoConversation) {
        this(customEvent.getSequenceId(), customEvent.getTimestamp(), fromMember, customEvent.getCustomType(), customEvent.getData(), nexmoConversation);
    }

    /**
     * @return The type of the custom event.
     */
    public String getCustomType() {
        return customType;
    }

    /**
     * @return The data payload of this custom event.
     */
    public HashMap getData() {
        // Returns the held map itself, so changes made by a caller show in this event.
        return data;
    }

    @Override
    public String toString() {
        return "NexmoCustomEvent{" +
                "customType='" + customType + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NexmoCustomEvent)) {
            return false;
        }

        if (!super.equals(o)) return false;

        NexmoCustomEvent that = (NexmoCustomEvent) o;

        // Checked after the base fields; hashCode mixes the same three parts, so equal events hash
        // alike.
        if (!customType.equals(that.customType)) return false;
        return data.equals(that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), customType, data);
    }
}
