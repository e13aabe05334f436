/*
 * Bridges raw socket responses to a Request: the request parses the JSON, and the result goes to a
 * subclass through onParsedResponseData. Error payloads go to the request's listener as a
 * CoreConversationApiError.
 */
package com.obrenor.clientcore.network.socket.socket_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public abstract class CAPIRequest<T> {
    private final Request<ICoreAPIActionListener<T>, T> request;

    CAPIRequest(Request<ICoreAPIActionListener<T>, T> request ) {
        this.request = request;
    }

    public final void onRawUnprocessResponseData(JSONObject json) throws JSONException {
        JSONObject body = json.optJSONObject("body");
        // A missing or non-object body is replaced by an empty object, so parse never receives a
        // null body.
        if (null == body) {
            body = new JSONObject();
        }
        T parsedResponse = request.parse(json, body);
        onParsedResponseData(parsedResponse);
    }

    public void onError(String event, JSONObject jsonObject) {
        ICoreAPIActionListener<T> listener = request.getListener();
        // With no listener registered, the error is dropped.
        if (listener == null) {
            return;
        }

        // optString with a null fallback leaves rid and cid null when the payload lacks them.
        String rid = jsonObject.optString("rid", null);
        String cid = jsonObject.optString("cid", null);

        listener.onError(CoreConversationApiError
                .eventError(event, jsonObject.toString(), rid, cid));
    }

    abstract void onParsedResponseData(T parsedResponse);

    public Request<ICoreAPIActionListener<T>, T> getRequest() {
        return request;
    }
}
