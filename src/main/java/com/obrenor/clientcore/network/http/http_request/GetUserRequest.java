/*
 * Fetches one user's details over HTTP by user id. send creates the NexmoClientHttpService from
 * the given Retrofit and calls getUserInfo with the header data and the stored id. It enqueues the
 * call with the default callback, which passes the User body to the listener, and returns the
 * client reference without waiting.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GetUserRequest extends HttpRequest<User> {
    private final static String TAG = GetUserRequest.class.getName();
    private final String userId;

    public GetUserRequest(String userId, ICoreAPIActionListener<User> listener) {
        super(listener);
        Log.d(TAG, "GetUserRequest:GetUserRequest() userId: " + userId);
        this.userId = userId;
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "GetUserRequest:send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        // A non-2xx answer becomes a general error whose detail is the error body text, or the
        // status message if that text cannot be read.
        Call<User> call = service.getUserInfo(headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent(), userId);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
