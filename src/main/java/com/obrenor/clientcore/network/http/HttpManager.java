/*
 * Keeps the header values shared by every request (auth token, session id, user agent) plus a
 * fallback REST host, and runs each HttpRequest against a Retrofit instance built fresh for that
 * call. sendRequest resolves the host, refuses to send while no auth token is set, then passes the
 * new Retrofit and the shared HeaderData to request.send. setAuthToken must therefore run before
 * any request, and clearData undoes only that step.
 */
package com.obrenor.clientcore.network.http;

import android.content.Context;

import com.google.gson.Gson;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.network.http.http_request.HeaderData;
import com.obrenor.clientcore.network.http.http_request.HttpRequest;
import com.obrenor.utils.logger.Log;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager implements IHttpManager {

    private static final String TAG = HttpManager.class.getName();
    private final HeaderData headerData = new HeaderData();
    /**
     * Fallback base URL, used only when sendRequest gets a null host; null until
     * setRestEnvironmentHost is called.
     */
    private String restEnvironmentHost;

    @Override
    public String getAuthToken() {
        Log.d(TAG, "HttpManager:getAuthToken()");
        return headerData.getAuthToken();
    }

    @Override
    public void setAuthToken(String authToken) {
        Log.d(TAG, "HttpManager:setAuthToken()");
        headerData.setAuthToken(authToken);
    }

    @Override
    public void setRestEnvironmentHost(String restEnvironmentHost) {
        Log.d(TAG, "HttpManager:setRestEnvironmentHost() with: " + restEnvironmentHost);
        this.restEnvironmentHost = restEnvironmentHost;
    }

    @Override
    public <T> String sendRequest(Context context, HttpRequest<T> request,
                                  String restEnvironmentHost, Gson gson) {
        Log.d(TAG, "HttpManager:sendRequest() with request: " + request + " url: " +
                restEnvironmentHost + " gson: " + gson);
        // A non-null host argument wins for this call only and leaves the field unchanged; if both
        // are null, the null reaches Retrofit's baseUrl, which rejects it.
        restEnvironmentHost = restEnvironmentHost != null ? restEnvironmentHost : this.restEnvironmentHost;
        // Reports the missing token through the request's own listener instead of sending, so
        // callers must handle the null return.
        if (headerData.getAuthToken() == null) {
            request.getListener().onError(CoreConversationApiError.badTokenError(context, "The authToken was never initialized."));
            return null;
        }
        return request.send(buildService(restEnvironmentHost, gson), headerData);
    }

    /**
     * Builds a new OkHttp client and Retrofit on every call; endpoint paths are relative, so they
     * resolve against this host.
     */
    private static Retrofit buildService(String restEnvironmentHost, Gson gson) {
        Log.d(TAG, "HttpManager:buildService() with restEnvironmentHost: " + restEnvironmentHost + " gson: " + gson);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Log.get());
        // BODY level logs headers and full request and response bodies through the app logger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor);

        // A null Gson falls back to Retrofit's default Gson converter.
        GsonConverterFactory gsonConverterFactory = (gson == null) ? GsonConverterFactory.create() : GsonConverterFactory.create(gson);
        return new Retrofit.Builder()
                .baseUrl(restEnvironmentHost)
                .addConverterFactory(gsonConverterFactory)
                .client(httpClient.build())
                .build();
    }

    @Override
    public void clearData() {
        // Only the token is cleared; session id and user agent survive, and later sends fail with
        // the bad-token error until a new token is set.
        headerData.setAuthToken(null);
    }

    @Override
    public String getSessionId() {
        return headerData.getSessionId();
    }

    @Override
    public void setSessionId(String sessionId) {
        headerData.setSessionId(sessionId);
    }

    @Override
    public String getUserAgent() {
        return headerData.getUserAgent();
    }

    @Override
    public void setUserAgent(String userAgent) {
        headerData.setUserAgent(userAgent);
    }

}
