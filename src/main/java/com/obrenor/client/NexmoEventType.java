package com.obrenor.client;

/**
 * The kinds of events a conversation delivers.
 * <p>
 * Events are written to a Parcel by ordinal, so new constants go at the end.
 */
public enum NexmoEventType {
    /** A text message. */
    TEXT,
    /** An image or other attachment. */
    ATTACHMENT,
    /** A member started or stopped typing. */
    TYPING,
    /** A member joined, was invited or left. */
    MEMBER,
    /** A member's leg changed status. */
    LEG_STATUS,
    /** An application defined event. */
    CUSTOM,
    /** An event was marked as delivered. */
    EVENT_DELIVERED,
    /** An event was marked as seen. */
    EVENT_SEEN,
    /** An event was deleted. */
    EVENT_DELETED,
    /** A member enabled or disabled media. */
    MEDIA,
    /** A member was muted or earmuffed. */
    MEDIA_ACTION,
    /** DTMF digits were sent. */
    DTMF,
    /** An event the client does not know. */
    UNKNOWN
}
