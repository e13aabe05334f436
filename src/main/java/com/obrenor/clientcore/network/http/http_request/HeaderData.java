package com.obrenor.clientcore.network.http.http_request;

/**
 * The header values sent with every REST request: auth token, session (trace) id and user agent.
 * Each is null until set.
 */
public class HeaderData {

    private String authToken;
    private String sessionId;
    private String userAgent;

    /**
     * @return the value of the Authorization header, the stored token with the "Bearer " scheme
     * in front, or null when no token is set
     */
    public String getAuthToken() {
        return authToken == null ? null : "Bearer " + authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
