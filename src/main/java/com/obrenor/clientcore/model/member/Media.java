/*
 * Carries a member's audio settings from the server's JSON, through Gson, across Android parcels
 * and Java serialization. The only constructor is the private Parcel one, so instances come from
 * Gson or from CREATOR.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Media state of a conversation member, as the "media" object of the member JSON. Only the audio
 * settings are kept.
 */
public class Media implements Serializable, Parcelable {

    @SerializedName("audio_settings")
    private final Audio audioSettings;

    private Media(Parcel in) {
        // readParcelable needs a class loader to find the Audio creator. This single read mirrors
        // the single writeParcelable in writeToParcel, and a null written there reads back as
        // null.
        this.audioSettings = in.readParcelable(Audio.class.getClassLoader());
    }

    /**
     * @return the audio settings, or null when the member JSON carried none
     */
    public Audio getAudioSettings() {
        return audioSettings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(audioSettings, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public String toString() {
        return "Media{" +
                "audioSettings=" + audioSettings +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests on audioSettings alone, so two instances that both hold null are equal.
        return Objects.equals(audioSettings, ((Media) obj).audioSettings);
    }

    @Override
    public int hashCode() {
        // Matches equals: null settings hash to 0.
        return audioSettings != null ? audioSettings.hashCode() : 0;
    }
}
