/*
 * Asks the server to put an existing member of a conversation into the joined state, using a
 * service interface built by Retrofit. The constructor only logs and stores the two ids. send
 * builds the request body, enqueues the call to run asynchronously and returns at once, so the
 * outcome reaches the listener through the default callback, not through the return value. Each
 * call of send enqueues a new request, because nothing records that one was already sent.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.request_info.MemberInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Retrofit;

public class JoinMemberRequest extends HttpRequest<Void> {

    private static final String TAG = JoinMemberRequest.class.getName();
    private final String conversationId;
    private final String memberId;

    public JoinMemberRequest(String conversationId, String memberId, ICoreAPIActionListener<Void> networkListener) {
        super(networkListener);
        Log.d(TAG, "JoinMemberRequest:JoinMemberRequest() conversationId: " + conversationId + " memberId: "
                + memberId);
        this.conversationId = conversationId;
        this.memberId = memberId;
    }

    @Override
    public String send(Retrofit retrofitV3, HeaderData headerData) {
        Log.d(TAG, "JoinMemberRequest:send() retrofit: " + retrofitV3);
        NexmoClientHttpService service = retrofitV3.create(NexmoClientHttpService.class);

        // The body carries the JOIN action and a client reference taken from getClientReference,
        // the same method send calls for its return value, so a caller can tie the later callback
        // to this request.
        MemberInfo info = new MemberInfo(getClientReference(), MemberInfo.eMemberAction.JOIN);

        service
                .joinMemberToConversation(
                        headerData.getAuthToken(),
                        headerData.getSessionId(),
                        headerData.getUserAgent(),
                        conversationId,
                        memberId,
                        info
                )
                .enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
