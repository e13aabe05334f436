package com.obrenor.minirtcsdk;

/**
 * Completes MRTCMediaCallback.sendMuteState: success is true when the server accepted the new
 * mute state, false when the request failed.
 */
public interface SendMuteCompletionHandler {
    void handle(boolean success, String uuid);
}
