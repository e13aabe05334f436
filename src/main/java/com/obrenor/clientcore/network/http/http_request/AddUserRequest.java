/*
 * Adds a user to a conversation over HTTP and reports the new member id. A constructor stores the
 * target conversation, the user fields, the member action and three media flags. send builds a
 * MemberInfo body that carries the request's client reference, enqueues the call on the
 * NexmoClientHttpService created from the given Retrofit, and returns that reference at once. A
 * custom callback later gives the listener either the id string or a general error.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.member.MemberId;
import com.obrenor.clientcore.model.request_info.MemberInfo;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddUserRequest extends HttpRequest<String> {
    private final static String TAG = AddUserRequest.class.getName();
    private final String conversationId;
    private final String userId;
    private final String username;
    private final MemberInfo.eMemberAction memberAction;
    private final boolean withMedia;
    private final boolean muteOn;
    private final boolean earmuffOn;

    /**
     * In this short form withMedia, muteOn and earmuffOn are all false. memberAction must be
     * non-null because the log line calls getId() on it. userId and username may be null, and are
     * then left out of the log.
     */
    public AddUserRequest(String conversationId, String userId, String username,
                          MemberInfo.eMemberAction memberAction, ICoreAPIActionListener<String> listener) {
        super(listener);
        Log.d(TAG, "AddUserRequest:AddUserRequest() conversationId: " + conversationId
                + (userId != null ? " userId: " + userId : "") + (username != null ? " username: " + username : "")
                + " memberAction: " + memberAction.getId());
        this.conversationId = conversationId;
        this.userId = userId;
        this.username = username;
        this.memberAction = memberAction;
        this.withMedia = false;
        this.muteOn = false;
        this.earmuffOn = false;
    }

    /**
     * This full form takes caller-chosen media flags. Unlike the short form it logs nothing and
     * does not dereference memberAction.
     */
    public AddUserRequest(String conversationId, String userId, String username,
                          MemberInfo.eMemberAction memberAction, boolean withMedia, boolean muteOn, boolean earmuffOn,
                          ICoreAPIActionListener<String> listener) {
        super(listener);
        this.conversationId = conversationId;
        this.userId = userId;
        this.username = username;
        this.memberAction = memberAction;
        this.withMedia = withMedia;
        this.muteOn = muteOn;
        this.earmuffOn = earmuffOn;
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "AddUserRequest:send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        // The client reference placed in the body is the same value that send returns.
        MemberInfo member = new MemberInfo(getClientReference(), userId, username, memberAction, withMedia, muteOn,
                earmuffOn);

        Call<MemberId> call = service.addUserToConversation(headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent(), conversationId, member);

        // A dedicated callback is used instead of getDefaultCallBack because the listener receives
        // only the id string, not the MemberId wrapper.
        call.enqueue(new Callback<MemberId>() {
            @Override
            public void onResponse(Call<MemberId> call, Response<MemberId> response) {
                if (response.isSuccessful()) {
                    MemberId memberId = response.body();
                    // A 2xx response with an empty body or a null id is reported as an error, so
                    // onSuccess here never receives null.
                    if (memberId != null && memberId.getId() != null) {
                        getListener().onSuccess(memberId.getId());
                    } else {
                        getListener().onError(CoreConversationApiError.generalError(TAG + " failed", "memberId is null"));
                    }
                } else {
                    try {
                        // Reading the error body can throw IOException. In that case
                        // response.message() becomes the detail instead; for example, a 403 whose
                        // body cannot be read reports its status message text.
                        getListener().onError(CoreConversationApiError.generalError(TAG + " failed", response.errorBody() != null ? response.errorBody().string() : null));
                    } catch (IOException e) {
                        getListener().onError(CoreConversationApiError.generalError(TAG + " failed", response.message()));
                    }
                }
            }

            @Override
            public void onFailure(Call<MemberId> call, Throwable t) {
                getListener().onError(CoreConversationApiError.generalError(TAG + " failed", t.getMessage()));
            }
        });

        // Returns before the network call finishes; the listener is called later from the enqueued
        // callback.
        return getClientReference();
    }
}
