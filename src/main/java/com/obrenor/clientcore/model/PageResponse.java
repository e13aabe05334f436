/*
 * Holds one page of results: the page size, cursor and filter, the converted items, and a Links
 * object with the self, next and prev URLs. The sort order and the neighbouring cursors are not
 * stored. They are worked out on demand by parsing those URLs with Android's Uri and reading their
 * query parameters, so the matching link must be set before any of those getters is called.
 */
package com.obrenor.clientcore.model;

import android.net.Uri;

import com.obrenor.client.NexmoPageOrder;

import java.util.Collection;

/**
 * get data object with pagination meta data
 * @param <DataType> the object class for data type conversion
 */
public class PageResponse<DataType> {
    private final String TAG = PageResponse.class.getName();
    private final int pageSize;
    private final String cursor;
    private final String filter;
    private final Collection<DataType> data;
    private final Links links;


    public PageResponse(int pageSize, String cursor, String filter, Collection<DataType> data, Links links) {
        this.pageSize = pageSize;
        this.cursor = cursor;
        this.filter = filter;
        this.data = data;
        this.links = links;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getCursor() {
        return cursor;
    }

    public String getFilter() {
        return filter;
    }

    public Collection<DataType> getData() {
        return data;
    }

    public Links getLinks() {
        return links;
    }

    /**
     * Reads the "order" query parameter from the self link and hands the raw string, or null when
     * the parameter is absent, to NexmoPageOrder.fromString.
     */
    public NexmoPageOrder getOrder() {
        Uri currentPageUri = Uri.parse(getLinks().getSelf());
        String strOrder = currentPageUri.getQueryParameter("order");
        return NexmoPageOrder.fromString(strOrder);
    }

    /**
     * Returns the "cursor" query parameter of the given URL, or null when the URL has none; for
     * example "...?cursor=abc&order=asc" gives "abc".
     */
    private String getCursor(String pageUri) {
        Uri nextPageUri = Uri.parse(pageUri);
        return nextPageUri.getQueryParameter("cursor");
    }

    /**
     * The next page's cursor comes from the next link, not from the cursor field of this page.
     */
    public String getNextCursor() {
        return getCursor(getLinks().getNext());
    }

    public String getPrevCursor() {
        return getCursor(getLinks().getPrev());
    }

    /**
     * Pagination page meta data
     */
    public static class Links {
        private final String TAG = Links.class.getName();
        private final String self;
        private final String next;
        private final String prev;

        public Links(String self, String next, String prev) {
            this.self = self;
            this.next = next;
            this.prev = prev;
        }

        /**
         * Package-private, so outside this package only getOrder exposes what the self link holds.
         */
        String getSelf() {
            return self;
        }

        public String getNext() {
            return next;
        }

        public String getPrev() {
            return prev;
        }
    }


}
