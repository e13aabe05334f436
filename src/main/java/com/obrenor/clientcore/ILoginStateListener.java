/*
 * Defines the callback through which the core reports connection status changes, together with the
 * status and reason enums it passes. Each reason holds the set of server codes that map to it, and
 * getState turns a raw code string into a reason.
 */
package com.obrenor.clientcore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface ILoginStateListener {

    enum eConnectionStatus {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    enum eConnectionStatusReason {
        LOGIN(new HashSet<>(Collections.singletonList("session:success"))),
        LOGOUT(new HashSet<>(Collections.singletonList("session:logged-out"))),
        TOKEN_REFRESHED(new HashSet<>(Collections.singletonList("session:update-token:success"))),
        TOKEN_INVALID(new HashSet<>(Collections.singletonList("system:error:invalid-token"))),
        TOKEN_EXPIRED(new HashSet<>(Arrays.asList("system:error:expired-token", "session:error:expired-token"))),
        TERMINATED(new HashSet<>(Collections.singletonList("session:terminated"))),
        SESSION_INVALID(new HashSet<>(Arrays.asList("session:invalid","session:error:invalid"))),
        SESSION_ERROR(new HashSet<>(Collections.singletonList("session:error"))),
        MAX_SESSIONS(new HashSet<>(Collections.singletonList("session:error:max-open-sessions"))),
        NETWORK_ERROR(new HashSet<>()),
        UNKNOWN(new HashSet<>());

        private final Set<String> error;

        eConnectionStatusReason(Set<String> error) {
            this.error = error;
        }

        /**
         * Scans the reasons in declaration order and returns the first whose code set has a
         * case-insensitive whole-string match, so "SESSION:ERROR:EXPIRED-TOKEN" gives
         * TOKEN_EXPIRED and "session:error:invalid" gives SESSION_INVALID, not SESSION_ERROR.
         * Unmatched codes give UNKNOWN, and NETWORK_ERROR never comes back because its set is
         * empty. The error argument must be non-null because it is dereferenced in the comparison.
         */
        public static eConnectionStatusReason getState(String error) {
            for (eConnectionStatusReason state : eConnectionStatusReason.values()) {
                for (String code : state.getError()) {
                    if (error.equalsIgnoreCase(code))
                        return state;
                }
            }
            return UNKNOWN;
        }

        /**
         * Returns the enum's stored set itself, not a copy.
         */
        Set<String> getError() {
            return error;
        }
    }

    void onConnectionStatusChange(eConnectionStatus status, eConnectionStatusReason statusReason);

}
