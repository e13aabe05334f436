package com.obrenor.client.request_listener;

import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.utils.logger.Log;

import java.util.Objects;

/**
 * Class describing an api error encountered by the client.
 */
public class NexmoApiError {
    /**
     * Type given to errors built by missingParams, which carry no tid or conversation id.
     */
    private final static String MISSING_PARAMS = "missing-params";
    private final static String TAG = NexmoApiError.class.getName();
    private final String type;
    private final String message;
    private final String tid;
    private final String conversationId;

    /**
     * Protected so subclasses can be built. Any of the four values may be null, and each getter
     * returns it exactly as given.
     */
    protected NexmoApiError(String type, String message, String tid, String conversationId) {
        Log.d(TAG, "NexmoApiError ctr with " +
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
     * Copies type, message, tid and conversation id unchanged. The core error must not be null.
     */
    public static NexmoApiError fromCoreError(CoreConversationApiError error) {
        return new NexmoApiError(error.getType(), error.getMessage(), error.getTid(), error.getConversationId());
    }

    public static NexmoApiError missingParams(String message) {
        return new NexmoApiError(MISSING_PARAMS, message, null, null);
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
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // NexmoApiError with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        NexmoApiError that = (NexmoApiError) o;

        if (!Objects.equals(tid, that.tid))
            return false;
        if (!Objects.equals(conversationId, that.conversationId))
            return false;
        if (!Objects.equals(type, that.type))
            return false;
        return Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with null counted as 0. Change both together, or
        // errors that are equal may hash differently.
        int result = tid != null ? tid.hashCode() : 0;
        result = 31 * result + (conversationId != null ? conversationId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
