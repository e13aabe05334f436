/*
 * Gson target for one page of the user's private notes; each level, from getMeta() down to the two
 * counters, may be null when its key is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.notes.notes_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of private notes: the notes under "data" and the paging under "meta" -> "pagination".
 */
public class NotesResponseData {

    /**
     * Items are NotesResponse entities, the class the Room table holds, with ids as the server
     * sends them.
     */
    @SerializedName("data")
    @Expose
    private List<NotesResponse> data = null;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<NotesResponse> getData() {
        return data;
    }

    public void setData(List<NotesResponse> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Static nested class, so Gson creates it on its own.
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
         * Boxed Integer; use intValue or equals against totalPages, because == compares Integer
         * references.
         */
        @SerializedName("current_page")
        @Expose
        private Integer currentPage;

        /**
         * Null if the server omits total_pages; unboxing it then throws.
         */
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
