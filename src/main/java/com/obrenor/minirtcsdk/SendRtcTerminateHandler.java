package com.obrenor.minirtcsdk;

/**
 * Completes MRTCMediaCallback.sendTerminateRtc, whatever the server replied.
 */
public interface SendRtcTerminateHandler {
    void handle(String uuid);
}
