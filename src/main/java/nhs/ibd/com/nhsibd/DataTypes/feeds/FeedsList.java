/*
 * Gson target for a page of feed items; getMeta(), getPagination() and each counter can each be
 * null when the JSON leaves out that key, so check every level before reading the paging.
 */
package nhs.ibd.com.nhsibd.DataTypes.feeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the CMS feed-items collection: the items under "data" and the paging under
 * "meta" -> "pagination".
 */
public class FeedsList {

    /**
     * Named feeds, but Gson matches the "data" key given in the annotation.
     */
    @SerializedName("data")
    @Expose
    private List<Feed> feeds = null;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<Feed> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<Feed> feeds) {
        this.feeds = feeds;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Static, so Gson can create it without an enclosing FeedsList.
     */
    public static class Meta {

        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }

    }

    /**
     * Pages count from 1.
     */
    public static class Pagination {

        /**
         * Boxed Integer; compare it with totalPages by intValue or equals, since == compares
         * references once values leave the small cached range.
         */
        @SerializedName("current_page")
        @Expose
        private Integer currentPage;

        @SerializedName("total_pages")
        @Expose
        private Integer totalPages;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

    }

}
