/*
 * Posts a text message from a member to a conversation through an asynchronous Retrofit call, and
 * tells the listener only of success or failure. The constructor logs the ids but not the message
 * text. send wraps the member id, the fixed "text" type and the message into one body, enqueues
 * the call and returns the client reference straight away.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.TextMessageInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class SendTextMessageRequest extends HttpRequest<Void> {

    private static final String TAG = SendTextMessageRequest.class.getName();
    private final String conversationId;
    private final String memberId;
    private final String message;

    public SendTextMessageRequest(String conversationId, String memberId, String message, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "SendTextMessageRequest:SendTextMessageRequest() conversationId: " + conversationId + " memberId: "
                + memberId);
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.message = message;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "SendTextMessageRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The "text" type is fixed here, just as SendImageMessageRequest fixes "image". The
        // message string is passed without checks, so null or empty text reaches the body
        // unchanged.
        TextMessageInfo info = new TextMessageInfo(memberId, "text", message);

        service
                .sendTextMessage(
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
