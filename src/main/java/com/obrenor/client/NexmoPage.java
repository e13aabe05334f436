package com.obrenor.client;

import com.obrenor.client.request_listener.NexmoRequestListener;
import com.obrenor.clientcore.model.PageResponse;

import java.util.Collection;

/**
 * Common base class for paged results.
 * Cursor can be used as a position indicator, useful when you want to retrieve much more data than the maximum allowed per request.
 */
public abstract class NexmoPage<T> {

    private final PageResponse<T> pageResponse;

    NexmoPage(PageResponse<T> pageResponse) {
        this.pageResponse = pageResponse;
    }

    /**
     * @return Page Response(type defers depending on the Page Type <T>) containing the data, navigation links and paging information.
     */
    public PageResponse<T> getPageResponse() {
        return pageResponse;
    }

    /**
     * @return Boolean if this page has next page
     */
    public boolean isNextPageExist() {
        // The presence of a next link, not the cursor, decides whether a next page exists.
        return pageResponse.getLinks().getNext() != null;
    }

    /**
     * @return Boolean if this page has previous page
     */
    private boolean isPrevPageExist() {
        return pageResponse.getLinks().getPrev() != null;
    }

    /**
     * @return Collection of Generic Type <T> data
     */
    public Collection<T> getData() {
        return pageResponse.getData();
    }

    /**
     * With no next link the listener gets onSuccess(null) at once and no request is made, so
     * callers must handle a null page.
     */
    void getNextPage(NexmoRequestListener<NexmoPage<T>> listener) {
        if(isNextPageExist()) {
            // Reuses this page's size, order and filter with the next cursor, for the user
            // currently held by NexmoClient.
            getPageRequest(NexmoClient.get().getUser().getId(), pageResponse.getPageSize(), pageResponse.getOrder(), pageResponse.getNextCursor(), pageResponse.getFilter(), listener);
        } else {
            listener.onSuccess(null);
        }
    }

    void getPrevPage(NexmoRequestListener<NexmoPage<T>> listener) {
        if(isPrevPageExist()) {
            getPageRequest(NexmoClient.get().getUser().getId(), pageResponse.getPageSize(), pageResponse.getOrder(), pageResponse.getPrevCursor(), pageResponse.getFilter(), listener);
        } else {
            listener.onSuccess(null);
        }
    }

    /**
     * Subclasses perform the actual fetch and report the result or error through the listener.
     */
    abstract void getPageRequest(String nexmoUserId, Integer page_size, NexmoPageOrder order, String cursor, String filter, NexmoRequestListener<NexmoPage<T>> listener);
}
