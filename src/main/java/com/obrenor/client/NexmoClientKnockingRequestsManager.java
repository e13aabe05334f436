/*
 * Tracks outgoing call requests that are waiting for a server member event, keyed by the client
 * reference sent with the request. The outgoing call handler checks for and looks up entries by
 * the reference carried on a member event, and removes them once the result has been delivered.
 */
package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.utils.logger.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class NexmoClientKnockingRequestsManager {

    private static final String TAG = NexmoClientKnockingRequestsManager.class.toString();
    /**
     * Wrapped with Collections.synchronizedMap so that saves, lookups and removals from different
     * threads don't corrupt the map. Saving the same reference twice replaces the earlier
     * listener.
     */
    private final Map<String, PendingServerKnockingRequest> pendingServerKnockingRequestHashMap = Collections.synchronizedMap(new HashMap<String, PendingServerKnockingRequest>());

    void savePendingKnockingRequest(String knockingClientRef, NexmoRequestListener<NexmoCall> getPhoneNumberCall) {
        Log.d(TAG, TAG + "savePendingKnockingRequest() with: " + knockingClientRef);
        pendingServerKnockingRequestHashMap.put(knockingClientRef, new PendingServerKnockingRequest(getPhoneNumberCall, knockingClientRef));
    }

    void removePendingKnockingRequest(PendingServerKnockingRequest pendingServerKnockingRequest) {
        pendingServerKnockingRequestHashMap.remove(pendingServerKnockingRequest.getClientReference());
    }

    PendingServerKnockingRequest findPendingKnockingRequest(String clientReference) {
        return pendingServerKnockingRequestHashMap.get(clientReference);
    }

    @SuppressWarnings("SameParameterValue")
    boolean isPendingKnockingRequestExist(String clientReference) {
        return pendingServerKnockingRequestHashMap.containsKey(clientReference);
    }
}
