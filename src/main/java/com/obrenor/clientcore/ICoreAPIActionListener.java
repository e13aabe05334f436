package com.obrenor.clientcore;

import com.obrenor.clientcore.action_listener.CoreConversationApiError;

/**
 * Result callback of one core API call: onSuccess with the call's result, or onError.
 */
public interface ICoreAPIActionListener<T> {

    void onSuccess(T result);

    void onError(CoreConversationApiError apiError);
}
