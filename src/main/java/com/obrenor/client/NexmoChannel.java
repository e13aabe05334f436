/*
 * Wraps a core Channel as a Serializable and Parcelable value holding a channel type, optional
 * from and to endpoints and an ordered array of legs. The core-Channel constructor maps each part
 * and delegates to the field constructor. addLeg appends to the end of the array and getLeg reads
 * the last element, so the most recently added leg is returned. writeToParcel and the Parcel
 * constructor must use the same field order for a round trip to work.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.member.Channel;
import com.obrenor.clientcore.model.member.Leg;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * This class represents a Channel and contains information relating to the Channel as well as
 * details of the most recent Leg that was active for this channel.
 */
public class NexmoChannel implements Serializable, Parcelable {

    private static final String TAG = NexmoChannel.class.getSimpleName();
    private final NexmoChannelType type;
    private final NexmoDirection from;
    private final NexmoDirection to;
    /**
     * Not final because addLeg swaps in a longer copy; it may be null when the four-argument
     * constructor gets null, which getLeg, addLeg, equals and hashCode all handle.
     */
    private NexmoLeg[] legs;

    /**
     * The type is mapped a second time inside the argument list so every converted leg carries the
     * same channel type as the channel.
     */
    NexmoChannel(Channel coreChannel) {
        this(
                NexmoChannelType.fromCoreChannelType(coreChannel.getType()),
                coreChannel.getFrom() == null ? null : new NexmoDirection(coreChannel.getFrom()),
                coreChannel.getTo() == null ? null : new NexmoDirection(coreChannel.getTo()),
                convertLegsToNexmoLegs(coreChannel.getLegs(), NexmoChannelType.fromCoreChannelType(coreChannel.getType())));
    }

    NexmoChannel(NexmoChannelType type, NexmoDirection from, NexmoDirection to, NexmoLeg[] legs) {
        Log.d(TAG, "Ctor with type " + type + " and from " + from + " and to " + to);
        this.type = type;
        this.from = from;
        this.to = to;
        this.legs = legs;
    }

    NexmoChannel(Parcel in) {
        // Reads fields in the order writeToParcel writes them: type ordinal, from, to, then the
        // typed leg array.
        this.type = NexmoChannelType.values()[in.readInt()];
        this.from = in.readParcelable(NexmoDirection.class.getClassLoader());
        this.to = in.readParcelable(NexmoDirection.class.getClassLoader());
        this.legs = in.createTypedArray(NexmoLeg.CREATOR);
    }

    /**
     * Returns an empty array, never null, when coreLegs is null or empty. Each leg takes the
     * channel's type and gets NexmoCallMemberStatus.UNKNOWN when its status is null; two core
     * legs, the second without a status, give a two-element array in the same order whose second
     * element has status UNKNOWN.
     */
    private static NexmoLeg[] convertLegsToNexmoLegs(Leg[] coreLegs, NexmoChannelType channelType) {
        List<NexmoLeg> nexmoLegs = new ArrayList<>();
        if (coreLegs != null && coreLegs.length > 0) {
            for (Leg leg : coreLegs) {
                NexmoLeg nexmoLeg = new NexmoLeg(leg.getId(), channelType, leg.getStatus() != null ? leg.getStatus() : NexmoCallMemberStatus.UNKNOWN, leg.getConversationId(), leg.getMemberId(), leg.getDate());
                nexmoLegs.add(nexmoLeg);
            }
        }
        return nexmoLegs.toArray(new NexmoLeg[0]);
    }

    /**
     * Returns the Leg for this Channel
     *
     * @return a NexmoLeg
     */
    public NexmoLeg getLeg() {
        // Legs are kept oldest first, so the last element is the newest; a null or empty array
        // gives null.
        if (legs != null && legs.length > 0) {
            return legs[legs.length - 1];
        } else {
            return null;
        }
    }

    /**
     * Each call copies the array one element longer: starting from null, a first call gives length
     * 1 and a second gives length 2 with the new leg at index 1. Duplicates are not filtered.
     */
    void addLeg(NexmoLeg leg) {
        Log.d(TAG, TAG + " add leg: " + leg);
        if (this.legs == null) {
            this.legs = new NexmoLeg[0];
        }
        this.legs = Arrays.copyOf(legs, legs.length + 1);
        this.legs[this.legs.length - 1] = leg;
    }

    /**
     * @hide
     */
    public static final Creator<NexmoChannel> CREATOR = new Creator<NexmoChannel>() {
        @Override
        public NexmoChannel createFromParcel(Parcel in) {
            return new NexmoChannel(in);
        }

        @Override
        public NexmoChannel[] newArray(int size) {
            return new NexmoChannel[size];
        }
    };

    /**
     * @hide
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @hide
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is stored by ordinal, so reordering the NexmoChannelType constants changes how
        // written parcels are read back.
        dest.writeInt(this.type.ordinal());
        dest.writeParcelable(this.from, flags);
        dest.writeParcelable(this.to, flags);
        dest.writeTypedArray(legs, flags);
    }

    /**
     * Returns the info for the channel that the call came from.
     *
     * @return a NexmoDirection
     */
    public NexmoDirection getFrom() {
        return this.from;
    }

    /**
     * Returns the info for the channel that the call was sent to.
     *
     * @return a NexmoDirection
     */
    public NexmoDirection getTo() {
        return this.to;
    }

    @Override
    public String toString() {
        return "NexmoChannel{" + "type=" + type + ", from=" + from + ", to=" + to + ", legs=" + Arrays.toString(legs) + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NexmoChannel that = (NexmoChannel) o;
        if (type != that.type) return false;
        if (!Objects.equals(from, that.from)) return false;
        if (!Objects.equals(to, that.to)) return false;
        // Legs are compared element by element in order, so the same legs in a different order are
        // not equal.
        return Arrays.equals(legs, that.legs);
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (legs != null ? Arrays.hashCode(legs) : 0);
        return result;
    }
}
