/*
 * Announces conversations that someone else has added the current user to or invited the current
 * user into. For a qualifying member event it fetches the full conversation from the core client
 * by id, wraps it in NexmoConversation and passes it to NexmoClient.get().onReceiveConversation. A
 * failed fetch is only logged.
 */
package com.obrenor.client;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.IMemberEventListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.utils.logger.Log;

public class NexmoClientReceiveConversationHandler implements IMemberEventListener {

    private static final String TAG = NexmoClientReceiveConversationHandler.class.toString();

    @Override
    public void onMemberEvent(final MemberEvent memberEvent) {
        Log.d(TAG, "onMemberEvent: " + memberEvent);
        if (isReceiveConversation(memberEvent)) {
            NexmoClient.get().getCoreConversationClient().getConversationInfo(memberEvent.getConversationId(), new ICoreAPIActionListener<Conversation>() {
                @Override
                public void onError(CoreConversationApiError e) {
                    Log.v(TAG, TAG + "getConversationInfo:onError() with: " + memberEvent.getConversationId());
                }

                @Override
                public void onSuccess(Conversation conversation) {
                    Log.v(TAG, TAG + "getConversationInfo:onSuccess() with: " + conversation.toString());
                    NexmoConversation nexmoConversation = new NexmoConversation(conversation);
                    NexmoClient.get().onReceiveConversation(nexmoConversation);
                }
            });
        }
    }

    boolean isReceiveConversation(MemberEvent memberEvent) {
        return isReceiveConversationLogic(memberEvent);
    }

    private static boolean isReceiveConversationLogic(MemberEvent memberEvent) {
        // All four checks must pass. The event's user id must match the client's user, ignoring
        // case. The state may be anything but LEFT. The member id must differ from the from-member
        // id, which excludes events a member caused for itself. There must be no knocking id.
        return (memberEvent.getUser().getId().equalsIgnoreCase(NexmoClient.get().getUser().getId())
                && memberEvent.getState() != EMemberState.LEFT
                && !memberEvent.getMemberId().equals(memberEvent.getFromMemberId())
                && memberEvent.getKnockingId() == null);
    }
}
