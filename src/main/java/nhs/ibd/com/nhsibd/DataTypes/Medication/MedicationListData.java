package nhs.ibd.com.nhsibd.DataTypes.Medication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the medication search under "data", with paging under "meta". Either stays null
 * when its key is absent.
 */
public class MedicationListData {

    @SerializedName("data")
    @Expose
    private List<Medication> data;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<Medication> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * The "meta" block of a paged list.
     */
    public static class Meta {

        @SerializedName("pagination")
        @Expose
        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }
    }

    /**
     * Boxed, so an absent count stays null.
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

        public Integer getTotalPages() {
            return totalPages;
        }
    }
}
