/*
 * Registers a push token for this device over HTTP. The device id and type are captured when the
 * request is built, the id from the given Context. send wraps the client reference, the token and
 * the device type in a PushNotificationsInfo body, passes the device id as a separate argument,
 * and enqueues enablePushNotifications with the default callback. send returns the client
 * reference; success or failure reaches the Void listener later.
 */
package com.obrenor.clientcore.network.http.http_request;

import android.content.Context;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.PushNotificationsInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.clientcore.utils.DeviceProperties;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class EnablePushNotificationsRequest extends HttpRequest<Void> {
    private final static String TAG = EnablePushNotificationsRequest.class.getName();
    private final String deviceId;
    /**
     * This field initializer runs for every new instance after the HttpRequest constructor and
     * before the constructor body.
     */
    private final String deviceType = DeviceProperties.getDeviceType();
    private final String deviceToken;

    public EnablePushNotificationsRequest(String deviceToken, Context context,
                                          ICoreAPIActionListener<Void> listener) {
        super(listener);
        this.deviceId = DeviceProperties.getDeviceId(context);
        this.deviceToken = deviceToken;
        Log.d(TAG, "EnablePushNotificationsRequest:EnablePushNotificationsRequest() " + toString());
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "EnablePushNotificationsRequest:send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        // The device type travels inside the body, while the device id goes outside it as its own
        // argument.
        PushNotificationsInfo pushNotificationsInfo = new PushNotificationsInfo(getClientReference(), deviceToken,
                deviceType);
        Call<Void> call = service.enablePushNotifications(headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent(), deviceId, pushNotificationsInfo);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
