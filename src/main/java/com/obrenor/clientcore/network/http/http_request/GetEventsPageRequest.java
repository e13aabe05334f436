/*
 * Requests one page of events from a conversation over HTTP. The constructor stores the
 * conversation id plus the optional range, page size, order, cursor and event type. send copies
 * these into locals, replaces a null page size with 10, and turns the order into its string value
 * or null. It then calls getEventsPage and enqueues it with the default callback. The listener
 * receives the PageResponse of events or a general error, and send returns the client reference at
 * once.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.client.NexmoPageOrder;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.events.Event;
import com.obrenor.clientcore.network.http.NexmoClientHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GetEventsPageRequest extends HttpRequest<PageResponse<Event>> {
    private static final String TAG = GetEventsPageRequest.class.getName();
    private final String conversationId;
    private final Integer startId;
    private final Integer endId;
    private final Integer pageSize;
    private final NexmoPageOrder order;
    private final String cursor;
    private final String eventType;

    public GetEventsPageRequest(String conversationId, Integer startId, Integer endId, Integer pageSize, NexmoPageOrder order, String cursor, String eventType, ICoreAPIActionListener<PageResponse<Event>> listener) {
        super(listener);
        this.conversationId = conversationId;
        this.startId = startId; // can be null
        this.endId = endId;  // can be null
        this.pageSize = pageSize; //default = 10
        this.order = order; // can be null
        this.cursor = cursor; // can be null
        this.eventType = eventType; // can be null
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, TAG + ":send() retrofit: " + retrofit);
        NexmoClientHttpService service = retrofit.create(NexmoClientHttpService.class);

        String authToken = headerData.getAuthToken();
        String sessionId = headerData.getSessionId();
        String userAgent = headerData.getUserAgent();
        String conversation_id = this.conversationId;
        // startId and endId go out unchanged, including null. Their relative order is not checked,
        // so a start above the end is sent as is.
        Integer start_id = this.startId;
        Integer end_id = this.endId;
        Integer page_size;
        // Example: a null pageSize becomes 10 while 50 passes through, the same default the
        // conversations page request uses.
        if (this.pageSize != null) {
           page_size = this.pageSize;
        } else  {
            page_size = 10;
        }
        String asc;
        if (this.order != null) {
            asc = this.order.getValue();
        } else {
            asc = null;
        }

        // The arguments go in this order: conversation id, start, end, size, order, cursor, then
        // event type.
        Call<PageResponse<Event>> call = service.getEventsPage(authToken, sessionId, userAgent, conversation_id, start_id, end_id, page_size, asc, cursor, eventType);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
