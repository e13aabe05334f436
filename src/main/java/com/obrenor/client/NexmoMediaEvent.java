/*
 * Models a media event by adding a media type and an enable/disable state to the common
 * `NexmoEvent` fields, created with type `MEDIA`. The type is fixed, but the state can be replaced
 * later through `setMediaState`. Parcelling writes the superclass fields, then the state ordinal,
 * then the type ordinal. The `Parcel` constructor reads them back in the same order.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

public class NexmoMediaEvent extends NexmoEvent {
    private static final String TAG = NexmoMediaEvent.class.getSimpleName();

    private NexmoMediaState mediaState;
    private final NexmoMediaType mediaType;

    NexmoMediaEvent(int sequenceId, String timestamp, NexmoMember nexmoMember, NexmoMediaType type, NexmoMediaState state, NexmoConversation nexmoConversation) {
        super(NexmoEventType.MEDIA, sequenceId, timestamp, nexmoMember, nexmoConversation);
        mediaType = type;
        mediaState = state;
    }

    public String toString() {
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

        NexmoMediaEvent that = (NexmoMediaEvent) o;

        if (mediaState != that.mediaState) return false;
        return mediaType == that.mediaType;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash includes the mutable state, so calling `setMediaState` on an event held in a
        // hash-based collection changes its bucket.
        result = 31 * result + mediaState.hashCode();
        result = 31 * result + mediaType.hashCode();
        return result;
    }

    private NexmoMediaEvent(Parcel in) {
        super(in);
        // Reads state before type to mirror `writeToParcel`; out-of-range ordinals throw
        // `ArrayIndexOutOfBoundsException`.
        this.mediaState = NexmoMediaState.values()[in.readInt()];
        this.mediaType = NexmoMediaType.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mediaState.ordinal());
        dest.writeInt(mediaType.ordinal());
    }

    public NexmoMediaType getMediaType() {
        return mediaType;
    }

    public NexmoMediaState getMediaState() {
        return mediaState;
    }

    /**
     * Replaces only the state. Both `equals` and `hashCode` results change accordingly.
     */
    public void setMediaState(NexmoMediaState mediaState) {
        this.mediaState = mediaState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NexmoMediaEvent> CREATOR = new Parcelable.Creator<NexmoMediaEvent>() {
        @Override
        public NexmoMediaEvent createFromParcel(Parcel in) {
            return new NexmoMediaEvent(in);
        }

        @Override
        public NexmoMediaEvent[] newArray(int size) {
            return new NexmoMediaEvent[size];
        }
    };
}
