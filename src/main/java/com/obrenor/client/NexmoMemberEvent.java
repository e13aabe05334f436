/*
 * Member-type conversation event carrying the member it concerns, the member state the event
 * reported and the channel from the event. Sequence id, timestamp, member and conversation go to
 * the NexmoEvent base class, while state and channel are kept here. Parcelling writes the base
 * fields first, then the state ordinal, channel and member, and the Parcel constructor reads them
 * back in the same order.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.utils.logger.Log;

import java.util.Objects;

/**
 * Event related with changes in the member entity of a conversation,
 * e.g. member joined, member invited or member left.
 */
public class NexmoMemberEvent extends NexmoEvent {

    private static final String TAG = NexmoMemberEvent.class.getName();
    private NexmoMember member;
    private NexmoMemberState state;
    private NexmoChannel channel;

    private NexmoMemberEvent(int sequenceId,
                             String timestamp,
                             NexmoMember member,
                             NexmoConversation conversation) {
        // Always tags the event as MEMBER. This constructor leaves state and channel null.
        super(NexmoEventType.MEMBER,
                sequenceId,
                timestamp,
                member,
                conversation);
    }

    private NexmoMemberEvent(int sequenceId,
                             String timestamp,
                             NexmoMember member,
                             NexmoMemberState state,
                             NexmoChannel channel,
                             NexmoConversation conversation) {
        // Delegates first so the base class is set up before state and channel are assigned.
        this(sequenceId, timestamp, member, conversation);

        this.state = state;
        this.channel = channel;
    }

    NexmoMemberEvent(MemberEvent memberEvent, NexmoMember member, NexmoConversation conversation) {
        // The sequence id is narrowed with intValue. Core states other than joined, invited and
        // left map to UNKNOWN, and the channel is wrapped from the event's own channel data rather
        // than taken from the member.
        this(memberEvent.getSequenceId().intValue(),
                memberEvent.getTimestamp(),
                member,
                NexmoMemberState.fromCoreMemberState(memberEvent.getState()),
                new NexmoChannel(memberEvent.getChannel()),
                conversation);
    }

    private NexmoMemberEvent(Parcel in) {
        // The base class reads its fields first, matching writeToParcel, which calls
        // super.writeToParcel before writing anything else.
        super(in);
        // The state is stored by ordinal, so it depends on the declaration order of
        // NexmoMemberState.
        state = NexmoMemberState.values()[in.readInt()];
        channel = in.readParcelable(NexmoChannel.class.getClassLoader());
        member = in.readParcelable(NexmoMember.class.getClassLoader());
        Log.d(TAG, "parcel ctr: " + toString());
    }

    /**
     * Creator for deserialising the class when used as a Parcelable
     */
    public static final Creator<NexmoMemberEvent> CREATOR = new Creator<NexmoMemberEvent>() {
        @Override
        public NexmoMemberEvent createFromParcel(Parcel in) {
            return new NexmoMemberEvent(in);
        }

        @Override
        public NexmoMemberEvent[] newArray(int size) {
            return new NexmoMemberEvent[size];
        }
    };

    /**
     * @return The state of the member
     */
    public NexmoMemberState getState() {
        return state;
    }

    /**
     * @return The channel of the member
     */
    public NexmoChannel getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                "', state='" + state + '\'' +
                ", channel='" + channel + '\'' +
                ", member='" + member + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base class fields must match before state, channel and member are compared.
        if (!super.equals(o)) return false;
        NexmoMemberEvent that = (NexmoMemberEvent) o;
        return state == that.state &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(member, that.member);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // state, channel and member are each dereferenced here, so all three must be non-null when
        // the hash is taken.
        result = 31 * result + state.hashCode();
        result = 31 * result + channel.hashCode();
        result = 31 * result + member.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written by ordinal; state must be non-null.
        dest.writeInt(state.ordinal());
        dest.writeParcelable(channel, flags);
        dest.writeParcelable(member, flags);
    }

    /**
     * @return An instance of the member object
     */
    public NexmoMember getMember() {
        return member;
    }

    /**
     * Sets the member into the member event object
     * @param member The member object
     */
    public void setMember(NexmoMember member) {
        // Replaces the member that equals, hashCode, toString and parcelling use.
        this.member = member;
    }
}
