/*
 * Turns a page of core Conversation records into a page of NexmoConversation objects, and lets
 * callers move to the next or previous page. For each conversation id on a core page, a separate
 * NexmoClient.getConversation request is issued. Every callback, success or failure, bumps a
 * shared counter. Only when that counter reaches the page's item count is the collected list
 * sorted by the page order and handed to the listener, once. getPageRequest fetches a raw page
 * from the core conversation client and feeds it into the same conversion, while getNext and
 * getPrev rewrap the base class's result as a NexmoConversationsPage.
 */
package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.utils.Log;

import java.util.ArrayList;
import java.util.Collections;

public class NexmoConversationsPage extends NexmoPage<NexmoConversation>
{
    private static final String TAG = NexmoConversationsPage.class.getName();
    public NexmoConversationsPage(PageResponse<NexmoConversation> pageResponse) {
        super(pageResponse);
    }

    /**
     * Package-level entry point for converting a core page fetched elsewhere; it only delegates,
     * so the result arrives later through the listener.
     */
    static void CreateNexmoConversationsPageFromConversation(PageResponse<Conversation> pageResponse, NexmoRequestListener<NexmoPage<NexmoConversation>> listener)
    {
        convertConversationToNexmoConversation(pageResponse, listener);
    }

    private static void convertConversationToNexmoConversation(final PageResponse<Conversation> pageResponse, final NexmoRequestListener<NexmoPage<NexmoConversation>> listener)
    {
        final ArrayList<NexmoConversation> nexmoConversations = new ArrayList<>();
        // A one-element array, because the anonymous listeners below can capture only effectively
        // final locals; all per-conversation callbacks share this counter and the
        // nexmoConversations list.
        final int[] numOfFinishRequests = {0};
        // An empty page issues no requests, so it has to be answered right away
        if (pageResponse.getData().size() == 0)
        {
            // The empty result still keeps the source page's size, cursor, filter and links, so
            // the caller can move on from it.
            listener.onSuccess(new NexmoConversationsPage(new PageResponse<NexmoConversation>(pageResponse.getPageSize(), pageResponse.getCursor(), pageResponse.getFilter(), nexmoConversations, pageResponse.getLinks())));
            return;
        }
        for (final Conversation conversation: pageResponse.getData())
        {
            NexmoClient.get().getConversation(conversation.getId(), new NexmoRequestListener<NexmoConversation>()
            {
                @Override
                public void onError(NexmoApiError apiError)
                {
                    // A failed lookup is logged and counted but adds nothing, so the delivered
                    // page holds fewer items than the core page.
                    Log.d(TAG, TAG + ":onError()" + apiError);
                    numOfFinishRequests[0]++;
                    checkAndFinishRequests();
                }

                @Override
                public void onSuccess(NexmoConversation result)
                {
                    // Items are appended in callback order, which is why the list is sorted only
                    // after every lookup has returned.
                    nexmoConversations.add(result);

                    numOfFinishRequests[0]++;
                    checkAndFinishRequests();
                }

                void checkAndFinishRequests()
                {
                    // Fires once the last callback is counted: with three conversations of which
                    // one fails, the counter goes 1, 2, 3, and only the third call sees 3 - 3 == 0
                    // and delivers a two-item page.
                    if (pageResponse.getData().size() - numOfFinishRequests[0] == 0)
                    {
                        // Sorting uses NexmoConversation's natural ordering; descending sorts and
                        // then reverses, and any other order leaves the list in callback order.
                        switch (pageResponse.getOrder()) {
                            case NexmoMPageOrderAsc:
                                Collections.sort(nexmoConversations);
                                break;

                            case NexmoPageOrderDesc:
                                Collections.sort(nexmoConversations);
                                Collections.reverse(nexmoConversations);
                                break;
                        }
                        listener.onSuccess(new NexmoConversationsPage(new PageResponse<NexmoConversation>(pageResponse.getPageSize(), pageResponse.getCursor(), pageResponse.getFilter(), nexmoConversations, pageResponse.getLinks())));
                    }
                }
            });
        }
    }

    @Override
    void getPageRequest(String cursor, Integer pageSize, NexmoPageOrder order, String filter, String cursorNextPrev, final NexmoRequestListener<NexmoPage<NexmoConversation>> listener)
    {
        NexmoClient.get().getCoreConversationClient().getConversationsPage(cursor,
                pageSize, filter, order, cursorNextPrev, new ICoreAPIActionListener<PageResponse<Conversation>>() {
                    @Override
                    public void onError(CoreConversationApiError error) {
                        listener.onError(NexmoApiError.fromCoreError(error));
                    }

                    @Override
                    public void onSuccess(PageResponse<Conversation> result) {
                        // A null page is reported as an empty-result error instead of being passed
                        // to the conversion, which reads its data.
                        if (result == null) {
                            listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.emptyResultError()));
                            return;
                        }
                        convertConversationToNexmoConversation(result, listener);
                    }
                });
    }

    /**
     * Asks the base class for the following page and rewraps its PageResponse as a
     * NexmoConversationsPage, so callers get this subclass back; a null result becomes an
     * empty-result error.
     */
    public void getNext(final NexmoRequestListener<NexmoConversationsPage> listener)
    {
        super.getNextPage(new NexmoRequestListener<NexmoPage<NexmoConversation>>() {
            @Override
            public void onError(NexmoApiError apiError)
            {
                listener.onError(apiError);
            }

            @Override
            public void onSuccess(NexmoPage<NexmoConversation> result)
            {
                if (result == null) {
                    listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.emptyResultError()));
                    return;
                }

                listener.onSuccess(new NexmoConversationsPage(result.getPageResponse()));
            }
        });
    }

    /**
     * Mirror of getNext for the previous page, with the same null handling.
     */
    public void getPrev(final NexmoRequestListener<NexmoConversationsPage> listener)
    {
        super.getPrevPage(new NexmoRequestListener<NexmoPage<NexmoConversation>>()
        {
            @Override
            public void onError(NexmoApiError apiError)
            {
                listener.onError(apiError);
            }

            @Override
            public void onSuccess(NexmoPage<NexmoConversation> result) {
                if (result == null) {
                    listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.emptyResultError()));
                    return;
                }
                listener.onSuccess(new NexmoConversationsPage(result.getPageResponse()));
            }
        });
    }
}
