/*
 * Requests one page of conversations over HTTP. The constructor stores the optional filters
 * unchanged. send fills in defaults, turning a null page size into 10 and a null order into a null
 * order string. It then calls getConversationsPage with the header data and enqueues it with the
 * default callback, which delivers the PageResponse to the listener. The cursor and state are
 * passed through as given.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.client.NexmoPageOrder;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GetConversationsPageRequest extends HttpRequest<PageResponse<Conversation>> {
    private static final String TAG = GetConversationsPageRequest.class.getName();
    private final String userId;
    private final Integer pageSize;
    private final NexmoPageOrder order;
    private final String state;
    private final String cursor;

    public GetConversationsPageRequest(String userId, Integer pageSize, NexmoPageOrder order, String state, String cursor, ICoreAPIActionListener<PageResponse<Conversation>> listener) {
        super(listener);
        this.userId = userId; // can be null
        this.pageSize = pageSize; //default = 10
        this.order = order;  // can be null
        this.state= state; // can be null
        this.cursor = cursor; // can be null
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, TAG + ":send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);
        String authToken = headerData.getAuthToken();
        String sessionId = headerData.getSessionId();
        String userAgent = headerData.getUserAgent();
        // The stored userId fills the service argument named username here, and it may be null.
        String username = this.userId;
        Integer page_size;
        // Example: a null pageSize gives 10 and 25 stays 25. There is no range check, so 0 or a
        // negative value is sent as is.
        if (this.pageSize != null) {
            page_size = this.pageSize;
        } else  {
            page_size = 10;
        }
        String asc;
        // The order enum is reduced to its getValue() string. A null order stays null rather than
        // picking a direction.
        if (this.order != null) {
             asc = this.order.getValue();
        } else {
            asc = null;
        }

        Call<PageResponse<Conversation>> call = service.getConversationsPage(authToken, sessionId, userAgent, username, page_size, asc, state, cursor);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
