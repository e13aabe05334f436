/*
 * Reacts to core member events that invite the current user to a media-enabled conversation by
 * building a NexmoCall and passing it to NexmoClient.get().onIncomingCall. isIncomingPhoneCall
 * filters the event. NexmoCall.createCallFromMemberEvent then builds the call asynchronously, and
 * only after that succeeds does shouldDropCall decide whether the call is delivered. A failed
 * build is only logged, so the client never hears of it.
 */
package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.IMemberEventListener;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.utils.logger.Log;

public class NexmoClientIncomingCallHandler implements IMemberEventListener {

    private static final String TAG = NexmoClientIncomingCallHandler.class.toString();

    @Override
    public void onMemberEvent(final MemberEvent memberEvent) {
        Log.d(TAG, "onMemberEvent: " + memberEvent);
        if (isIncomingPhoneCall(memberEvent)) {
            NexmoCall.createCallFromMemberEvent(memberEvent, new NexmoRequestListener<NexmoCall>() {
                @Override
                public void onError(NexmoApiError apiError) {
                    Log.d(TAG, "createCallFromMemberEvent:onError: " + apiError);
                }

                @Override
                public void onSuccess(NexmoCall call) {
                    Log.d(TAG, "createCallFromMemberEvent:onSuccess: " + call);
                    // The drop decision needs the created call because it reads the conversation
                    // display name, so calls that are dropped are still built first.
                    if (shouldDropCall(call, memberEvent)) return;
                    NexmoClient.get().onIncomingCall(call);
                }
            });
        }
    }

    private boolean shouldDropCall(NexmoCall call, MemberEvent memberEvent) {
        // Drop the call unless it has the in-app "CALL_" prefix or comes from VAPI
        Log.d(TAG, "shouldDropCall:Incoming Call not from In app or Vapi");
        return !isInAppCall(call) && !isFromVapi(memberEvent);
    }

    private boolean isInAppCall(NexmoCall call) {
        String displayName = call.getConversation().getDisplayName();
        if (displayName == null) {
            return false;
        } else {
            // A null display name counts as not in-app. The prefix check is case-sensitive, so a
            // name starting with "call_" does not match.
            return displayName.startsWith("CALL_");
        }
    }

    private boolean isFromVapi(MemberEvent memberEvent) {
        // Calls exposed through VAPI have no from member
        return (memberEvent.getFromMemberId() == null);
    }

    boolean isIncomingPhoneCall(MemberEvent memberEvent) {
        return isIncomingPhoneCallLogic(memberEvent);
    }

    static boolean isIncomingPhoneCallLogic(MemberEvent memberEvent) {
        // The user ids are compared ignoring case, and all three conditions must hold. An INVITED
        // event for this user without media, or a JOINED event, is not treated as incoming.
        return (memberEvent.getUser().getId().equalsIgnoreCase(NexmoClient.get().getUser().getId())
                && memberEvent.getState() == EMemberState.INVITED
                && memberEvent.isMediaEnabled());
    }
}
