package com.obrenor.clientcore.model.request_info;

import com.google.gson.annotations.SerializedName;
import com.obrenor.utils.logger.Log;

/**
 * Push notifications info model used to build the request sent to the server
 */
public class PushNotificationsInfo extends RequestInfo {

    private static final String TAG = PushNotificationsInfo.class.getName();

    /**
     * The push notification token
     */
    @SerializedName("device_token")
    private final String deviceToken;

    /**
     * Push notifications type
     */
    @SerializedName("device_type")
    private final String deviceType;

    /**
     * Create a PushNotificationsInfo
     */
    public PushNotificationsInfo(final String applicationId, final String token, final String type) {
        Log.d(TAG, "PushNotificationsInfo:PushNotificationsInfo() with deviceToken: " + token + " deviceType: " + type);

        // Only the token and the type are written, as "device_token" and "device_type".
        // applicationId is not part of the JSON.
        deviceToken = token;
        deviceType = type;
    }

    @Override
    public String toString() {
        // Lists the same two fields that Gson writes, so log output matches the request content.
        return "PushNotificationsInfo{"
                + "deviceToken='" + deviceToken + '\''
                + ", deviceType='" + deviceType + '\''
                + '}';
    }
}
