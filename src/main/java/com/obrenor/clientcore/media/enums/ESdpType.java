/*
 * Lists the two kinds of SDP message: an offer and the answer to it.
 */
package com.obrenor.clientcore.media.enums;

public enum ESdpType {

    OFFER,
    ANSWER
}
