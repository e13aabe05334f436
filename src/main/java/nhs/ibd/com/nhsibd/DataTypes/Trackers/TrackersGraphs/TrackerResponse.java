package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of "last-week-trackers": each tracker's week under "data", and under "meta" the paging
 * block whose total counts the records on all pages.
 */
public class TrackerResponse {

    @SerializedName("data")
    @Expose
    private List<TrackerDetails> data;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<TrackerDetails> getData() {
        return data;
    }

    public void setData(List<TrackerDetails> data) {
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
     * Paging counters. total is boxed, so an absent key reads as null.
     */
    public static class Pagination {

        @SerializedName("total")
        @Expose
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
