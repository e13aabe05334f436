/*
 * Fetches one conversation's details over HTTP. The constructor stores the conversation id. send
 * calls getConversationInfo with the header data and that id, then enqueues it with HttpRequest's
 * default callback, which hands the parsed Conversation body to the listener. send returns the
 * client reference immediately, before the response.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GetConversationInfoRequest extends HttpRequest<Conversation> {
    private final static String TAG = GetConversationInfoRequest.class.getName();
    private final String conversationId;

    public GetConversationInfoRequest(String conversationId, ICoreAPIActionListener<Conversation> listener) {
        super(listener);
        Log.d(TAG, "GetConversationInfoRequest:GetConversationInfoRequest() conversationId: "
                + conversationId);
        this.conversationId = conversationId;
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "GetConversationInfoRequest:send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        Call<Conversation> call = service.getConversationInfo(headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent(), conversationId);
        // With the default callback, a 2xx response with no body reaches onSuccess as null, so
        // listeners must allow for that.
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
