/*
 * Posts an application-defined event, with a type name and a map of data, to a conversation
 * through an asynchronous Retrofit call whose listener gets no payload. The constructor keeps the
 * map by reference, so any entries changed before send are the ones sent. send adds a prefix to
 * the type, builds the body, enqueues the call and returns the client reference at once.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.CustomEventInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import java.util.HashMap;

import retrofit2.Retrofit;

public class SendCustomEventRequest extends HttpRequest<Void> {

    private static final String TAG = SendTextMessageRequest.class.getName();
    private final String conversationId;
    private final String memberId;
    private final String customType;
    private final HashMap customData;

    public SendCustomEventRequest(String conversationId, String memberId, String customType,
        HashMap<String, Object> customData, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "SendTextMessageRequest:SendCustomEventRequest() conversationId: " + conversationId
            + " memberId: " + memberId);
        this.conversationId = conversationId;
        this.memberId = memberId;
        this.customType = customType;
        this.customData = customData;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "SendTextMessageRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The type always gets the "custom:" prefix, so "like" becomes "custom:like". A null type
        // gives "custom:null" through string concatenation.
        CustomEventInfo info = new CustomEventInfo(memberId, "custom:"
             + customType, customData);

        service
            .sendCustomEvent(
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
