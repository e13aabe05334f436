/*
 * Completes pending outgoing call requests when the server reports that the current user has
 * joined. For a member event whose client reference has a pending request, it builds a NexmoCall
 * from the event, starts media, passes the call or the error to the listener saved with the
 * request, and then removes that request from the shared NexmoClientKnockingRequestsManager.
 * Events with no pending reference are ignored.
 */
package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.IMemberEventListener;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.events.MemberEvent;
import com.obrenor.utils.logger.Log;

public class NexmoClientOutgoingCallHandler implements IMemberEventListener {

    private static final String TAG = NexmoClientOutgoingCallHandler.class.toString();
    private final NexmoClientKnockingRequestsManager knockingRequestsManager;

    NexmoClientOutgoingCallHandler(NexmoClientKnockingRequestsManager knockingRequestsManager) {
        this.knockingRequestsManager = knockingRequestsManager;
    }

    @Override
    public void onMemberEvent(final MemberEvent memberEvent) {
        Log.d(TAG, "onMemberEvent: " + memberEvent);
        if (isOutgoingPhoneCall(memberEvent)) {
            final PendingServerKnockingRequest pendingServerKnockingRequest = knockingRequestsManager.findPendingKnockingRequest(memberEvent.getClientReference());
            if (pendingServerKnockingRequest != null && pendingServerKnockingRequest.getClientReference().equals(memberEvent.getClientReference())) {
                NexmoCall.createCallFromMemberEvent(memberEvent, new NexmoRequestListener<NexmoCall>() {
                    @Override
                    public void onError(NexmoApiError apiError) {
                        Log.d(TAG, "createCallFromMemberEvent:onError: " + apiError);
                        pendingServerKnockingRequest.getCallListener().onError(apiError);
                        // The request is removed on both the error and the success path, so a
                        // finished request no longer matches later events.
                        knockingRequestsManager.removePendingKnockingRequest(pendingServerKnockingRequest);
                    }

                    @Override
                    public void onSuccess(NexmoCall call) {
                        Log.d(TAG, "createCallFromMemberEvent:onSuccess()");
                        // startMedia is called before the listener gets the call, so the caller
                        // receives a call whose media has already been started.
                        call.startMedia();
                        pendingServerKnockingRequest.getCallListener().onSuccess(call);
                        knockingRequestsManager.removePendingKnockingRequest(pendingServerKnockingRequest);
                    }
                });
            }
        }
    }

    boolean isOutgoingPhoneCall(MemberEvent memberEvent) {
        // The map lookup runs first, so the user and state checks are skipped for events nobody is
        // waiting on. Only JOINED events for the current user pass.
        return knockingRequestsManager.isPendingKnockingRequestExist(memberEvent.getClientReference()) && isOutgoingPhoneCallLogic(memberEvent);
    }

    private static boolean isOutgoingPhoneCallLogic(MemberEvent memberEvent) {
        return (memberEvent.getUser().getId().equalsIgnoreCase(NexmoClient.get().getUser().getId())
                && memberEvent.getState() == EMemberState.JOINED);
    }
}
