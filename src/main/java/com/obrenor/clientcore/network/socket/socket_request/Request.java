package com.obrenor.clientcore.network.socket.socket_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.utils.logger.Log;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every socket request that expects a response. Each instance gets its own random tid;
 * the server echoes it as the "rid" of the response, which is how the response finds its request.
 *
 * @param <L> the listener told about the outcome
 * @param <T> the type the response is parsed into
 */
public abstract class Request<L extends ICoreAPIActionListener<T>, T> {
    private static final String TAG = Request.class.getName();

    /**
     * The kinds of socket request.
     */
    public enum TYPE {
        SESSION_LOGIN,
        SESSION_LOGOUT,
        SESSION_UPDATE_TOKEN
    }

    private final TYPE type;
    private final L listener;
    private final String tid;

    protected Request(TYPE type, L listener) {
        this.type = type;
        this.listener = listener;
        this.tid = UUID.randomUUID().toString();
    }

    public String getTid() {
        return tid;
    }

    public L getListener() {
        return listener;
    }

    /**
     * @return a new JSON object carrying only this request's tid, for makeJson to extend
     */
    protected JSONObject newTaggedResponse() throws JSONException {
        return new JSONObject().put("tid", tid);
    }

    /**
     * @return the payload to emit, or null when makeJson throws; the exception is only logged
     */
    public JSONObject toJson() {
        try {
            return makeJson();
        } catch (JSONException e) {
            Log.w(TAG, "Request:toJson() couldn't build the " + type + " request", e);
            return null;
        }
    }

    protected abstract JSONObject makeJson() throws JSONException;

    /**
     * @return the event name the request is emitted under
     */
    public abstract String getRequestName();

    /**
     * @return the event name of a successful response; a response under any other name is an
     * error
     */
    public abstract String getSuccessEventName();

    /**
     * Turns a successful response into the listener's value.
     *
     * @param jsonObject the whole response
     * @param body       its "body" object, never null
     */
    public abstract T parse(JSONObject jsonObject, JSONObject body) throws JSONException;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "type=" + type +
                ", tid='" + tid + '\'' +
                '}';
    }
}
