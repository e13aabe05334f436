package com.obrenor.clientcore.network.socket.socket_request;

import android.content.Context;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.clientcore.utils.DeviceProperties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a session on the connected socket with the auth token. The success response names the
 * session and the user the token belongs to.
 */
public class LoginRequest extends Request<ICoreAPIActionListener<LoginRequest.LoginInfoBundle>, LoginRequest.LoginInfoBundle> {

    private static final String LOGIN_REQUEST = "session:login";
    private static final String LOGIN_SUCCESS = "session:login:success";

    private final String authToken;
    private final String deviceId;

    public LoginRequest(String authToken, Context context, ICoreAPIActionListener<LoginInfoBundle> listener) {
        super(TYPE.SESSION_LOGIN, listener);
        this.authToken = authToken;
        // Read once here, so the same device id is sent however often toJson runs.
        this.deviceId = DeviceProperties.getDeviceId(context);
    }

    @Override
    protected JSONObject makeJson() throws JSONException {
        JSONObject body = new JSONObject()
                .put("token", authToken)
                .put("device_id", deviceId)
                .put("device_type", DeviceProperties.getDeviceType());
        return newTaggedResponse()
                .put("body", body);
    }

    @Override
    public String getRequestName() {
        return LOGIN_REQUEST;
    }

    @Override
    public String getSuccessEventName() {
        return LOGIN_SUCCESS;
    }

    /**
     * The body's "id" is the session id; "user_id" and "name" describe the logged-in user. Absent
     * values are null.
     */
    @Override
    public LoginInfoBundle parse(JSONObject jsonObject, JSONObject body) throws JSONException {
        String sessionId = body.optString("id", null);
        User user = new User(body.optString("user_id", null), body.optString("name", null),
                body.optString("display_name", null), body.optString("image_url", null));
        return new LoginInfoBundle(user, sessionId);
    }

    /**
     * What a successful login yields: the user and the id of the new session.
     */
    public static class LoginInfoBundle {
        private final User user;
        private final String sessionId;

        LoginInfoBundle(User user, String sessionId) {
            this.user = user;
            this.sessionId = sessionId;
        }

        public User getUser() {
            return user;
        }

        public String getSessionId() {
            return sessionId;
        }

        @Override
        public String toString() {
            return "LoginInfoBundle{" +
                    "user=" + user +
                    ", sessionId='" + sessionId + '\'' +
                    '}';
        }
    }
}
