/*
 * Base class for every request in this package. It keeps the result listener, creates a random
 * client reference for each instance, and supplies a default Retrofit callback. Each subclass
 * implements send, which builds and enqueues a call and returns the reference; the callback later
 * turns the response into onSuccess or onError on the listener.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.utils.logger.Log;

import java.io.IOException;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class HttpRequest<T> {
    private final ICoreAPIActionListener<T> listener;
    private final String clientReference;

    HttpRequest(ICoreAPIActionListener<T> iCoreAPIActionListener) {
        listener = iCoreAPIActionListener;
        // Each request object gets a fresh random UUID. Subclasses return it from send, and some
        // also put it in the request body.
        clientReference = UUID.randomUUID().toString();
    }

    public ICoreAPIActionListener<T> getListener() {
        return listener;
    }

    Callback<T> getDefaultCallBack() {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Log.d(getClass().getName(), "HttpRequest:send():onResponse: " + response);
                if (response.isSuccessful()) {
                    // The body is passed on unchanged; for Void requests or empty responses it is
                    // null.
                    listener.onSuccess(response.body());
                } else {
                    try {
                        // Reading the error body may throw IOException, in which case the status
                        // message is used as the detail.
                        listener.onError(CoreConversationApiError.generalError(getClass().getName() + " failed", response.errorBody() != null ? response.errorBody().string() : null));
                    } catch (IOException e) {
                        listener.onError(CoreConversationApiError.generalError(getClass().getName() + " failed", response.message()));
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.w(getClass().getName(), "HttpRequest:send():onFailure: " + t);
                listener.onError(CoreConversationApiError.generalError(getClass().getName() + " failed", t.getMessage()));
            }
        };
    }

    String getClientReference() {
        return clientReference;
    }

    /**
     * Each subclass here enqueues its call rather than executing it, and returns the client
     * reference. Results reach the caller only through the listener.
     */
    public abstract String send(Retrofit retrofit, HeaderData headerData);
}
