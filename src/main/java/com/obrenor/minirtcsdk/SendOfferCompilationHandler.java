package com.obrenor.minirtcsdk;

/**
 * Completes MRTCMediaCallback.sendSdpOffer: called with the id the server gave the new RTC
 * session and the id of this reply.
 */
public interface SendOfferCompilationHandler {
    void handle(String rtcId, String uuid);
}
