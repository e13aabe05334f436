/*
 * Sends a new auth token under the session:update-token event and takes
 * session:update-token:success as the reply; the reply carries no value, so listeners receive a
 * Void result.
 */
package com.obrenor.clientcore.network.socket.socket_request;

import com.obrenor.clientcore.ICoreAPIActionListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTokenRequest extends Request<ICoreAPIActionListener<Void>, Void> {

    private static final String UPDATE_TOKEN_SUCCESS = "session:update-token:success";
    private static final String UPDATE_TOKEN_REQUEST = "session:update-token";

    private final String authToken;

    public UpdateTokenRequest(String authToken, ICoreAPIActionListener<Void> listener) {
        super(TYPE.SESSION_UPDATE_TOKEN, listener);
        this.authToken = authToken;
    }


    @Override
    protected JSONObject makeJson() throws JSONException {
        // The token is nested under "body" inside the object from newTaggedResponse, giving {...,
        // "body": {"token": authToken}}.
        JSONObject body = new JSONObject()
                .put("token", authToken);
        return newTaggedResponse()
                .put("body", body);
    }

    @Override
    public String getRequestName() {
        return UPDATE_TOKEN_REQUEST;
    }

    @Override
    public String getSuccessEventName() {
        return UPDATE_TOKEN_SUCCESS;
    }

    @Override
    public Void parse(JSONObject jsonObject, JSONObject body) throws JSONException {
        // Void has no instance, so null is the only possible result.
        return null;
    }


}
