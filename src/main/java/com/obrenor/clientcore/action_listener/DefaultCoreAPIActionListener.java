package com.obrenor.clientcore.action_listener;

import com.obrenor.clientcore.ICoreAPIActionListener;

/**
 * Wraps a caller's listener. Results go straight to it; an error goes first to the error handler
 * and then to the listener.
 */
public class DefaultCoreAPIActionListener<T> implements ICoreAPIActionListener<T> {

    private final ICoreAPIActionListener<T> listener;
    private final ICoreClientActionErrorHandler errorHandler;

    public DefaultCoreAPIActionListener(ICoreAPIActionListener<T> listener, ICoreClientActionErrorHandler errorHandler) {
        this.listener = listener;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(T result) {
        listener.onSuccess(result);
    }

    @Override
    public void onError(CoreConversationApiError apiError) {
        errorHandler.handleError(apiError);
        listener.onError(apiError);
    }
}
