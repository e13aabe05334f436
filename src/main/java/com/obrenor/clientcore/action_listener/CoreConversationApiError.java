package com.obrenor.clientcore.action_listener;

import android.content.Context;

import com.obrenor.client.R;
import com.obrenor.utils.logger.Log;

/**
 * Class describing an api error encountered by the client.
 */
public class CoreConversationApiError extends Throwable {
    private static final String TAG = CoreConversationApiError.class.getSimpleName();
    private final String type;
    private final String message;
    private final String tid;
    private final String conversationId;

    /**
     * Private, so errors are built only through the factories below. Nothing is passed to
     * Throwable, so toString and getLocalizedMessage show the overridden getMessage.
     */
    private CoreConversationApiError(String type, String message, String tid, String conversationId) {
        Log.d(TAG, "CoreConversationApiError ctr with " +
                "type: " + type +
                " message: " + message +
                " tid: " + tid +
                " conversationId: " + conversationId);
        this.type = type;
        this.message = message;
        this.tid = tid;
        this.conversationId = conversationId;
    }

    /**
     * The factories that take a Context read the type from string resources, so the type follows
     * the app's resources. Tid and conversation id stay null.
     */
    public static CoreConversationApiError invalidArgs(final Context context, String message) {
        return new CoreConversationApiError(context.getString(R.string.invalid_args_type), message, null, null);
    }

    public static CoreConversationApiError invalidNetworkState(final Context context, String message) {
        return new CoreConversationApiError(context.getString(R.string.invalid_network_state_type), message, null, null);
    }

    public static CoreConversationApiError connectionProblem(final Context context, String message) {
        return new CoreConversationApiError(context.getString(R.string.connection_problem_type), message, null, null);
    }

    public static CoreConversationApiError generalError(String type, String message) {
        return new CoreConversationApiError(type, message, null, null);
    }

    public static CoreConversationApiError badTokenError(final Context context, String message) {
        return new CoreConversationApiError(context.getString(R.string.bad_authToken), message, null, null);
    }

    /**
     * The only factory that sets a tid. illegalDTMF sets only the conversation id.
     */
    public static CoreConversationApiError eventError(String type, String message, String tid, String conversationId) {
        return new CoreConversationApiError(type, message, tid, conversationId);
    }

    public static CoreConversationApiError illegalDTMF(String conversationId) {
        return new CoreConversationApiError("illegalDTMF", "illegal DTMF", null, conversationId);
    }

    /**
     * Fixed type and message, with no tid or conversation id.
     */
    public static CoreConversationApiError emptyResultError() {
        return new CoreConversationApiError("emptyResultError", "empty Result Error", null, null);
    }

    /**
     * @return The tid which relates to the cause of the error if it was a request to the api that caused it.
     */
    public String getTid() {
        return tid;
    }

    /**
     * @return The id of the conversation that relates to the cause of the error if it was a request to the api that caused it.
     */
    public String getConversationId() {
        return conversationId;
    }

    /**
     * @return The general type of the error.
     */
    public String getType() {
        return type;
    }

    /**
     * @return The error message.
     */
    @Override
    public String getMessage() {
        return message;
    }

}
