/*
 * Carries a media change for a conversation member (media type, media state, mute and earmuff
 * flags) on top of the shared Event fields, with EEventType.MEDIA fixed as its type. Instances are
 * built either directly or rebuilt from a Parcel through CREATOR, and both paths log the result.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, after
 * the superclass has consumed its own part. Equality and hashing combine the superclass result
 * with mediaType and mediaState.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.enums.EMediaState;
import com.obrenor.clientcore.model.enums.EMediaType;
import com.obrenor.utils.logger.Log;

public class MediaEvent extends Event {

    /**
     * Wire name returned by getEventName; it is static, so it is the same for every instance.
     */
    private static final String eventName = "member:media";
    private static final String TAG = MediaEvent.class.getName();

    private final EMediaType mediaType;
    private final EMediaState mediaState;
    private final boolean muted;
    private final boolean earmuffed;

    public MediaEvent(Integer id,
                      String cid,
                      String from,
                      String to,
                      EMediaType mediaType,
                      EMediaState mediaState,
                      boolean muted,
                      boolean earmuffed) {
        // The event type is fixed here; callers do not choose it.
        super(EEventType.MEDIA, id, cid, from, to);

        this.mediaType = mediaType;
        this.mediaState = mediaState;
        this.muted = muted;
        this.earmuffed = earmuffed;

        Log.d(TAG, toString());
    }

    public static String getEventName() {
        return eventName;
    }

    public EMediaType getMediaType() {
        return mediaType;
    }

    public EMediaState getMediaState() {
        return mediaState;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isEarmuffed() {
        return earmuffed;
    }

    @Override
    public String toString() {
        return "MediaEvent{" +
                "mediaType=" + mediaType +
                ", mediaState=" + mediaState +
                '}';
    }

    //<editor-fold desc="Parcelable">

    private MediaEvent(Parcel in) {
        // Superclass fields come first in the parcel, so this call must run before any subclass
        // field is read.
        super(in);

        mediaType = (EMediaType) in.readSerializable();
        mediaState = (EMediaState) in.readSerializable();
        // Booleans travel as single bytes; any nonzero byte reads back as true and zero as false.
        muted = in.readByte() != 0;
        earmuffed = in.readByte() != 0;

        Log.d(TAG, "parcel ctr: " + toString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: superclass part, mediaType, mediaState, muted,
        // earmuffed; changing one side without the other shifts every later field.
        super.writeToParcel(dest, flags);

        dest.writeSerializable(mediaType);
        dest.writeSerializable(mediaState);
        dest.writeByte((byte) (muted ? 1 : 0));
        dest.writeByte((byte) (earmuffed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild MediaEvent instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MediaEvent> CREATOR = new Parcelable.Creator<MediaEvent>() {
        @Override
        public MediaEvent createFromParcel(Parcel in) {
            return new MediaEvent(in);
        }

        @Override
        public MediaEvent[] newArray(int size) {
            return new MediaEvent[size];
        }
    };

    //</editor-fold>

    //<editor-fold desc="IEquals">

    @Override
    public boolean equals(Object o) {
        // If the object is compared with itself then return true
        if (o == this) {
            return true;
        }

        /* Check if o is an instance of this or not
           "null instanceof [type]" also returns false */
        if (!(o instanceof MediaEvent)) {
            return false;
        }

        // typecast o to this so that we can compare data members
        MediaEvent m = (MediaEvent) o;

        // Compare the data members and return accordingly
        return super.equals(o) &&
                (mediaType != null ? mediaType.equals(m.mediaType) : m.mediaType == null) &&
                (mediaState != null ? mediaState.equals(m.mediaState) : m.mediaState == null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier fold; for example a superclass hash of 7 and a null mediaType
        // give 31 * 7 + 0 = 217 before mediaState is mixed in.
        result = 31 * result + (mediaType != null ? mediaType.hashCode() : 0);
        result = 31 * result + (mediaState != null ? mediaState.hashCode() : 0);
        return result;
    }

    //</editor-fold>
}
