package com.obrenor.minirtcsdk;

/**
 * Passed with MRTCMediaCallback.sendHoldState. This media layer has no hold command, so it never
 * asks for a hold state to be sent and nothing completes this handler.
 */
public interface SendHoldCompletionHandler {
}
