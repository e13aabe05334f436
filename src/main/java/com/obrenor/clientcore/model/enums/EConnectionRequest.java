package com.obrenor.clientcore.model.enums;

/**
 * Outcome of starting a socket connection: SUCCESS means connecting has begun, INVALID_URI_ERROR
 * that no socket could be built for the address.
 */
public enum EConnectionRequest {
    SUCCESS,
    INVALID_URI_ERROR
}
