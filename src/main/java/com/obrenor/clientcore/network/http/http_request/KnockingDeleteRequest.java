/*
 * Deletes a knocking entry on the server by its id through an asynchronous Retrofit call. The
 * listener gets no payload, as the Void type shows, and send returns the client reference without
 * waiting for a reply.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class KnockingDeleteRequest extends HttpRequest<Void> {

    private static final String TAG = KnockingDeleteRequest.class.getName();
    private final String knockingId;

    public KnockingDeleteRequest(String knockingId, ICoreAPIActionListener<Void> listener) {
        super(listener);
        this.knockingId = knockingId;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "KnockingNewRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // No request body is built here; the id is passed as a call argument next to the three
        // header values.
        service
            .KnockingDelete(
                headerData.getAuthToken(),
                headerData.getSessionId(),
                headerData.getUserAgent(),
                knockingId
            )
            .enqueue(getDefaultCallBack());
    return getClientReference();
  }
}
