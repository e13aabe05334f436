package com.obrenor.client;

/**
 * Interface used for an object to be notified of incoming calls.
 */
public interface NexmoIncomingCallListener {
    /**
     * Method called when a call comes in for the logged in user.
     *
     * @param call The incoming call.
     */
    void onIncomingCall(NexmoCall call);
}
