/*
 * Describes one leg of a channel: an id, an EChannelType, a status string, a conversation id, a
 * member id and a date string. Status is the only mutable field. setStatus stores the enum name,
 * getStatus parses the stored string back into the status enum, and getStatusString returns it
 * raw. A Leg crosses a Parcel as six strings in a fixed order. The type is turned into its id on
 * write and mapped back through EChannelType.getState on read.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obrenor.client.NexmoCallMemberStatus;
import com.obrenor.clientcore.model.enums.EChannelType;

import java.io.Serializable;

/**
 * Channel leg.
 */
public class Leg implements Serializable, Parcelable {

    @SerializedName("leg_id")
    private final String id;

    /**
     * Unlike the other fields, this one has no SerializedName annotation, so its JSON name is left
     * to the Gson configuration.
     */
    private final EChannelType type;

    /**
     * Not final, so that setStatus can replace it. Because equals and hashCode include it, a Leg's
     * hash changes with its status, and a Leg stored as a key in a hash-based set or map cannot be
     * found by its old hash afterwards.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("conversation_id")
    private final String conversationId;

    @SerializedName("member_id")
    private final String memberId;

    @SerializedName("date")
    private final String date;

    public Leg(String id,
                EChannelType type,
                String status,
                String conversationId,
                String memberId,
                String date)
    {
        this.id = id;
        this.type = type;
        this.status = status;
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.date = date;
    }

    private Leg(Parcel in) {
        id = in.readString();
        // Reverses the type.getId() written by writeToParcel, so EChannelType.getState has to
        // accept every id that getId produces.
        type = EChannelType.getState(in.readString());
        status = in.readString();
        conversationId = in.readString();
        memberId = in.readString();
        date = in.readString();
    }

    public String getId() {
        return id;
    }

    public EChannelType getType() {
        return type;
    }

    public String getStatusString() {
        return status;
    }

    public NexmoCallMemberStatus getStatus() {
        return NexmoCallMemberStatus.fromString(status);
    }

    public void setStatus(NexmoCallMemberStatus status) {
        // Stores the name() of the constant; a null status throws NullPointerException here.
        this.status = status.name();
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getDate() {
        return date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Requires a non-null type, since getId() is called on it directly.
        dest.writeString(type.getId());
        dest.writeString(status);
        dest.writeString(conversationId);
        dest.writeString(memberId);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass of Leg can compare equal to a Leg with the
        // same fields.
        if (!(o instanceof Leg)) {
            return false;
        }
        Leg that = (Leg) o;
        // For these string fields, a null matches only a null on the other side. Non-null fields
        // must be equal.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (memberId != null ? !memberId.equals(that.memberId) : that.memberId != null) {
            return false;
        }
        if (conversationId != null ? !conversationId.equals(that.conversationId) : that.conversationId != null) {
            return false;
        }
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        // True when both types are null, or when this type is non-null and equal to that.type.
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, in a different order. The order does
        // not matter, because equal Legs still produce equal hashes.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (memberId != null ? memberId.hashCode() : 0);
        result = 31 * result + (conversationId != null ? conversationId.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Leg{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", status='" + status + '\'' +
                ", conversationId='" + conversationId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    public static final Creator<Leg> CREATOR = new Creator<Leg>() {
        @Override
        public Leg createFromParcel(Parcel in) {
            return new Leg(in);
        }

        @Override
        public Leg[] newArray(int size) {
            return new Leg[size];
        }
    };
}
