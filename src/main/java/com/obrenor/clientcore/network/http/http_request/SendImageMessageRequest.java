/*
 * Posts an image message from a member to a conversation through an asynchronous Retrofit call
 * whose listener gets no payload. The constructor logs the ids and stores the ImageRepresentation
 * as given. send wraps the member id, the fixed "image" type and that representation into one
 * body, enqueues the call and returns the client reference without waiting for the server.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;
import com.obrenor.clientcore.model.request_info.ImageMessageInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class SendImageMessageRequest extends HttpRequest<Void> {

    private static final String TAG = SendImageMessageRequest.class.getName();
    private final String conversationId;
    private final String memberId;
    /**
     * Held by reference from the constructor, so changes the caller makes to this object before
     * send are seen when the body is built.
     */
    private final ImageRepresentation message;

    public SendImageMessageRequest(String conversationId, String memberId, ImageRepresentation message, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "SendImageMessageRequest:SendImageMessageRequest() conversationId: " + conversationId + " memberId: "
                + memberId);
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.message = message;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "SendImageMessageRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The fixed "image" type means this class sends only image events, whatever the
        // representation holds.
        ImageMessageInfo info = new ImageMessageInfo(memberId, "image", message);

        service
                .sendImageMessage(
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
