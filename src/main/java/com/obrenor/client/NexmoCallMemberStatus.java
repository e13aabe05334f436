/*
 * Call member statuses, with case-insensitive parsing that falls back to UNKNOWN and a list of the
 * statuses that end a call.
 */
package com.obrenor.client;

import com.obrenor.utils.Log;

import java.util.Arrays;
import java.util.List;

public enum NexmoCallMemberStatus {
    UNINITIALIZED,
    RINGING,
    ANSWERED,

    CANCELED,

    STARTED,
    COMPLETED,

    FAILED,
    BUSY,
    TIMEOUT,
    REJECTED,

    UNKNOWN;

    /**
     * Uses name().equalsIgnoreCase(value), so a null or unmatched value returns UNKNOWN instead of
     * throwing, e.g. "completed" gives COMPLETED.
     */
    public static NexmoCallMemberStatus fromString(String value) {
        Log.d("NexmoCallMemberStatus", "NexmoCallMemberStatus id:" + value);
        for (NexmoCallMemberStatus nexmoCallMemberStatus: NexmoCallMemberStatus.values()) {
            if (nexmoCallMemberStatus.name().equalsIgnoreCase(value))
                return nexmoCallMemberStatus;
        }
        return UNKNOWN;
    }

    /**
     * Builds a new fixed-size list of five end statuses on each call; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<NexmoCallMemberStatus> EndStatuses() {
        return Arrays.asList(NexmoCallMemberStatus.CANCELED, NexmoCallMemberStatus.COMPLETED, NexmoCallMemberStatus.FAILED, NexmoCallMemberStatus.TIMEOUT, NexmoCallMemberStatus.REJECTED);
    }
}
