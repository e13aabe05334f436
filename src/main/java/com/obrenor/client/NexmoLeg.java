/*
 * Wraps a core `Leg` as an immutable value: leg id, channel type, member status, conversation id,
 * member id and date text. The `Leg` constructor converts the core channel type through
 * `NexmoChannelType.fromCoreChannelType` and copies the other fields. For parcelling, type and
 * status go out as their `toString` text and come back through each enum's `fromString`, so those
 * two methods must stay inverse to each other. `equals` and `hashCode` are null-safe and cover all
 * six fields.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.member.Leg;

import java.util.Objects;

public class NexmoLeg implements Parcelable {

    private final String id;

    private final NexmoChannelType type;

    private final NexmoCallMemberStatus status;

    private final String conversationId;

    private final String memberId;

    private final String date;

    NexmoLeg(String id, NexmoChannelType type, NexmoCallMemberStatus status, String conversationId, String memberId, String date) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.date = date;
    }

    NexmoLeg(Leg leg) {
        this(leg.getId(), NexmoChannelType.fromCoreChannelType(leg.getType()), leg.getStatus(), leg.getConversationId(), leg.getMemberId(), leg.getDate());
    }

    public String getId() {
        return id;
    }

    public NexmoChannelType getType() {
        return type;
    }

    public NexmoCallMemberStatus getStatus() {
        return status;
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

    private NexmoLeg(Parcel in) {
        id = in.readString();
        // Reads the fields back in exactly the order `writeToParcel` wrote them; any change to one
        // side must be mirrored on the other.
        type = NexmoChannelType.fromString(in.readString());
        status = NexmoCallMemberStatus.fromString(in.readString());
        conversationId = in.readString();
        memberId = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // `type` and `status` are dereferenced here, so parcelling a leg with either field null
        // throws `NullPointerException`.
        dest.writeString(type.toString());
        dest.writeString(status.toString());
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
       if(o == this) return true;
       if (!(o instanceof NexmoLeg)) return false;
       NexmoLeg that = (NexmoLeg) o;
       // `Objects.equals` treats two nulls as equal, so legs built with missing fields can still
       // compare equal.
       if(!Objects.equals(this.id,that.id)) return false;
       if(!Objects.equals(this.memberId,that.memberId)) return false;
       if(!Objects.equals(this.conversationId,that.conversationId)) return false;
       if(!Objects.equals(this.status,that.status)) return false;
       if(!Objects.equals(this.date,that.date)) return false;
       if(!Objects.equals(this.type,that.type)) return false;
       return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, which keeps the hash consistent with the null-tolerant `equals`. The
        // field order differs from `equals`, but that does not affect correctness.
        int result = id != null ? id.hashCode() : 0;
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


    public static final Creator<NexmoLeg> CREATOR = new Creator<NexmoLeg>() {
        @Override
        public NexmoLeg createFromParcel(Parcel in) {
            return new NexmoLeg(in);
        }

        @Override
        public NexmoLeg[] newArray(int size) {
            return new NexmoLeg[size];
        }
    };
}
