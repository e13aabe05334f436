/*
 * Turns off push notifications for this device over HTTP. The device id is read from
 * DeviceProperties with the Context once, at construction, so the Context is not kept. send passes
 * that id and the header data to disablePushNotifications, enqueues the call with the default
 * callback, and returns the client reference before any answer arrives.
 */
package com.obrenor.clientcore.network.http.http_request;

import android.content.Context;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.clientcore.utils.DeviceProperties;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DisablePushNotificationsRequest extends HttpRequest<Void> {
    private final static String TAG = DisablePushNotificationsRequest.class.getName();
    private final String deviceId;

    public DisablePushNotificationsRequest(Context context, ICoreAPIActionListener<Void> listener) {
        super(listener);
        this.deviceId = DeviceProperties.getDeviceId(context);
        Log.d(TAG, "DisablePushNotificationsRequest:DisablePushNotificationsRequest() " + toString());
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "DisablePushNotificationsRequest:send() retrofit: " + retrofit);

        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        // No body is sent; the device id is the only request-specific argument.
        Call<Void> call = service.disablePushNotifications(headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent(), deviceId);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
