/*
 * Holds one endpoint of a channel, used by Channel for its from and to sides: a type string plus
 * user, number, uri and extension strings, any of which may be null. The same five strings are
 * written to and read from a Parcel in the order type, user, number, uri, extension, so both
 * methods must change together. equals and hashCode use all five fields with null-safe comparison.
 * getType maps the stored type string to EChannelType on each call.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.clientcore.model.enums.EChannelType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Direction object.
 */
public class Direction implements Serializable, Parcelable {

    @SerializedName("type")
    private final String mType;

    @SerializedName("user")
    private final String mUser;

    @SerializedName("number")
    private final String mNumber;

    @SerializedName("uri")
    private final String mUri;

    @SerializedName("extension")
    private final String mExtension;

    public Direction(String type, String user, String number, String uri, String extension) {
        mType = type;
        mUser = user;
        mNumber = number;
        mUri = uri;
        mExtension = extension;
    }

    /**
     * Reads in the same order that writeToParcel writes. Parcel strings carry no names, so
     * swapping two lines would silently swap their values.
     */
    private Direction(Parcel parcel) {
        mType = parcel.readString();
        mUser = parcel.readString();
        mNumber = parcel.readString();
        mUri = parcel.readString();
        mExtension = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(mUser);
        dest.writeString(mNumber);
        dest.writeString(mUri);
        dest.writeString(mExtension);
    }

    public EChannelType getType() {
        return EChannelType.getState(mType);
    }

    public String getUser() {
        return mUser;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getUri() {
        return mUri;
    }

    public String getExtension() {
        return mExtension;
    }

    @Override
    public String toString() {
        // Log output labels these objects ChannelEndPoint, not Direction.
        return "ChannelEndPoint{" +
                "type=" + mType +
                ", user=" + mUser +
                ", number=" + mNumber +
                ", uri=" + mUri +
                ", extension=" + mExtension +
                '}';
    }

    /**
     * Uses getClass, so an instance of a subclass never equals a Direction. Two Directions are
     * equal only when each pair of fields is either both null or equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Direction direction = (Direction) obj;

        if (!Objects.equals(mType, direction.mType)) {
            return false;
        }
        if (!Objects.equals(mUser, direction.mUser)) {
            return false;
        }
        if (!Objects.equals(mNumber, direction.mNumber)) {
            return false;
        }
        if (!Objects.equals(mUri, direction.mUri)) {
            return false;
        }
        return Objects.equals(mExtension, direction.mExtension);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal Directions hash alike; with all
        // fields null the result is 0.
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + (mUser != null ? mUser.hashCode() : 0);
        result = 31 * result + (mNumber != null ? mNumber.hashCode() : 0);
        result = 31 * result + (mUri != null ? mUri.hashCode() : 0);
        result = 31 * result + (mExtension != null ? mExtension.hashCode() : 0);
        return result;
    }

    public static final Creator<Direction> CREATOR = new Creator<Direction>() {
        @Override
        public Direction createFromParcel(Parcel in) {
            return new Direction(in);
        }

        @Override
        public Direction[] newArray(int size) {
            return new Direction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
