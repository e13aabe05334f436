/*
 * Wraps one page of conversation events and fetches the pages around it from the core conversation
 * client. A core page is converted by asking the conversation to turn each core event into an SDK
 * event, dropping null or UNKNOWN results while keeping the page size, cursor, filter and links.
 * getNext and getPrev use NexmoPage's paging and rewrap the page they get as a NexmoEventsPage
 * bound to the same conversation. When no page arrives, they report an empty-result error instead.
 */
package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoApiError;
import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.action_listener.CoreConversationApiError;
import com.obrenor.clientcore.model.PageResponse;
import com.obrenor.clientcore.model.events.Event;

import java.util.ArrayList;
import java.util.Objects;

/**
 * You can get an instance of NexmoEventsPage via NexmoConversation, which allows you to retrieve precise
 * pages of past events.
 * <p>
 * You can get the following page via the getNext(NexmoRequestListener) method,
 * and the previous Page via the getPrev(NexmoRequestListener) method.
 */
public class NexmoEventsPage extends NexmoPage<NexmoEvent> {

    /**
     * Holds the conversation used to convert core events and to build the events request.
     */
    private final NexmoConversation conversation;

    public NexmoEventsPage(PageResponse<NexmoEvent> coreEventsPage, NexmoConversation conversation) {
        super(coreEventsPage);

        this.conversation = conversation;
    }

    static NexmoEventsPage CreateNexmoEventsPageFromEvent(PageResponse<Event> coreEventsPage, NexmoConversation conversation) {
        return new NexmoEventsPage(convertEventToNexmoEvent(coreEventsPage, conversation), conversation);
    }

    /**
     * Filtering changes only the data list, not the metadata. For example, a core page of three
     * events in which one converts to null and one to UNKNOWN comes back with one event, but its
     * page size, cursor, filter and links are copied unchanged.
     */
    static PageResponse<NexmoEvent> convertEventToNexmoEvent(PageResponse<Event> coreEventsPage, NexmoConversation conversation) {
        ArrayList<NexmoEvent> events = new ArrayList<>();
        for (Event event : coreEventsPage.getData()) {
            NexmoEvent convertedEvent = conversation.nexmoEventFromCoreEvent(event);
            if (convertedEvent != null && convertedEvent.getEventType() != NexmoEventType.UNKNOWN) {
                events.add(convertedEvent);
            }
        }
        return new PageResponse<>(
                coreEventsPage.getPageSize(),
                coreEventsPage.getCursor(),
                coreEventsPage.getFilter(),
                events,
                coreEventsPage.getLinks());
    }

    @Override
    void getPageRequest(String pageSize, Integer width, NexmoPageOrder pageOrder, String cursor, String filter, final NexmoRequestListener<NexmoPage<NexmoEvent>> listener) {

        // The request is keyed by this page's conversation id. A null response counts as an error
        // and reaches the listener as an empty-result error instead of building an empty page.
        NexmoClient.get().getCoreConversationClient().getEventsPage(conversation.getConversationId(), null, null, width, cursor, pageOrder,
                filter, new ICoreAPIActionListener<PageResponse<com.obrenor.clientcore.model.events.Event>>() {
                    @Override
                    public void onSuccess(PageResponse<com.obrenor.clientcore.model.events.Event> data) {
                        if (data != null) {
                            listener.onSuccess(new NexmoEventsPage(convertEventToNexmoEvent(data, conversation), conversation));
                        } else {
                            listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.emptyResultError()));
                        }
                    }

                    @Override
                    public void onError(CoreConversationApiError apiError) {
                        listener.onError(NexmoApiError.fromCoreError(apiError));
                    }
                });
    }

    /**
     * Returns the next page of events in the conversation
     *
     * @param listener A listener to be called when the next page becomes available
     */
    public void getNext(final NexmoRequestListener<NexmoEventsPage> listener) {
        super.getNextPage(
                // Call super-class's getNext and wrap its listener
                new NexmoRequestListener<NexmoPage<NexmoEvent>>() {
                    @Override
                    public void onSuccess(NexmoPage<NexmoEvent> page) {
                        // The superclass returns a plain NexmoPage, so its page response is
                        // rewrapped to give callers a NexmoEventsPage tied to the same
                        // conversation. A missing page or missing response becomes an empty-result
                        // error.
                        if (page != null && page.getPageResponse() != null) {
                            listener.onSuccess(new NexmoEventsPage(page.getPageResponse(), conversation));
                        } else {
                            listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.emptyResultError()));
                        }
                    }

                    @Override
                    public void onError(com.obrenor.client.request_listener.NexmoApiError apiError) {
                        // Errors from the superclass are already NexmoApiError values and are
                        // passed through unchanged.
                        listener.onError(apiError);
                    }
                }
        );
    }

    /**
     * Returns the previous page of events in the conversation
     *
     * @param listener A listener to be called when the previous page becomes available
     */
    public void getPrev(final NexmoRequestListener<NexmoEventsPage> listener) {

        super.getPrevPage(
                // Call super-class's getPrev and wrap its listener
                new NexmoRequestListener<NexmoPage<NexmoEvent>>() {
                    @Override
                    public void onSuccess(NexmoPage<NexmoEvent> page) {
                        if (page != null && page.getPageResponse() != null) {
                            // Same rewrapping as getNext, applied to the previous page.
                            listener.onSuccess(new NexmoEventsPage(page.getPageResponse(), conversation));
                        } else {
                            listener.onError(NexmoApiError.fromCoreError(CoreConversationApiError.emptyResultError()));
                        }
                    }

                    @Override
                    public void onError(com.obrenor.client.request_listener.NexmoApiError apiError) {
                        listener.onError(apiError);
                    }
                }
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the conversation is compared, so two pages of the same conversation are equal
        // whatever events or cursor they hold.
        if (!(o instanceof NexmoEventsPage)) return false;
        NexmoEventsPage that = (NexmoEventsPage) o;
        return conversation.equals(that.conversation);
    }

    @Override
    public int hashCode() {
        // Hashes only the conversation, which keeps it consistent with equals.
        return Objects.hash(conversation);
    }

}
