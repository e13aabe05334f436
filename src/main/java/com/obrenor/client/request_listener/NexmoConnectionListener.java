package com.obrenor.client.request_listener;

import com.obrenor.clientcore.ILoginStateListener;

/**
 * A Listener interface for updates to the stateof the connection to the Nexmo platform.
 */
public interface NexmoConnectionListener {
    /**
     * @param status The updated connection status.
     *               This will always be the same as before in the case of receiving {@link ConnectionStatusReason#TOKEN_REFRESHED ConnectionStatusReason#TOKEN_REFRESHED} with {@link ConnectionStatus#CONNECTED ConnectionStatus#CONNECTED}.
     * @param reason The reason for status update.
     */
    void onConnectionStatusChange(ConnectionStatus status, ConnectionStatusReason reason);

    /**
     * General state of a <code>NexmoClient</code>'s connection to the api. This will be the same as before an update status of TOKEN_REFRESHED.
     */
    enum ConnectionStatus {
        /**
         * Disconnected.
         */
        DISCONNECTED,
        /**
         * In the process of connecting.
         */
        CONNECTING,
        /**
         * Successfully connected.
         */
        CONNECTED,
        /**
         * status of the network is not known.
         */
        UNKNOWN;

        /**
         * Maps core statuses by name. Any core status without a case here, including one added
         * later, becomes UNKNOWN. A null argument throws NullPointerException from the switch.
         */
        public static ConnectionStatus fromCoreConnectionStatus(ILoginStateListener.eConnectionStatus e) {
            switch (e) {
                case DISCONNECTED:
                    return DISCONNECTED;
                case CONNECTING:
                    return CONNECTING;
                case CONNECTED:
                    return CONNECTED;
                default:
                    return UNKNOWN;
            }
        }
    }

    /**
     * Detailed reason for the state of a <code>NexmoClient</code>'s connection. This can correspond to either a successful or failed connection.
     */
    enum ConnectionStatusReason {
        /**
         * Successful log in.
         */
        LOGIN,
        /**
         * Successfully logged out of Nexmo's platform.
         */
        LOGOUT,
        /**
         * Connection has be refreshed with provided JWT.
         */
        TOKEN_REFRESHED,
        /**
         * Invalid JWT encountered.
         */
        TOKEN_INVALID,
        /**
         * Expired JWT encountered.
         */
        TOKEN_EXPIRED,
        /**
         * Connection terminated for unknown reasons.
         */
        TERMINATED,
        /**
         * Inactive connection.
         */
        SESSION_INVALID,
        /**
         * There is an issue with the current connection.
         */
        SESSION_ERROR,
        /**
         * The maximum number of active sessions has been reached.
         */
        MAX_SESSIONS,
        /**
         * Unable to connect or re-establish a connection with the Nexmo Conversation API.
         */
        NETWORK_ERROR,
        /**
         * cannot be determined connection status
         */
        UNKNOWN;

        /**
         * Maps core reasons by name. Every core reason without a case here becomes UNKNOWN. A
         * value added to both enums therefore also needs a case, or listeners only ever see
         * UNKNOWN for it. A null reason throws NullPointerException from the switch.
         */
        public static ConnectionStatusReason fromCoreConnectionStatusReason(ILoginStateListener.eConnectionStatusReason reason) {
            switch (reason) {
                case LOGIN:
                    return LOGIN;
                case LOGOUT:
                    return LOGOUT;
                case TOKEN_REFRESHED:
                    return TOKEN_REFRESHED;
                case TOKEN_INVALID:
                    return TOKEN_INVALID;
                case TOKEN_EXPIRED:
                    return TOKEN_EXPIRED;
                case TERMINATED:
                    return TERMINATED;
                case SESSION_INVALID:
                    return SESSION_INVALID;
                case SESSION_ERROR:
                    return SESSION_ERROR;
                case MAX_SESSIONS:
                    return MAX_SESSIONS;
                case NETWORK_ERROR:
                    return NETWORK_ERROR;
                default:
                    return UNKNOWN;
            }
        }
    }
}
