/*
 * Invites a user into a conversation by phone number over HTTP. The constructor stores and logs
 * the conversation id, user id and phone number. send wraps the client reference, user id and
 * number in a PstnMemberInfo body, then calls invitePstnToConversation with the conversation id
 * and header data. It enqueues the call with the default callback and returns the client reference
 * before any answer.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.PstnMemberInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class InviteUserPstnRequest extends HttpRequest<Void> {
    private final static String TAG = InviteUserPstnRequest.class.getName();
    private final String conversationId;
    private final String userId;
    private final String phoneNumber;

    public InviteUserPstnRequest(String conversationId,
                                 String userId, String phoneNumber, ICoreAPIActionListener<Void> listener) {
        super(listener);
        this.conversationId = conversationId;
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        Log.d(TAG, "InviteUserPstnRequest::InviteUserPstnRequest()conversationId:"+conversationId
                + " userId:" + userId + " phoneNumber:" + phoneNumber);
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "InviteUserPstnRequest:send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        // The body carries the same client reference that send returns.
        PstnMemberInfo memberInfo = new PstnMemberInfo(getClientReference(), userId, phoneNumber);
        // Success gives the listener a null Void body. Unlike AddUserRequest, no member id is
        // reported back.
        Call<Void> call = service.invitePstnToConversation(headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent(), conversationId, memberInfo);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
