package com.obrenor.client.request_listener;

/**
 * Callback for a single request made through the client. Exactly one of the two methods is called
 * once the request has finished.
 *
 * @param <T> The type of the result the request delivers.
 */
public interface NexmoRequestListener<T> {
    /**
     * Called when the request failed.
     *
     * @param apiError The error describing the failure.
     */
    void onError(NexmoApiError apiError);

    /**
     * Called when the request succeeded.
     *
     * @param result The result of the request; may be null where the request delivers none.
     */
    void onSuccess(T result);
}
