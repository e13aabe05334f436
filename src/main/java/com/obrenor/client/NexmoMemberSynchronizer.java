/*
 * Tracks the members of one conversation, keyed by member id, and remembers which member belongs
 * to the current user. Incoming core events are sent by type: member events create or update a
 * member's state, media and media-action events change its media flags, and leg-status events add
 * a leg to its channel. Conversation expiry completes every open leg. After each change, the
 * registered listener, if one is set, is told which member changed and what kind of change it was.
 * The listener is not parcelled, so it must be set again after unparcelling.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EMediaActionEventType;
import com.obrenor.clientcore.model.enums.EMediaActionState;
import com.obrenor.clientcore.model.enums.EMediaState;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.model.events.LegStatusEvent;
import com.obrenor.clientcore.model.events.MediaActionEvent;
import com.obrenor.clientcore.model.events.MediaEvent;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.clientcore.model.member.Member;
import com.obrenor.utils.Log;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

class NexmoMemberSynchronizer implements Serializable, Parcelable {

    private static final String TAG = NexmoMemberSynchronizer.class.getName();
    private final String conversationId;
    private final NexmoUser currentUser;
    /**
     * The member whose user id equals the current user's id. It stays null until such a member is
     * added, and if several match, the last one added wins.
     */
    private NexmoMember myMember;
    private NexmoMemberSynchronizerListener memberSynchronizerListener;
    /**
     * Keyed by member id, so adding a member with an id that is already present replaces the
     * stored member.
     */
    private final HashMap<String, NexmoMember> membersMapper = new HashMap<>();

    interface NexmoMemberSynchronizerListener {
        void onMemberUpdated(NexmoMember member, NexmoMemberUpdatedType type);
    }

    /**
     * Reads the fields in the order writeToParcel writes them. The listener stays null.
     */
    NexmoMemberSynchronizer(Parcel in) {
        conversationId = in.readString();
        currentUser = in.readParcelable(NexmoUser.class.getClassLoader());
        myMember = in.readParcelable(NexmoMember.class.getClassLoader());
        in.readMap(membersMapper, NexmoMember.class.getClassLoader());
    }

    /**
     * The single member is added before the collection, so a collection entry with the same member
     * id replaces it. Null arguments are skipped.
     */
    NexmoMemberSynchronizer(String conversationId, NexmoUser currentUser, Member member, Collection<Member> members) {
        this.conversationId = conversationId;
        this.currentUser = currentUser;

        if (member != null) {
            addMember(createNexmoMember(member));
        }

        if (members != null) {
            for (Member m : members) {
                addMember(createNexmoMember(m));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
        dest.writeParcelable(currentUser,flags);
        dest.writeParcelable(myMember,flags);
        dest.writeMap(membersMapper);
    }

    void setMemberSynchronizerListener(NexmoMemberSynchronizerListener listener) {
        memberSynchronizerListener = listener;
    }

    private NexmoMember createNexmoMember(Member member) {
        return new NexmoMember(member);
    }

    NexmoMember getMyMember() {
        return myMember;
    }

    Collection<NexmoMember> getAllMembers() {
        return membersMapper.values();
    }

    NexmoMember getMember(String memberId) {
        return membersMapper.get(memberId);
    }

    /**
     * Every stored member is passed to updateExpired, and the listener gets a Leg update for each
     * one, including members whose leg was already completed.
     */
    void conversationExpired() {
        for(Map.Entry<String, NexmoMember> memberEntry: membersMapper.entrySet()) {
            memberEntry.getValue().updateExpired();
            if (memberSynchronizerListener != null) {
                memberSynchronizerListener.onMemberUpdated(memberEntry.getValue(), NexmoMemberUpdatedType.Leg);
            }
        }
    }

    void handleEvent(Event event) {
        // Event types other than member, media, media action and leg status are ignored.
        switch (event.getType()) {
            case MEMBER:
                handleMemberEvent((MemberEvent) event);
                break;
            case MEDIA:
            case MEDIA_ACTION:
                handleMediaEvent(event);
                break;
            case LEG_STATUS_UPDATE:
                handleLegEvent((LegStatusEvent) event);
                break;
            default:
                break;
        }
    }

    /**
     * An unknown member id creates a new member from the event and can set myMember. A known id
     * updates the existing member's state in place. The listener receives a State update in both
     * cases.
     */
    private void handleMemberEvent(MemberEvent memberEvent) {
        Log.d(TAG, TAG + ":handleMemberEvent memberEvent:" + memberEvent);
        NexmoMember member = membersMapper.get(memberEvent.getMemberId());
        if(member == null) {
            member = new NexmoMember(memberEvent);
            addMember(member);
        } else {
            member.updateState(memberEvent);
        }
        if (memberSynchronizerListener != null) {
            memberSynchronizerListener.onMemberUpdated(member, NexmoMemberUpdatedType.State);
        }
    }

    private void handleLegEvent(LegStatusEvent legStatusEvent) {
        Log.d(TAG, TAG + ":handleLegEvent legEvent:" + legStatusEvent);
        // Leg and media events are matched by the sender's member id. If no stored member has that
        // id, the event is dropped without notifying the listener.
        NexmoMember member = membersMapper.get(legStatusEvent.getFromMemberId());
        if(member == null) {
            // No known member is related to this leg event
            Log.d(TAG, TAG + ":handleLegEvent member is null");
            return;
        }
        member.updateChannel(legStatusEvent.getCurrent());
        if (memberSynchronizerListener != null) {
            memberSynchronizerListener.onMemberUpdated(member, NexmoMemberUpdatedType.Leg);
        }
    }

    private void handleMediaEvent(Event event) {
        Log.d(TAG, TAG + ":handleMediaEvent Event:" + event);
        NexmoMember member = membersMapper.get(event.getFromMemberId());
        if(member == null) {
            // No known member is related to this media event
            Log.d(TAG, TAG + ":handleMediaEvent member is null");
            return;
        }

        if (event instanceof MediaEvent) {
            MediaEvent mediaEvent = (MediaEvent) event;
            // Media counts as enabled only when the state equals MEDIA_STATE_ENABLE. Mute and
            // earmuff come straight from the event.
            member.updateMedia(mediaEvent.getMediaState() == EMediaState.MEDIA_STATE_ENABLE,
                    mediaEvent.isMuted(),
                    mediaEvent.isEarmuffed());
        }

        // A media action changes only one flag and keeps the enabled flag and the other flag from
        // the current media, so the member's media must be non-null. For example, with muted false
        // and earmuffed true, a SUSPEND action in state ON gives muted true and earmuffed still
        // true. Any type other than SUSPEND sets earmuffed instead.
        if (event instanceof MediaActionEvent) {
            MediaActionEvent mediaActionEvent = (MediaActionEvent) event;
            boolean mute = member.getMedia().isMuted();
            boolean earmuffed = member.getMedia().isEarmuffed();

            if(mediaActionEvent.getMediaActionEventType() == EMediaActionEventType.SUSPEND) {
                mute = mediaActionEvent.getState() == EMediaActionState.ON;
            } else {
                earmuffed = mediaActionEvent.getState() == EMediaActionState.ON;
            }

            member.updateMedia(member.getMedia().isEnabled(), mute, earmuffed);
        }
        // The listener is notified after either branch, and also when the event is neither a
        // MediaEvent nor a MediaActionEvent.
        if (memberSynchronizerListener != null) {
            memberSynchronizerListener.onMemberUpdated(member, NexmoMemberUpdatedType.Media);
        }
    }
    private void addMember(NexmoMember member) {
        // The member's user id must be non-null because equals is called on it. A match updates
        // myMember before the member is stored.
        if(member.getUser().getId().equals(currentUser.getId())) {
            myMember = member;
        }
        membersMapper.put(member.getMemberId(), member);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The listener is left out of the comparison. conversationId and currentUser must be
        // non-null, since equals is called on them directly.
        if (!(o instanceof NexmoMemberSynchronizer)) return false;
        NexmoMemberSynchronizer that = (NexmoMemberSynchronizer) o;
        return conversationId.equals(that.conversationId) &&
                currentUser.equals(that.currentUser) &&
                Objects.equals(myMember, that.myMember) &&
                membersMapper.equals(that.membersMapper);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(conversationId, currentUser, myMember, membersMapper);
    }

    public static final Creator<NexmoMemberSynchronizer> CREATOR = new Creator<NexmoMemberSynchronizer>() {
        @Override
        public NexmoMemberSynchronizer createFromParcel(Parcel in) {
            return new NexmoMemberSynchronizer(in);
        }

        @Override
        public NexmoMemberSynchronizer[] newArray(int size) {
            return new NexmoMemberSynchronizer[size];
        }
    };
}
