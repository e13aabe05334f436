package com.obrenor.minirtcsdk;

/**
 * Which way one kind of media flows in a media session, seen from this device.
 */
public enum EMRTCStreamType {
    /** The media kind is left out of the session. */
    STREAM_TYPE_NONE,
    /** Sent from this device only. */
    STREAM_TYPE_SEND,
    /** Received by this device only. */
    STREAM_TYPE_RECEIVE,
    /** Sent and received. */
    STREAM_TYPE_SEND_RECEIVE
}
