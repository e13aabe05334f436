package com.obrenor.clientcore.media.enums;

/**
 * Direction of one media stream (audio or video) of an RTC session.
 */
public enum ERtcStreamType {

    NONE,
    SEND,
    RECEIVE,
    SEND_RECEIVE
}
