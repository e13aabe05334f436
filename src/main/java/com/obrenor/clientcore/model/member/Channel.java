/*
 * Holds a channel as parsed by Gson: a raw type string, from and to endpoints, a knocking id and
 * an array of legs. Every field is final and set once, either by the public constructor or from a
 * Parcel. writeToParcel writes the fields in the exact order the Parcel constructor reads them.
 * equals and hashCode cover all five fields, and compare the legs element by element.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.clientcore.model.enums.EChannelType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Channel object.
 */
public class Channel implements Serializable, Parcelable {

    @SerializedName("type")
    private final String type;

    @SerializedName("from")
    private final Direction from;

    @SerializedName("to")
    private final Direction to;

    @SerializedName("knocking_id")
    private final String knockingId;

    /**
     * Stored as given, and getLegs hands out this same array. Changes to the array or to its Leg
     * elements show through this Channel, including in equals and hashCode.
     */
    @SerializedName("legs")
    private final Leg[] legs;

    public Channel(String type, Direction from, Direction to, String knockingId, Leg[] legs) {
        this.type = type;
        this.from = from;
        this.to = to;
        this.knockingId = knockingId;
        this.legs = legs;
    }

    private Channel(Parcel parcel) {
        this.type = parcel.readString();
        this.from = parcel.readParcelable(Direction.class.getClassLoader());
        this.to = parcel.readParcelable(Direction.class.getClassLoader());
        this.knockingId = parcel.readString();
        // readArray returns an Object[], so copy it into a Leg[]
        Object[] legArray = parcel.readArray(Leg[].class.getClassLoader());
        // Arrays.copyOf with Leg[].class builds a typed array and throws ArrayStoreException if
        // any element is not a Leg. A null array written by writeArray comes back as null and
        // stays null.
        this.legs = legArray != null ? Arrays.copyOf(legArray, legArray.length, Leg[].class) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(from, flags);
        dest.writeParcelable(to, flags);
        dest.writeString(knockingId);
        // writeArray writes each Leg as a generic value, which is why the constructor reads it
        // back with readArray and the class loader of Leg.
        dest.writeArray(legs);
    }

    public Direction getFrom() {
        return from;
    }

    public Direction getTo() {
        return to;
    }

    public String getKnockingId() {
        return knockingId;
    }

    /**
     * Converts the raw string on each call, so the returned value depends entirely on
     * EChannelType.getState.
     */
    public EChannelType getType() {
        return EChannelType.getState(type);
    }

    public Leg[] getLegs() {
        return legs;
    }

    @Override
    public String toString() {
        return "Channel{" +
                "type=" + type +
                ", from=" + from +
                ", to=" + to +
                ", knockingId=" + knockingId +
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

        Channel channel = (Channel) obj;

        if (!Objects.equals(type, channel.type))
            return false;
        if (!Objects.equals(from, channel.from))
            return false;
        if (!Objects.equals(to, channel.to))
            return false;
        if (!Objects.equals(knockingId, channel.knockingId))
            return false;
        return Arrays.equals(legs, channel.legs);
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (knockingId != null ? knockingId.hashCode() : 0);
        result = 31 * result + (legs != null ? Arrays.hashCode(legs) : 0);
        return result;
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
