/*
 * Models a voice call on top of a NexmoConversation by splitting the conversation's members into
 * the current user's member and everyone else. It subscribes to the conversation's member and DTMF
 * events and relays them to the registered NexmoCallEventListeners. Status and mute updates are
 * posted to the Android main thread, while DTMF digits are forwarded on whichever thread delivers
 * them. Answering, or joining as the current user, stores a client reference. Media is enabled
 * once a State update shows the own member JOINED with that same reference; hangup or a failed
 * join clears the reference.
 */
package com.obrenor.client;

import android.os.Handler;
import android.os.Looper;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.utils.logger.Log;

import java.util.ArrayList;
import java.util.List;

public class NexmoCall {

    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Not final because the constructor appends the instance identity hash, e.g. "NexmoCall"
     * becomes "NexmoCall:12345:", so log lines of different calls can be told apart.
     */
    private String TAG = NexmoCall.class.getSimpleName();
    private NexmoConversation conversation;
    private final List<NexmoCallEventListener> callEventListeners;
    private CallDTMFEventListener callDTMFEventListener;
    private CallConversationListener callConversationListener;
    /**
     * Members other than the current user's, sorted by isMyMember in the constructor and in
     * onMemberUpdated; getCallMembers hands out this same list, not a copy.
     */
    private final List<NexmoCallMember> otherCallMembers;
    // Call member of the current user.
    private NexmoCallMember myCallMember;
    /**
     * Client reference of the join started by answer, or by joinCallMember for the current user.
     * It is null when no such join is pending, after a join error and after hangup.
     * onMemberUpdated compares it with the member's latest client reference before starting media.
     */
    private String clientReferenceForMemberJoined;

    //region Constructor
    NexmoCall(NexmoConversation conversation) {
        TAG += ":" + System.identityHashCode(this) + ":";
        Log.d(TAG, TAG + conversation);
        this.conversation = conversation;
        otherCallMembers = new ArrayList<>();
        callEventListeners = new ArrayList<>();
        NexmoCallMember peerCallMember;
        for (NexmoMember member : conversation.getAllMembers()) {
            peerCallMember = new NexmoCallMember(member);
            if (isMyMember(peerCallMember)) {
                myCallMember = peerCallMember;
            } else {
                otherCallMembers.add(peerCallMember);
            }
        }
        initListeners();
        clientReferenceForMemberJoined = null;
    }

    //endregion

    //region Constructor helper
    static void createCallFromMemberEvent(final MemberEvent memberEvent, final NexmoRequestListener<NexmoCall> callListener) {
        ICoreAPIActionListener getConversationInfoListener = new ICoreAPIActionListener<Conversation>() {
            @Override
            public void onSuccess(Conversation coreConversation) {
                Log.v("NexmoCall", "NexmoCall:createCallFromMemberEvent:getConversationInfo:onSuccess() with: " + coreConversation.toString());
                NexmoConversation nexmoConversation = new NexmoConversation(coreConversation);
                NexmoCall call = new NexmoCall(nexmoConversation);
                callListener.onSuccess(call);
            }

            @Override
            public void onError(CoreConversationApiError e) {
                Log.v("NexmoCall", "NexmoCall:createCallFromMemberEvent:getConversationInfo:onError() with: " + memberEvent.getConversationId());
                callListener.onError(NexmoApiError.fromCoreError(e));
            }
        };

        NexmoClient.get().getCoreConversationClient().getConversationInfo(memberEvent.getConversationId(), getConversationInfoListener);
    }

    //endregion

    //region Core
    public List<NexmoCallMember> getCallMembers() {
        return otherCallMembers;
    }

    public NexmoConversation getConversation() {
        return conversation;
    }

    void setConversation(NexmoConversation conversation) {
        this.conversation = conversation;
    }

    public NexmoCallMember getMyCallMember() {
        return myCallMember;
    }

    /**
     * Builds a fresh list of the other members followed by the own member when known, so DTMF
     * lookup and expiry handling iterate a snapshot rather than otherCallMembers itself.
     */
    private ArrayList<NexmoCallMember> allCallMembers() {
        ArrayList<NexmoCallMember> allMembers = new ArrayList<>(otherCallMembers);
        if (this.myCallMember != null) {
            allMembers.add(this.myCallMember);
        }
        return allMembers;
    }
    //endregion

    //region Call operations

    public void answer(final NexmoRequestListener<NexmoCall> listener) {
        Log.d(TAG, "answer");
        clientReferenceForMemberJoined = conversation.joinWithClientReference(new NexmoRequestListener<Void>() {
            @Override
            public void onSuccess(Void joinConversationResult) {
                Log.d(TAG, TAG + " answer:onSuccess()");
                listener.onSuccess(NexmoCall.this);
            }

            @Override
            public void onError(final NexmoApiError apiError) {
                Log.d(TAG, TAG + " answer:onError with error:" + apiError);
                clientReferenceForMemberJoined = null;
                listener.onError(apiError);
            }
        });
    }

    /**
     * Clears the pending reference first so a late JOINED update cannot re-enable media, then
     * turns media off locally and kicks the current user's member. The listener learns only the
     * kick's outcome.
     */
    public void hangup(final NexmoRequestListener<NexmoCall> listener) {
        Log.d(TAG, "hangup");
        clientReferenceForMemberJoined = null;
        conversation.disableMedia();
        conversation.kick(getConversation().getMyMember(), new NexmoRequestListener() {
            @Override
            public void onSuccess(Object result) {
                Log.d(TAG, TAG + " hangup:onSuccess()");
                listener.onSuccess(NexmoCall.this);
            }

            @Override
            public void onError(final NexmoApiError apiError) {
                Log.d(TAG, TAG + " hangup:onError with error:" + apiError);
                listener.onError(apiError);
            }
        });
    }

    /**
     * The conversation mute result is only logged and the caller gets no callback here; mute
     * changes reach listeners only through Media updates handled in onMemberUpdated.
     */
    public void mute(boolean muteEnabled) {
        Log.d(TAG, "mute() with: " + muteEnabled);
        conversation.mute(muteEnabled, new NexmoRequestListener() {
            @Override
            public void onSuccess(Object result) {
                Log.d(TAG, "NexmoCall:onSuccess() invoked.");
            }

            @Override
            public void onError(NexmoApiError apiError) {
                Log.d(TAG, "NexmoCall:onError() with error: " + apiError);
            }
        });
    }

    public void sendDTMF(String digit, NexmoRequestListener nexmoRequestListener) {
        Log.d(TAG, "sendDTMF(): ");
        conversation.sendDTMF(digit, nexmoRequestListener);
    }

    /**
     * Listeners are kept in registration order and may be added twice, in which case each event
     * reaches them twice; remove drops only the first occurrence.
     */
    public void addCallEventListener(NexmoCallEventListener callEventListener) {
        callEventListeners.add(callEventListener);
    }

    public void removeCallEventListener(NexmoCallEventListener callEventListener) {
        callEventListeners.remove(callEventListener);
    }

    //endregion

    //region Internal call operations

    private void initListeners() {
        callDTMFEventListener = new CallDTMFEventListener();
        callConversationListener = new CallConversationListener();
        conversation.addDTMFEventListener(callDTMFEventListener);
        conversation.addNexmoConversationListener(callConversationListener);
    }


    /**
     * Joins using callToken, but keeps the returned reference for starting media only when
     * callToken equals the current user's name, ignoring case. For example, token "USER1" for user
     * "user1" qualifies, while another name leaves the stored reference untouched.
     */
    void joinCallMember(String callToken, final NexmoRequestListener<NexmoCall> listener) {
        final String clientReference = conversation.joinWithClientReference(callToken, new NexmoRequestListener<String>() {
            @Override
            public void onSuccess(String joinConversationResult) {
                Log.d(TAG, TAG + "conversation:join:onSuccess() with result: " + joinConversationResult);
                listener.onSuccess(NexmoCall.this);
            }

            @Override
            public void onError(final NexmoApiError apiError) {
                Log.d(TAG, TAG + "conversation:join:onError() with error: " + apiError);
                clientReferenceForMemberJoined = null;
                listener.onError(apiError);
            }
        });
        // When joining as the current user, remember the reference so media starts once the member has joined
        if (NexmoClient.get().getUser().getName().equalsIgnoreCase(callToken)) {
            clientReferenceForMemberJoined = clientReference;
        }
    }

    /**
     * Invites name with media and reports this call, not the invite result, to the listener.
     */
    void inviteCallMember(String name, final NexmoRequestListener<NexmoCall> nexmoRequestListener) {
        conversation.invite(name, null, NexmoInvitationType.INVITE_WITH_MEDIA, new NexmoRequestListener() {
            @Override
            public void onSuccess(Object result) {
                nexmoRequestListener.onSuccess(NexmoCall.this);
            }

            @Override
            public void onError(NexmoApiError apiError) {
                nexmoRequestListener.onError(apiError);
            }

        });
    }

    /**
     * Enables media only when the own member is known and JOINED; otherwise it does nothing, e.g.
     * while myCallMember is still null.
     */
    void startMedia() {
        Log.d(TAG, TAG + ":startMedia()");
        if (canStartMedia()) {
            conversation.enableMedia();
        }
    }

    private boolean canStartMedia() {
        Log.d(TAG, TAG + ":canStartMedia()");
        boolean canStartMedia = (myCallMember != null && myCallMember.getCurrentState() == NexmoMemberState.JOINED);
        Log.d(TAG, TAG + ":canStartMedia() result: " + canStartMedia);
        return canStartMedia;
    }

    /**
     * Looks up a member by id ignoring case, checking the own member first and then the others. It
     * returns null when none matches, which onMemberUpdated treats as a newly seen member.
     */
    private NexmoCallMember getCallMember(String memberId) {
        Log.d(TAG, TAG + ":getCallMember() with memberId:" + memberId);
        if ((getMyCallMember() != null) && getMyCallMember().getMemberId().equalsIgnoreCase(memberId)) {
            return getMyCallMember();
        }
        for (NexmoCallMember callMember : getCallMembers()) {
            if (callMember.getMemberId().equalsIgnoreCase(memberId)) return callMember;
        }
        return null;
    }

    /**
     * Compares the current user's id with the member's user id, ignoring case.
     */
    private boolean isMyMember(NexmoCallMember nexmoCallMember) {
        return NexmoClient.get().getUser().getId().equalsIgnoreCase(nexmoCallMember.getUser().getId());
    }

    //endregion

    //region Call event updates

    private void onMemberStatusUpdated(final NexmoCallMemberStatus status, final NexmoCallMember nexmoCallMember) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NexmoCallEventListener callEventListener : callEventListeners) {
                    com.obrenor.utils.Log.d(TAG, TAG + ":onMemberStatusUpdated member: " + nexmoCallMember + " status: " + status);
                    callEventListener.onMemberStatusUpdated(status, nexmoCallMember);
                }
            }
        });
    }

    /**
     * true is reported as ON and false as OFF, posted to the main thread like status updates.
     */
    private void onMediaStatusUpdated(final boolean isMuted, final NexmoCallMember nexmoCallMember) {

        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                for (NexmoCallEventListener callEventListener : callEventListeners) {
                    callEventListener.onMuteChanged(isMuted ? NexmoMediaActionState.ON : NexmoMediaActionState.OFF, nexmoCallMember);
                }
            }
        });
    }

    //endregion

    //region Listener to receive DTMF events
    private class CallDTMFEventListener implements NexmoDTMFEventListener {
        @Override
        public void onDTMF(NexmoDTMFEvent event) {
            Log.d(TAG, "CallDTMFEventListener:onDTMF() with event: " + event);
            for (NexmoCallMember callMember : allCallMembers()) {
                if (callMember.getMemberId().equals(event.getMember().getMemberId())) {
                    for (NexmoCallEventListener callEventListener : callEventListeners) {
                        callEventListener.onDTMF(event.getDigit(), callMember);
                    }
                    break;
                }
            }
        }
    }

    //endregion

    //region Listener for conversation
    private class CallConversationListener implements NexmoConversationListener {
        /**
         * Stops media, then lets every member process the failure. Only members whose call status
         * differs afterwards are reported, so unchanged members produce no event.
         */
        @Override
        public void conversationExpired() {
            Log.d(TAG, TAG + ":conversationExpired() invoked.");
            conversation.disableMedia();
            for (NexmoCallMember callMember : allCallMembers()) {
                NexmoCallMemberStatus callMemberStatus = callMember.getCallStatus();
                callMember.onCallFailure();
                if (callMemberStatus != callMember.getCallStatus()) {
                    onMemberStatusUpdated(callMember.getCallStatus(), callMember);
                }
            }
        }

        @Override
        public void onMemberUpdated(NexmoMember member, NexmoMemberUpdatedType updateType) {
            Log.d(TAG, TAG + ":onMemberUpdated member: " + member.toString() + " updateType: " + updateType);

            NexmoCallMember callMember = getCallMember(member.getMemberId());
            if (callMember == null) {
                callMember = new NexmoCallMember(member);
                if (isMyMember(callMember)) {
                    myCallMember = callMember;

                } else {
                    getCallMembers().add(callMember);
                }
            }


            switch (updateType) {
                case Media:
                    onMediaStatusUpdated(callMember.getMember().getMedia().isMuted(), callMember);
                    break;
                case State:
                    onMemberStatusUpdated(callMember.getCallStatus(), callMember);
                    // Starts media only when the current user's member reaches JOINED through the
                    // join this call started. For example, after answer stored reference R, an
                    // update with latest reference R starts media. An update with another
                    // reference does not, and neither does any update once hangup has set the
                    // reference to null.
                    if (callMember.equals(myCallMember) &&
                            callMember.getCurrentState() == NexmoMemberState.JOINED &&
                            clientReferenceForMemberJoined != null &&
                            clientReferenceForMemberJoined.equals(member.getLatestClientReference())) {
                        startMedia();
                    }

                    break;
                case Leg:
                    onMemberStatusUpdated(callMember.getCallStatus(), callMember);
                    break;
            }
        }

    }
    //endregion
}
