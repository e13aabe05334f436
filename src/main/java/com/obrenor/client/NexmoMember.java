/*
 * Holds one conversation member: its user, member id, channel, media flags, current state and a
 * record of who caused each state. A member is built either from a core Member snapshot or from a
 * MemberEvent, and is then changed in place by updateState, updateChannel, updateMedia and
 * updateExpired as later events arrive. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: user, member id, channel, media, state ordinal, conversation id,
 * initiators. equals and hashCode compare the identity fields, media and state, but not the
 * initiators or the latest client reference.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.member.Initiator;
import com.obrenor.clientcore.model.member.Leg;
import com.obrenor.clientcore.model.member.Media;
import com.obrenor.clientcore.model.member.Member;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Maintains a grouping of data related to the member
 */
public class NexmoMember implements Serializable, Parcelable {

    private static final String TAG = NexmoMember.class.getName();

    private final NexmoUser user;
    private final String memberId;
    private final NexmoChannel channel;
    private NexmoMedia media;
    private NexmoMemberState currentState;
    private final String conversationId;
    /**
     * Keyed by state, so each state keeps only one initiator, and a later event for the same state
     * replaces the earlier entry.
     */
    private final HashMap<NexmoMemberState, NexmoInitiator> initiators;
    /**
     * Set only from MemberEvents, never from a Member snapshot. It is not written to the parcel,
     * so it is null after unparcelling.
     */
    private String latestClientReference;

    NexmoMember(NexmoUser user,
                String memberId,
                NexmoChannel channel,
                NexmoMedia media,
                NexmoMemberState currentState,
                String conversationId,
                HashMap<NexmoMemberState, NexmoInitiator> initiators) {

        this.user = user;
        this.memberId = memberId;
        this.channel = channel;
        this.media = media;
        this.currentState = currentState;
        this.conversationId = conversationId;
        this.initiators = initiators;
    }

    /**
     * Builds the user from only its id and name. The core state string must match an EMemberState
     * constant name exactly, or valueOf throws IllegalArgumentException.
     */
    NexmoMember(Member member) {
        this(new NexmoUser(member.getUserId(), member.getName(), null, null),
                member.getId(),
                new NexmoChannel(member.getChannel()),
                new NexmoMedia(member.getMedia()),
                NexmoMemberState.fromCoreMemberState(EMemberState.valueOf(member.getState())),
                member.getConversationId(),
                createInitiators(member));
        Log.d(TAG, TAG + ":NexmoMember() copy ctr with: " + member.toString());
    }

    /**
     * The initiators map starts with a single entry, for the state this event carries, and the
     * event's client reference is kept.
     */
    NexmoMember(MemberEvent memberEvent) {
        this(new NexmoUser(memberEvent.getUser()),
                memberEvent.getMemberId(),
                new NexmoChannel(memberEvent.getChannel()),
                new NexmoMedia(memberEvent.isMediaEnabled(), memberEvent.isMuted(), memberEvent.isEarmuffed()),
                NexmoMemberState.fromCoreMemberState(memberEvent.getState()),
                memberEvent.getConversationId(),
                createInitiators(memberEvent));
        latestClientReference = memberEvent.getClientReference();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. latestClientReference is
     * not restored.
     */
    NexmoMember(Parcel in) {
        user = in.readParcelable(NexmoUser.class.getClassLoader());
        memberId = in.readString();
        channel = in.readParcelable(NexmoChannel.class.getClassLoader());
        media = in.readParcelable(Media.class.getClassLoader());
        // The state is restored by ordinal, so reordering the NexmoMemberState constants changes
        // how stored parcels are read; for example, 2 is currently LEFT.
        currentState = NexmoMemberState.values()[in.readInt()];
        conversationId = in.readString();
        initiators = new HashMap<>();
        in.readMap(initiators, NexmoInitiator.class.getClassLoader());
    }

    /**
     * A null initiator map on the Member gives an empty map rather than null.
     */
    private static HashMap<NexmoMemberState, NexmoInitiator> createInitiators(Member member){
        HashMap<NexmoMemberState, NexmoInitiator> initiators = new HashMap<>();
        if(member.getInitiator() == null) return initiators;

        for(Map.Entry<String, Initiator> entry: member.getInitiator().entrySet()){
            // Keys are upper-cased before lookup, so "joined" resolves to JOINED, while a key with
            // no matching constant throws.
            NexmoMemberState state = NexmoMemberState.fromCoreMemberState(EMemberState.valueOf(entry.getKey().toUpperCase()));
            // Each initiator takes the timestamp that matches its state: JOINED uses the joined
            // timestamp and LEFT uses the left timestamp. Every other state, INVITED or UNKNOWN,
            // falls through to the invited timestamp.
            String timestamp = state == NexmoMemberState.JOINED? member.getJoinedTimestamp():
                    state == NexmoMemberState.LEFT? member.getLeftTimestamp():
                            member.getInvitedTimestamp();
            initiators.put(state,
                    new NexmoInitiator(entry.getValue().getMemberId(),
                            entry.getValue().getUserId(),
                            timestamp,
                            entry.getValue().getIsSystem()));
        }
        return initiators;
    }

    /**
     * The event's initiator is dereferenced, so it must be non-null. The timestamp is the event's
     * own timestamp.
     */
    private static HashMap<NexmoMemberState, NexmoInitiator> createInitiators(MemberEvent memberEvent){
        HashMap<NexmoMemberState, NexmoInitiator> initiators = new HashMap<>();
        initiators.put(
            NexmoMemberState.fromCoreMemberState(
                    memberEvent.getState()),
                new NexmoInitiator(
                        memberEvent.getInitiator().getMemberId(),
                        memberEvent.getInitiator().getUserId(),
                        memberEvent.getTimestamp(),
                        memberEvent.getInitiator().getIsSystem()));
        return initiators;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeString(memberId);
        dest.writeParcelable(channel, flags);
        dest.writeParcelable(media, flags);
        // currentState must be non-null here, since its ordinal is written.
        dest.writeInt(currentState.ordinal());
        dest.writeString(conversationId);
        dest.writeMap(initiators);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator for deserialising the class when used as a Parcelable
     */
    public static final Creator<NexmoMember> CREATOR = new Creator<NexmoMember>() {
        @Override
        public NexmoMember createFromParcel(Parcel in) {
            return new NexmoMember(in);
        }

        @Override
        public NexmoMember[] newArray(int size) {
            return new NexmoMember[size];
        }
    };

    /**
     * @return the channel attached to the member
     */
    public NexmoChannel getChannel() {
        return channel;
    }

    /**
     * @return the {@link NexmoUser} associated with the member
     */
    public NexmoUser getUser() {
        return user;
    }

    /**
     * @return The member's id
     */
    public String getMemberId() {
        return memberId;
    }

    /**
     * @return the media information associated with the member
     */
    NexmoMedia getMedia() {
        return media;
    }

    /**
     * @return The current state of the member
     */
    public NexmoMemberState getCurrentState() {
        return currentState;
    }

    private HashMap<NexmoMemberState, NexmoInitiator> getInitiators() {
        return initiators;
    }

    /**
     * Marks the call leg finished when the conversation expires. If the channel has a leg whose
     * status is not COMPLETED, a copy with the same id and type but COMPLETED status is added. An
     * absent channel, a missing leg or an already completed leg leaves everything unchanged.
     */
    void updateExpired() {
        NexmoLeg leg = channel != null ? channel.getLeg() : null;
        if (leg != null && leg.getStatus() != NexmoCallMemberStatus.COMPLETED) {
            channel.addLeg(new NexmoLeg(leg.getId(), leg.getType(), NexmoCallMemberStatus.COMPLETED, conversationId, memberId, null));
        }
    }

    /**
     * Unlike updateExpired, this does not check for a null channel.
     */
    void updateChannel(Leg leg) {
        channel.addLeg(new NexmoLeg(leg));
    }

    void updateMedia(boolean enabled, boolean mute, boolean earmuffed) {
        // Replaces the media object as a whole, so all three flags must be supplied. Callers that
        // change only one flag pass the current values for the others.
        media = new NexmoMedia(enabled, mute, earmuffed);
    }

    /**
     * Update the member state and timestamp based on the {@link MemberEvent} received.
     *
     * @param memberEvent - the event that represents the change.
     */
    public void updateState(MemberEvent memberEvent) {
        // Save the new state
        currentState = NexmoMemberState.fromCoreMemberState(memberEvent.getState());

        // The new state's initiator replaces any entry already stored for that state, while
        // entries for other states are kept. For example, a LEFT event after a JOINED one leaves
        // two entries.
        initiators.put(currentState,
                new NexmoInitiator(memberEvent.getInitiator().getMemberId(),
                        memberEvent.getInitiator().getUserId(),
                        memberEvent.getTimestamp(),
                        memberEvent.getInitiator().getIsSystem()));
        // Overwritten on every state update, even when the event carries no client reference.
        latestClientReference = memberEvent.getClientReference();
    }

    String getConversationId() {
        return conversationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NexmoMember that = (NexmoMember) o;
        // initiators and latestClientReference are not compared. Because media and currentState
        // change in place, two members can stop being equal after an update.
        return Objects.equals(user, that.user) &&
                Objects.equals(memberId, that.memberId) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(media, that.media) &&
                currentState == that.currentState &&
                Objects.equals(conversationId, that.conversationId);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, in the same order, with the usual
        // multiplier of 31 and 0 for a null field.
        int result = user != null ? user.hashCode() : 0;
        result = 31 * result + (memberId != null ? memberId.hashCode() : 0);
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        result = 31 * result + (media != null ? media.hashCode() : 0);
        result = 31 * result + (currentState != null ? currentState.hashCode() : 0);
        result = 31 * result + (conversationId != null ? conversationId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NexmoMember{" +
                "user=" + user +
                ", memberId='" + memberId + '\'' +
                ", channel=" + channel +
                ", media=" + media +
                ", currentState=" + currentState +
                ", conversationId='" + conversationId + '\'' +
                ", initiators=" + initiators +
                '}';
    }

    /**
     * Returns the client reference of the most recent MemberEvent applied through the constructor
     * or updateState.
     */
    String getLatestClientReference() {
        return latestClientReference;
    }
}
