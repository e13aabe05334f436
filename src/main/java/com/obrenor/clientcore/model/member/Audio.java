package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Audio member event.
 * Indicates if audio is muted, enabled or earmuffed
 */
public class Audio implements Serializable, Parcelable {

    @SerializedName("earmuffed")
    private final boolean earmuffed;
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("muted")
    private final boolean muted;

    public Audio(boolean earmuffed, boolean enabled, boolean muted) {
        this.earmuffed = earmuffed;
        this.enabled = enabled;
        this.muted = muted;
    }

    /**
     * Each flag comes back from one byte, and any nonzero byte means true. The read order
     * earmuffed, enabled, muted must match writeToParcel.
     */
    private Audio(Parcel in) {
        this.earmuffed = in.readByte() != (byte) 0;
        this.enabled = in.readByte() != (byte) 0;
        this.muted = in.readByte() != (byte) 0;
    }

    /**
     * indicates if the audio is earmuffed or not
     *
     * @return true if earmuffed, false if not earmuffed
     */
    public boolean isEarmuffed() {
        return earmuffed;
    }

    /**
     * Indicates if the audio is enabled or not
     *
     * @return true if audio is enabled, otherwise return false
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Indicates if the audio is muted or not
     *
     * @return true if audio is muted, otherwise return false
     */
    public boolean isMuted() {
        return muted;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each flag is written as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (earmuffed ? 1 : 0));
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeByte((byte) (muted ? 1 : 0));
    }

    @Override
    public String toString() {
        return "Audio{" +
                "earmuffed=" + earmuffed +
                ", enabled=" + enabled +
                ", muted=" + muted +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Audio> CREATOR = new Creator<Audio>() {
        @Override
        public Audio createFromParcel(Parcel in) {
            return new Audio(in);
        }

        @Override
        public Audio[] newArray(int size) {
            return new Audio[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            Audio otherAudio = (Audio) other;

            if (this.earmuffed != otherAudio.earmuffed) {
                return false;
            } else if (this.enabled != otherAudio.enabled) {
                return false;
            } else {
                return this.muted == otherAudio.muted;
            }

        }
    }

    @Override
    public int hashCode() {
        // With all flags true the hash is 1, then 1*31+1 = 32, then 32*31+1 = 993. With only
        // earmuffed set it is 1*31*31 = 961.
        int result = earmuffed ? 1 : 0;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (muted ? 1 : 0);
        return result;
    }
}
