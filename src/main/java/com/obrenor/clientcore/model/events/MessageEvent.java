/*
 * Represents a conversation message as an Event of type MESSAGE: a referenced event id, a message
 * state and type, text content, an optional image representation and a map from message state to
 * the members in that state. It is built from constructor arguments or rebuilt from a Parcel via
 * CREATOR, with the Parcel constructor reading the same sequence writeToParcel writes. The
 * constructor stores the state map by reference, and a parcel round trip yields a fresh HashMap.
 * Equality and hashing cover the superclass result and all six fields.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;
import com.obrenor.clientcore.model.member.MemberForMessageStateBundle;
import com.obrenor.utils.logger.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MessageEvent extends Event {

    private static final String TAG = MessageEvent.class.getName();

    /**
     * A primitive int, so it cannot be null and is written with writeInt.
     */
    private final int refEventId;
    private final EMessageState state;
    private final EMessageType messageType;
    private final String content;
    private final ImageRepresentation imageRepresentation;
    /**
     * Keys are message states; each value lists the members bundled for that state. The
     * constructor keeps the caller's map as is.
     */
    private final Map<EMessageState, List<MemberForMessageStateBundle>> eventState;


    public MessageEvent(Integer id,
                        String cid,
                        String from,
                        String to,
                        int refEventId,
                        EMessageState state,
                        EMessageType messageType,
                        String content,
                        ImageRepresentation imageRepresentation,
                        Map<EMessageState, List<MemberForMessageStateBundle>> eventState) {

        // The event type is fixed to MESSAGE; callers do not choose it.
        super(EEventType.MESSAGE, id, cid, from, to);

        Log.d(TAG, "MessageEvent ctr with refEventId = " + refEventId + " state = " + state + " messageType = "
                + messageType + " content = " + content + " imageRepresentation = " + imageRepresentation);

        this.refEventId = refEventId;
        this.state = state;
        this.messageType = messageType;
        this.content = content;
        this.imageRepresentation = imageRepresentation;
        this.eventState = eventState;
    }

    //<editor-fold desc="Parcelable">

    private MessageEvent(Parcel in) {
        // The superclass part is read first, in step with writeToParcel.
        super(in);

        refEventId = in.readInt();
        state = (EMessageState) in.readSerializable();
        messageType = (EMessageType) in.readSerializable();
        content = in.readString();
        // Read with ImageRepresentation's class loader so the nested parcelable can be
        // instantiated.
        imageRepresentation = in.readParcelable(ImageRepresentation.class.getClassLoader());
        // readMap fills an existing map, so a new HashMap is created first; after unparceling,
        // this field is therefore never null.
        eventState = new HashMap<>();
        in.readMap(eventState, List.class.getClassLoader());   // NullPointerException if I do not initialize 'eventState'

        Log.d(TAG, "parcel ctr: " + toString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(refEventId);
        dest.writeSerializable(state);
        dest.writeSerializable(messageType);
        dest.writeString(content);
        dest.writeParcelable(imageRepresentation, flags);
        // The map goes last, after the image representation; writeMap writes each key and value
        // through Parcel's generic value writer, and the constructor reads them back using the
        // List class loader.
        dest.writeMap(eventState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageEvent> CREATOR = new Parcelable.Creator<MessageEvent>() {
        @Override
        public MessageEvent createFromParcel(Parcel in) {
            return new MessageEvent(in);
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };

    //</editor-fold>

    public int getRefEventId() {
        return refEventId;
    }

    public EMessageState getState() {
        return state;
    }

    public EMessageType getMessageType() {
        return messageType;
    }

    public String getContent() {
        return content;
    }

    public ImageRepresentation getImageRepresentation() {
        return imageRepresentation;
    }

    /**
     * Returns the stored map itself when present, so a caller's changes affect this event; when
     * the field is null, a new empty map is returned without being stored, so changes to it are
     * lost.
     */
    public Map<EMessageState, List<MemberForMessageStateBundle>> getEventState() {
        return eventState != null ? eventState : new HashMap<>();
    }

    @Override
    public String toString() {
        return "MessageEvent{" +
                "refEventId='" + refEventId + '\'' +
                ", state=" + state +
                ", messageType=" + messageType +
                ", content='" + content + '\'' +
                ", imageRepresentation=" + imageRepresentation +
                ", eventState=" + eventState +
                '}';
    }

    //<editor-fold desc="IEquals">

    @Override
    public boolean equals(Object o) {
        // If the object is compared with itself then return true
        if (o == this) {
            return true;
        }

        /* Check if o is an instance of this or not
           "null instanceof [type]" also returns false */
        if (!(o instanceof MessageEvent)) {
            return false;
        }

        // typecast o to this so that we can compare data members
        MessageEvent m = (MessageEvent) o;

        // Compare the data members and return accordingly
        return super.equals(o) &&
                refEventId == m.refEventId &&
                Objects.equals(state, m.state) &&
                Objects.equals(messageType, m.messageType) &&
                Objects.equals(content, m.content) &&
                Objects.equals(imageRepresentation, m.imageRepresentation) &&
                Objects.equals(eventState, m.eventState);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // refEventId is mixed in directly as an int; for example a superclass hash of 2 and
        // refEventId 5 give 31 * 2 + 5 = 67.
        result = 31 * result + refEventId;
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (messageType != null ? messageType.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (imageRepresentation != null ? imageRepresentation.hashCode() : 0);
        result = 31 * result + (eventState != null ? eventState.hashCode() : 0);
        return result;
    }

    //</editor-fold>

}
