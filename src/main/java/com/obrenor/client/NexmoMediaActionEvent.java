/*
 * Models a media-action event by adding a media action type and its on/off state to the common
 * `NexmoEvent` fields, created with type `MEDIA_ACTION`. Parcelling writes the superclass fields
 * first and then both enum ordinals, state before type. The `Parcel` constructor reads them back
 * in that same sequence. `equals` and `hashCode` extend the superclass versions with the two
 * enums.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

public class NexmoMediaActionEvent extends NexmoEvent {
    private static final String TAG = NexmoMediaActionEvent.class.getSimpleName();


    private final NexmoMediaActionState mediaState;
    private final NexmoMediaActionType mediaType;

    NexmoMediaActionEvent(int sequenceId, String timestamp, NexmoMember nexmoMember, NexmoMediaActionType type, NexmoMediaActionState state, NexmoConversation nexmoConversation) {
        super(NexmoEventType.MEDIA_ACTION, sequenceId, timestamp, nexmoMember, nexmoConversation);
        mediaType = type;
        mediaState = state;
    }

    public String toString() {
        // Wraps the superclass text and appends the state and type, so the output nests the
        // parent's representation.
        return TAG + "{" +
                super.toString() +
                "', mediaState='" + mediaState +
                "', mediaType='" + mediaType +
                "'}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        NexmoMediaActionEvent that = (NexmoMediaActionEvent) o;

        if (mediaState != that.mediaState) return false;
        return mediaType == that.mediaType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Both enums are dereferenced directly, so an event built with a null state or type throws
        // here.
        result = 31 * result + mediaState.hashCode();
        result = 31 * result + mediaType.hashCode();
        return result;
    }

    private NexmoMediaActionEvent(Parcel in) {
        super(in);
        // Reads state before type to mirror `writeToParcel`; swapping either side would decode
        // each value with the other enum's ordinals.
        this.mediaState = NexmoMediaActionState.values()[in.readInt()];
        this.mediaType = NexmoMediaActionType.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Ordinals depend on constant order, so reordering `NexmoMediaActionState` or
        // `NexmoMediaActionType` changes how existing parcels decode.
        dest.writeInt(mediaState.ordinal());
        dest.writeInt(mediaType.ordinal());
    }

    public NexmoMediaActionType getMediaActionType() {
        return mediaType;
    }

    public NexmoMediaActionState getMediaActionState() {
        return mediaState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NexmoMediaActionEvent> CREATOR = new Parcelable.Creator<NexmoMediaActionEvent>() {
        @Override
        public NexmoMediaActionEvent createFromParcel(Parcel in) {
            return new NexmoMediaActionEvent(in);
        }

        @Override
        public NexmoMediaActionEvent[] newArray(int size) {
            return new NexmoMediaActionEvent[size];
        }
    };
}
