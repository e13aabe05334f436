/*
 * Wraps a NexmoMember as a call participant and derives its call status from the leg on the
 * member's channel, defaulting to RINGING when there is no channel or leg. It issues audio
 * suspend/resume and earmuff requests through the core conversation client, converting core errors
 * for the caller's listener. It records earmuff and suspend states from media action events.
 * Equality, hashing and parceling all go through the wrapped member.
 */
package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.CoreConversationClient;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.enums.EMediaType;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.EnumSet;

public class NexmoCallMember implements Serializable, Parcelable {

    private static final String TAG = NexmoCallMember.class.getName();
    /**
     * Identity of the call member: equals, hashCode and the Parcel form all depend on it alone.
     */
    private final NexmoMember member;
    /**
     * Set only by onMediaActionEvent, so it stays null until such an event arrives; it is not
     * written to a Parcel.
     */
    private NexmoMediaActionState suspendState;
    private NexmoMediaActionState earmuffState;

    NexmoCallMember(NexmoMember nexmoRTCMember) {
        Log.d(TAG, "NexmoCallMember:NexmoCallMember() with member legs: " + nexmoRTCMember.toString());
        this.member = nexmoRTCMember;
    }

    //region Core
    NexmoMember getMember() {
        return member;
    }

    public NexmoUser getUser() {
        return member.getUser();
    }

    public String getMemberId() {
        return member.getMemberId();
    }

    NexmoMemberState getCurrentState() {
        return member.getCurrentState();
    }

    public NexmoChannel getChannel() {
        return member.getChannel();
    }

    //endregion

    public void mute(final boolean muteEnabled, final NexmoRequestListener nexmoRequestListener) {
        Log.d(TAG, TAG + ":mute() with muteEnabled: " + muteEnabled);
        ICoreAPIActionListener coreListener = new ICoreAPIActionListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d(TAG, TAG + (muteEnabled ? "mute" : "unmute") + ":onSuccess()");
                nexmoRequestListener.onSuccess(result);
            }

            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + (muteEnabled ? ":mute" : "unmute") + ":onError() with error: " + error.toString());
                nexmoRequestListener.onError(NexmoApiError.fromCoreError(error));
            }
        };
        CoreConversationClient coreConversationClient = NexmoClient.get().getCoreConversationClient();
        if (muteEnabled) {
            coreConversationClient.suspendMedia("CID-", EnumSet.of(EMediaType.AUDIO), coreListener);
        } else {
            coreConversationClient.resumeMedia("CID-", EnumSet.of(EMediaType.AUDIO), coreListener);
        }
    }

    /**
     * Passes this member's id to the core earmuff or unearmuff request; completion is reported to
     * the listener in the same way as mute.
     */
    public void earmuff(final boolean earmuffEnabled, final NexmoRequestListener nexmoRequestListener) {
        Log.d(TAG, TAG + ":earmuffState() with earmuffEnabled: " + earmuffEnabled);
        ICoreAPIActionListener coreListener = new ICoreAPIActionListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                Log.d(TAG, TAG + (earmuffEnabled ? " earmuffState" : " unearmuff") + ":onSuccess()");
                nexmoRequestListener.onSuccess(result);
            }

            @Override
            public void onError(CoreConversationApiError error) {
                Log.d(TAG, TAG + (earmuffEnabled ? ":earmuffState" : "unearmuff") + ":onError() with error: " + error.toString());
                nexmoRequestListener.onError(NexmoApiError.fromCoreError(error));
            }
        };
        CoreConversationClient coreConversationClient = NexmoClient.get().getCoreConversationClient();
        if (earmuffEnabled) {
            coreConversationClient.earmuffMedia("CID-", "CID-", this.member.getMemberId(), coreListener);
        } else {
            coreConversationClient.unearmuffMedia("CID-", "CID-", this.member.getMemberId(), coreListener);
        }
    }

    //region events
    void onCallFailure() {
        if (NexmoCallMemberStatus.EndStatuses().contains(getCallStatus())) {
        }
    }

    /**
     * Routes a media action to the earmuff or suspend state; any other action type leaves both
     * unchanged.
     */
    void onMediaActionEvent(NexmoMediaActionEvent mediaActionEvent) {
        switch (mediaActionEvent.getMediaActionType()) {
            case EARMUFF:
                setEarmuffState(mediaActionEvent.getMediaActionState());
                break;
            case SUSPEND:
                setSuspendState(mediaActionEvent.getMediaActionState());
                break;
        }
    }

    /**
     * Logs the event and returns the status recomputed from the current leg; the event itself
     * changes no state here.
     */
    NexmoCallMemberStatus onNexmoMediaEvent(NexmoMediaEvent memberEvent) {
        Log.d(TAG, TAG + ":onNexmoMediaEvent() with memberEvent:" + memberEvent.toString() + " to call:" + memberEvent.toString());
        return getCallStatus();
    }

    NexmoCallMemberStatus onNexmoMemberEvent(NexmoMemberEvent memberEvent) {
        Log.d(TAG, TAG + ":onNexmoMemberEvent() with memberEvent:" + memberEvent.toString());
        return getCallStatus();
    }

    //endregion

    //region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.member, flags);
    }

    @Override
    public String toString() {
        return TAG + "{" +
                "member=" + member +
                '}';
    }

    /**
     * Two call members are equal when their wrapped members are equal, whatever their earmuff or
     * suspend state; NexmoCall relies on this when comparing with myCallMember.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof NexmoCallMember)) return false;

        NexmoCallMember that = (NexmoCallMember) o;

        return member.equals(that.member);

    }

    @Override
    public int hashCode() {
        return member.hashCode();
    }

    /**
     * Reads the member with NexmoMember's class loader, matching the single field written by
     * writeToParcel.
     */
    private NexmoCallMember(Parcel in) {
        this.member = in.readParcelable(NexmoMember.class.getClassLoader());
    }

    public static final Creator<NexmoCallMember> CREATOR = new Creator<NexmoCallMember>() {
        @Override
        public NexmoCallMember createFromParcel(Parcel source) {
            return new NexmoCallMember(source);
        }

        @Override
        public NexmoCallMember[] newArray(int size) {
            return new NexmoCallMember[size];
        }
    };

    private void setEarmuffState(NexmoMediaActionState earmuffState) {
        this.earmuffState = earmuffState;
    }

    private void setSuspendState(NexmoMediaActionState suspendState) {
        this.suspendState = suspendState;
    }

    /**
     * Reads the status from the channel's leg on every call without caching it, e.g. no channel
     * gives RINGING and a leg with COMPLETED gives COMPLETED.
     */
    public NexmoCallMemberStatus getCallStatus() {
        NexmoLeg currentLeg = getCurrentLeg();
        return currentLeg != null ? currentLeg.getStatus() : NexmoCallMemberStatus.RINGING;
    }

    /**
     * Returns null when the member has no channel or the channel has no leg.
     */
    private NexmoLeg getCurrentLeg() {
        NexmoLeg currentLeg = null;
        if (member.getChannel() != null) {
            currentLeg = member.getChannel().getLeg();
        }
        return currentLeg;
    }

    //endregion

}
