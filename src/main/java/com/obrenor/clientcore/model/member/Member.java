/*
 * Carries one conversation member from the server's JSON, via Gson, through Android parcels and
 * Java serialization. The Parcel constructor and writeToParcel must handle the fields in one
 * order, with a flag byte in front of the optional initiator map. The three timestamp getters read
 * through to MemberTimeStamp, and equals and hashCode cover all nine fields.
 */
package com.obrenor.clientcore.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A member of a conversation, as listed under "members" in the conversation JSON and filled by
 * Gson. The state is kept as the raw string, e.g. "JOINED". The initiator map is keyed by the state
 * name in lower case ("joined", "invited", "left").
 */
public class Member implements Serializable, Parcelable {

    /**
     * Reads either "member_id" or "id" from JSON.
     */
    @SerializedName(value = "member_id", alternate = "id")
    private final String id;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("name")
    private final String name;
    @SerializedName("state")
    private final String state;
    @SerializedName("channel")
    private final Channel channel;
    @SerializedName("media")
    private final Media media;
    @SerializedName("initiator")
    private final Map<String, Initiator> initiator;
    @SerializedName("conversation_id")
    private final String conversationId;
    /**
     * Null when the member JSON has no "timestamp" object; the timestamp getters below allow for
     * that.
     */
    @SerializedName("timestamp")
    private final MemberTimeStamp timeStamp;

    /**
     * Reads the fields in the order writeToParcel writes them. A null initiator map comes back
     * as null.
     */
    private Member(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.state = in.readString();
        this.channel = in.readParcelable(Channel.class.getClassLoader());
        this.media = in.readParcelable(Media.class.getClassLoader());
        // The flag byte tells a null map (0) from a present one (1), so an empty map comes back as
        // an empty map and not as null.
        if (in.readByte() != (byte) 0) {
            HashMap<String, Initiator> initiators = new HashMap<>();
            // readMap fills a fresh HashMap, so after unparceling the map is a HashMap whatever
            // Map type it held before; Initiator's class loader lets its values be rebuilt.
            in.readMap(initiators, Initiator.class.getClassLoader());
            this.initiator = initiators;
        } else {
            this.initiator = null;
        }
        this.conversationId = in.readString();
        // Read last because writeToParcel writes it last; a change to the order in one method must
        // be made in the other.
        this.timeStamp = in.readParcelable(MemberTimeStamp.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(state);
        dest.writeParcelable(channel, flags);
        dest.writeParcelable(media, flags);
        // Writes 1 and then the map, or 0 alone, which is what the constructor's flag check
        // expects.
        dest.writeByte((byte) (initiator != null ? 1 : 0));
        if (initiator != null) {
            dest.writeMap(initiator);
        }
        dest.writeString(conversationId);
        dest.writeParcelable(timeStamp, flags);
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public Channel getChannel() {
        return channel;
    }

    public Media getMedia() {
        return media;
    }

    public Map<String, Initiator> getInitiator() {
        return initiator;
    }

    public String getConversationId() {
        return conversationId;
    }

    /**
     * @return the joined time, or null when the member has no timestamp object
     */
    public String getJoinedTimestamp() {
        return timeStamp != null ? timeStamp.getJoined() : null;
    }

    /**
     * Null when there is no timestamp object; otherwise the raw "left" string, itself null if the
     * JSON omitted it.
     */
    public String getLeftTimestamp() {
        return timeStamp != null ? timeStamp.getLeft() : null;
    }

    /**
     * Same rule as the other timestamp getters, for the "invited" time.
     */
    public String getInvitedTimestamp() {
        return timeStamp != null ? timeStamp.getInvited() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; it calls the private Parcel constructor.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    @Override
    public String toString() {
        return "Member{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", state='" + state + '\'' +
                ", channel=" + channel +
                ", media=" + media +
                ", initiator=" + initiator +
                ", conversationId='" + conversationId + '\'' +
                ", timeStamp=" + timeStamp +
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
        Member that = (Member) obj;
        // Objects.equals treats two nulls as equal, and the map and nested objects compare by
        // their own equals.
        return Objects.equals(id, that.id)
                && Objects.equals(userId, that.userId)
                && Objects.equals(name, that.name)
                && Objects.equals(state, that.state)
                && Objects.equals(channel, that.channel)
                && Objects.equals(media, that.media)
                && Objects.equals(initiator, that.initiator)
                && Objects.equals(conversationId, that.conversationId)
                && Objects.equals(timeStamp, that.timeStamp);
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order with the usual 31 multiplier, a null field
        // adding 0, so Members equal by equals hash alike; all fields null give 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        result = 31 * result + (media != null ? media.hashCode() : 0);
        result = 31 * result + (initiator != null ? initiator.hashCode() : 0);
        result = 31 * result + (conversationId != null ? conversationId.hashCode() : 0);
        result = 31 * result + (timeStamp != null ? timeStamp.hashCode() : 0);
        return result;
    }
}
