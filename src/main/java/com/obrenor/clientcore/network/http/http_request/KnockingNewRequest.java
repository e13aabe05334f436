/*
 * Creates a knocking entry for a user name and a phone number, and hands the server's
 * KnockingCreateResponse to the listener once the asynchronous call completes. send puts the
 * client reference, a fixed "app" value and both stored strings into one body, enqueues the call
 * and returns the reference straight away.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.KnockingCreateResponse;
import com.obrenor.clientcore.model.request_info.KnockingNewInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class KnockingNewRequest extends HttpRequest<KnockingCreateResponse> {

    private static final String TAG = KnockingNewRequest.class.getName();
    private final String userName;
    private final String phoneNumber;

    public KnockingNewRequest(String userName, String phoneNumber, ICoreAPIActionListener<KnockingCreateResponse> networkListener) {
        super(networkListener);
        this.userName = userName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "KnockingNewRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // Both strings go into the body as stored, with no check, so null or empty values reach
        // the server unchanged.
        KnockingNewInfo info = new KnockingNewInfo(getClientReference(), "app", userName, phoneNumber);

        service
                .KnockingCreate(
                        headerData.getAuthToken(),
                        headerData.getSessionId(),
                        headerData.getUserAgent(),
                        info
                )
                .enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
