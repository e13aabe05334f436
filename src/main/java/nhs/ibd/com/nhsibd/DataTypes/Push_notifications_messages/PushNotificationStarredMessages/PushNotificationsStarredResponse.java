package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of starred messages: the messages under "data" and the paging counters under "meta".
 */
public class PushNotificationsStarredResponse {

    @SerializedName("data")
    @Expose
    private List<PushNotificationsStarredData> data;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<PushNotificationsStarredData> getData() {
        return data;
    }

    public void setData(List<PushNotificationsStarredData> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * The "meta" block; pagination is null when the response omits it.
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
     * Paging counters; pages count from 1. They are boxed, so an absent key reads as null.
     */
    public static class Pagination {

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
