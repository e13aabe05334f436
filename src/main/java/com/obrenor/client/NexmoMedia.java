/*
 * Holds three audio flags (enabled, muted, earmuffed) for a member. Values come either directly
 * from the constructor or copied from a core `Media` model's audio settings. The setters are
 * private, so the flags change only during construction. Flags cross `Parcel` as ints in a fixed
 * order.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.member.Media;

import java.io.Serializable;
import java.util.Objects;

public class NexmoMedia implements Serializable, Parcelable {

    private static String TAG = NexmoMedia.class.getName();

    private boolean enabled;
    private boolean muted;
    private boolean earmuffed;

    public NexmoMedia(boolean enabled, boolean muted, boolean earmuffed) {
        this.enabled = enabled;
        this.muted = muted;
        this.earmuffed = earmuffed;
    }

    public NexmoMedia(Media media) {

        // Without audio settings nothing is copied, so all three flags keep Java's default of
        // false.
        if (media.getAudioSettings() != null) {
            setEnabled(media.getAudioSettings().isEnabled());
            setMuted(media.getAudioSettings().isMuted());
            setEarmuffed(media.getAudioSettings().isEarmuffed());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as 1 or 0. The `Parcel` constructor treats only 1 as true, so the
        // read order must match this write order.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(muted ? 1 : 0);
        dest.writeInt(earmuffed ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMuted() {
        return muted;
    }

    private void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isEarmuffed() {
        return earmuffed;
    }

    private void setEarmuffed(boolean earmuffed) {
        this.earmuffed = earmuffed;
    }

    public String toString() {
        return "NexmoMedia{" +
                "enabled=" + enabled +
                ", muted=" + muted +
                ", earmuffed=" + earmuffed +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NexmoMedia)) return false;
        NexmoMedia that = (NexmoMedia) o;
        if (enabled != that.enabled) return false;
        if (muted != that.muted) return false;
        return earmuffed == that.earmuffed;
    }

    @Override
    public int hashCode() {
        // `Objects.hash` boxes the three booleans and combines them in the same order that
        // `equals` checks them.
        return Objects.hash(enabled,muted,earmuffed);
    }

    private NexmoMedia(Parcel in) {
        enabled = in.readInt() == 1;
        muted = in.readInt() == 1;
        earmuffed = in.readInt() == 1;
    }

    public static final Creator<NexmoMedia> CREATOR = new Creator<NexmoMedia>() {
        @Override
        public NexmoMedia createFromParcel(Parcel in) {
            return new NexmoMedia(in);
        }

        @Override
        public NexmoMedia[] newArray(int size) {
            return new NexmoMedia[size];
        }
    };
}
