package com.obrenor.clientcore.network.http;

import android.content.Context;

import com.google.gson.Gson;
import com.obrenor.clientcore.network.http.http_request.HttpRequest;

/**
 * Sends REST requests with the header values (auth token, session id, user agent) it holds.
 */
public interface IHttpManager {

    String getAuthToken();

    void setAuthToken(String authToken);

    void setRestEnvironmentHost(String restEnvironmentHost);

    /**
     * @param restEnvironmentHost overrides the stored host when not null
     * @param gson                the Gson used to read the reply; null for the default one
     * @return the request's client reference, or null when it was not sent
     */
    <T> String sendRequest(Context context, HttpRequest<T> request, String restEnvironmentHost, Gson gson);

    void clearData();

    String getSessionId();

    void setSessionId(String sessionId);

    String getUserAgent();

    void setUserAgent(String userAgent);
}
