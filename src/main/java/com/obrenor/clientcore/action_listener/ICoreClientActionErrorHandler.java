package com.obrenor.clientcore.action_listener;

/**
 * Told of every error that reaches a DefaultCoreAPIActionListener, so the client can react to
 * errors that end the session.
 */
public interface ICoreClientActionErrorHandler {

    void handleError(CoreConversationApiError apiError);
}
