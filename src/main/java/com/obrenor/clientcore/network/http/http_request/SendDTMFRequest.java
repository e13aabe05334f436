/*
 * Sends a DTMF digit on behalf of a member of a conversation through an asynchronous Retrofit
 * call, and reports only success or failure to the listener. send puts the member id and the digit
 * into one body, addresses the call by conversation id, enqueues it and returns the client
 * reference immediately.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.DTMFInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.Log;

import retrofit2.Retrofit;

public class SendDTMFRequest extends HttpRequest<Void> {

    private static final String TAG = SendDTMFRequest.class.getName();
    private final String conversationId;
    private final String memberId;
    private final String digit;

    public SendDTMFRequest(String conversationId, String memberId, String digit, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.digit = digit;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "SendTextMessageRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The digit is a String and is passed without checks, so any text reaches the body,
        // including several characters or an empty string.
        DTMFInfo info = new DTMFInfo(memberId, digit);

        service
            .sendDTMF(
                headerData.getAuthToken(),
                headerData.getSessionId(),
                headerData.getUserAgent(),
                conversationId,
                info
            )
            .enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
