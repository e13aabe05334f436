/*
 * Base for requests that send a JSON payload under a name without awaiting a reply; subclasses
 * build the payload in makeJson.
 */
package com.obrenor.clientcore.network.socket.socket_request.ResponselessRequests;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GeneralRequest {

    abstract JSONObject makeJson() throws JSONException ;

    public abstract String getRequestName();

    public enum eRequestState{
        SUCCESS,
        ILLEGAL_ARGS,
        CONNECTION_ERROR,
        GENERAL_ERROR
    }

    public JSONObject toJson() {
        // On JSONException the stack trace is printed and null is returned.
        JSONObject jsonObject = null;
        try {
            jsonObject = makeJson();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
