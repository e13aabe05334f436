/*
 * Creates a conversation over HTTP from a name and a display name, and reports the new
 * conversation id. The constructor only stores the two names. send wraps them in a Conversation
 * whose other five arguments are null, enqueues createConversation with the header data, and
 * returns the client reference straight away. A custom callback unwraps the ConversationId, so the
 * listener receives the bare id string or a general error.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.conversation.ConversationId;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreateConversationRequest extends HttpRequest<String> {
    private static final String TAG = CreateConversationRequest.class.getName();
    private final String conversationDisplayName;
    private final String conversationName;

    /**
     * The parameter order is name then display name, the reverse of the field declarations; both
     * are stored as given, null included.
     */
    public CreateConversationRequest(String conversationName,
                                     String conversationDisplayName, ICoreAPIActionListener<String> listener) {
        super(listener);
        Log.d(TAG, "CreateConversationRequest:CreateConversationRequest() with conversationDisplayName: "
                + conversationDisplayName + " conversationName: " + conversationName);
        this.conversationDisplayName = conversationDisplayName;
        this.conversationName = conversationName;
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "CreateConversationRequest:send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        // The name goes in the second position and the display name in the third; every other
        // argument is null.
        Conversation conversation = new Conversation(null, conversationName,
                conversationDisplayName, null, null, null, null);

        Call<ConversationId> call = service.createConversation(headerData.getAuthToken(),
                headerData.getSessionId(), headerData.getUserAgent(), conversation);

        call.enqueue(new Callback<ConversationId>() {
            @Override
            public void onResponse(Call<ConversationId> call, Response<ConversationId> response) {
                // Success needs both a 2xx status and a body with a non-null id; otherwise onError
                // gets "conversationId is null".
                if (response.isSuccessful()) {
                    ConversationId conversationId = response.body();
                    if (conversationId != null && conversationId.getId() != null) {
                        getListener().onSuccess(conversationId.getId());
                    } else {
                        getListener().onError(CoreConversationApiError.generalError(TAG + " failed", "conversationId is null"));
                    }
                } else {
                    try {
                        // For a non-2xx response the raw error body text is the detail, or null if
                        // there is no error body. If reading that body throws, response.message()
                        // is used instead.
                        getListener().onError(CoreConversationApiError.generalError(TAG + " failed", response.errorBody() != null ? response.errorBody().string() : null));
                    } catch (IOException e) {
                        getListener().onError(CoreConversationApiError.generalError(TAG + " failed", response.message()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ConversationId> call, Throwable t) {
                getListener().onError(CoreConversationApiError.generalError(TAG + " failed", t.getMessage()));
            }
        });
        // This is the local client reference, not the server's conversation id, which arrives only
        // through the listener.
        return getClientReference();
    }
}
