/*
 * Holds a conversation member's change as an Event of type MEMBER: member id, raw state string,
 * user, timestamps, channel, media flags, initiator and a client reference. It is created from
 * constructor arguments or rebuilt from a Parcel via CREATOR, and the Parcel constructor mirrors
 * writeToParcel field for field after the superclass part. The state is kept as the raw string and
 * converted to EMemberState only when getState is called. Equality and hashing use the superclass
 * result plus every field except clientReference.
 */
package com.obrenor.clientcore.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.member.Channel;
import com.obrenor.clientcore.model.member.Initiator;
import com.obrenor.clientcore.model.member.MemberTimeStamp;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.utils.logger.Log;

import java.util.Objects;

public class MemberEvent extends Event {

    private static final String TAG = MemberEvent.class.getName();

    private final String memberId;
    /**
     * Kept as received; getState maps it on each call, so whatever string arrives is stored
     * unchanged here.
     */
    private final String state;
    private final User user;
    private final MemberTimeStamp memberTimeStamp;
    private final Channel channel;
    private final boolean mediaEnabled;
    private final boolean muted;
    private final boolean earmuffed;
    private final Initiator initiator;
    private final String clientReference;

    public MemberEvent(Integer id,
                       String cid,
                       String from,
                       String to,
                       String memberId,
                       String state,
                       User user,
                       MemberTimeStamp memberTimeStamp,
                       Channel channel,
                       boolean mediaEnabled,
                       boolean muted,
                       boolean earmuffed, Initiator initiator, String clientReference) {
        // Type is fixed to MEMBER; the log line below reads the parameters rather than the fields,
        // so it does not depend on the assignments after it.
        super(EEventType.MEMBER, id, cid, from, to);

        Log.d(TAG, "MemberEvent ctr with memberId = " +
                memberId + " state = " + state + " user = " + user + " memberTimeStamp = " + memberTimeStamp + " channel = " + channel);

        this.memberId = memberId;
        this.state = state;
        this.user = user;
        this.memberTimeStamp = memberTimeStamp;
        this.channel = channel;
        this.mediaEnabled = mediaEnabled;
        this.muted = muted;
        this.earmuffed = earmuffed;
        this.initiator = initiator;
        this.clientReference = clientReference;
    }

    //<editor-fold desc="Parcelable">

    private MemberEvent(Parcel in) {
        // The superclass part of the parcel is read first, matching writeToParcel.
        super(in);

        memberId = in.readString();
        state = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
        memberTimeStamp = in.readParcelable(MemberTimeStamp.class.getClassLoader());
        channel = in.readParcelable(Channel.class.getClassLoader());
        // initiator is read before the three booleans although the constructor takes it after
        // them; the parcel follows the order writeToParcel uses, not the argument order.
        initiator = in.readParcelable(Initiator.class.getClassLoader());
        mediaEnabled = in.readByte() != 0;
        muted = in.readByte() != 0;
        earmuffed = in.readByte() != 0;
        // clientReference is the last item written, so it must stay the last item read.
        clientReference = in.readString();

        Log.d(TAG, "parcel ctr: " + toString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: superclass part, memberId, state, user, memberTimeStamp, channel,
        // initiator, mediaEnabled, muted, earmuffed, clientReference; the Parcel constructor reads
        // in the same sequence.
        super.writeToParcel(dest, flags);

        dest.writeString(memberId);
        dest.writeString(state);
        // Nested parcelables are written with the flags passed in and read back with their own
        // class loaders.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(memberTimeStamp, flags);
        dest.writeParcelable(channel, flags);
        dest.writeParcelable(initiator, flags);
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (mediaEnabled ? 1 : 0));
        dest.writeByte((byte) (muted ? 1 : 0));
        dest.writeByte((byte) (earmuffed ? 1 : 0));
        dest.writeString(clientReference);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MemberEvent> CREATOR = new Parcelable.Creator<MemberEvent>() {
        @Override
        public MemberEvent createFromParcel(Parcel in) {
            return new MemberEvent(in);
        }

        @Override
        public MemberEvent[] newArray(int size) {
            return new MemberEvent[size];
        }
    };

    //</editor-fold>

    public String getClientReference() {
        return clientReference;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Converts the stored string through EMemberState.getState on every call; the converted value
     * is not cached.
     */
    public EMemberState getState() {
        return EMemberState.getState(state);
    }

    public User getUser() {
        return user;
    }

    public MemberTimeStamp getMemberTimeStamp() {
        return memberTimeStamp;
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * Delegates to the channel and returns null when there is no channel, so callers get null both
     * when the channel is absent and when it has no knocking id.
     */
    public String getKnockingId(){
        if (channel != null) {
            return channel.getKnockingId();
        } else {
            return null;
        }
    }

    public boolean isMediaEnabled() {
        return mediaEnabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isEarmuffed() {
        return earmuffed;
    }

    public Initiator getInitiator() {
        return initiator;
    }

    @Override
    public String toString() {
        return "MemberEvent{" +
                "memberId='" + memberId + '\'' +
                ", state='" + state + '\'' +
                ", user=" + user +
                ", memberTimeStamp=" + memberTimeStamp +
                ", channel=" + channel +
                ", initiator=" + initiator +
                ", mediaEnabled=" + mediaEnabled +
                ", muted=" + muted +
                ", earmuffed=" + earmuffed +
                ", clientReference=" + clientReference +
                '}';
    }

    //<editor-fold desc="IEquals">

    @Override
    public boolean equals(Object o) {
        // If the object is compared with itself then return true
        if (o == this) {
            return true;
        }

        /* Check if o is an instance of this or not
           "null instanceof [type]" also returns false */
        if (!(o instanceof MemberEvent)) {
            return false;
        }

        // typecast o to this so that we can compare data members
        MemberEvent m = (MemberEvent) o;

        // Compare the data members and return accordingly
        return super.equals(o) &&
                Objects.equals(memberId, m.memberId) &&
                Objects.equals(state, m.state) &&
                Objects.equals(user, m.user) &&
                Objects.equals(memberTimeStamp, m.memberTimeStamp) &&
                Objects.equals(channel, m.channel) &&
                Objects.equals(initiator, m.initiator) &&
                mediaEnabled == m.mediaEnabled &&
                muted == m.muted &&
                earmuffed == m.earmuffed;
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31 in the order below; clientReference is left out,
        // matching equals. Booleans add 1 or 0, so with result 10 before the mediaEnabled step and
        // mediaEnabled true the value becomes 31 * 10 + 1 = 311.
        int result = super.hashCode();
        result = 31 * result + (memberId != null ? memberId.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (memberTimeStamp != null ? memberTimeStamp.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        result = 31 * result + (mediaEnabled ? 1 : 0);
        result = 31 * result + (muted ? 1 : 0);
        result = 31 * result + (earmuffed ? 1 : 0);
        result = 31 * result + (initiator != null ? initiator.hashCode() : 0);
        return result;
    }

    //</editor-fold>
}
