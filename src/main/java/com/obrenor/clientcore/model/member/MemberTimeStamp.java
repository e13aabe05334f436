/*
 * Holds a member's joined, left and invited times as raw strings, filled by Gson or the public
 * constructor, and carries them through Android parcels and Java serialization. Member reads them
 * through its timestamp getters, which give null when it has no instance of this class.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The "timestamp" object of a member: when the member joined, left and was invited, each kept as
 * the raw string from the JSON.
 */
public class MemberTimeStamp implements Serializable, Parcelable {

    /**
     * Any of the three may be null, for example when the JSON lacks the key; the strings are
     * neither parsed nor checked.
     */
    @SerializedName("joined")
    private final String joined;
    @SerializedName("left")
    private final String left;
    @SerializedName("invited")
    private final String invited;

    public MemberTimeStamp(String joined, String left, String invited) {
        this.joined = joined;
        this.left = left;
        this.invited = invited;
    }

    /**
     * Reads joined, left, invited, the order writeToParcel writes them.
     */
    private MemberTimeStamp(Parcel in) {
        this.joined = in.readString();
        this.left = in.readString();
        this.invited = in.readString();
    }

    public String getJoined() {
        return joined;
    }

    public String getLeft() {
        return left;
    }

    public String getInvited() {
        return invited;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order joined, left, invited must match the Parcel constructor; writeString also
        // handles null values.
        dest.writeString(joined);
        dest.writeString(left);
        dest.writeString(invited);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<MemberTimeStamp> CREATOR = new Creator<MemberTimeStamp>() {
        @Override
        public MemberTimeStamp createFromParcel(Parcel in) {
            return new MemberTimeStamp(in);
        }

        @Override
        public MemberTimeStamp[] newArray(int size) {
            return new MemberTimeStamp[size];
        }
    };

    @Override
    public String toString() {
        return "MemberTimeStamp{" +
                "joined='" + joined + '\'' +
                ", left='" + left + '\'' +
                ", invited='" + invited + '\'' +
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
        MemberTimeStamp that = (MemberTimeStamp) obj;
        // Times compare as strings, so the same instant written in two formats counts as
        // different.
        return Objects.equals(joined, that.joined)
                && Objects.equals(left, that.left)
                && Objects.equals(invited, that.invited);
    }

    @Override
    public int hashCode() {
        // Folds joined, left, invited with the 31 multiplier, nulls adding 0, in step with equals.
        int result = joined != null ? joined.hashCode() : 0;
        result = 31 * result + (left != null ? left.hashCode() : 0);
        result = 31 * result + (invited != null ? invited.hashCode() : 0);
        return result;
    }
}
