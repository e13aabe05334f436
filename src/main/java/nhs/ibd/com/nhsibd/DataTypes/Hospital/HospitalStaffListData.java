package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of a staff list under "data", with paging under "meta" when the list is paged (the
 * care-team search). Either stays null when its key is absent. Serializable, because Hospital
 * holds one.
 */
public class HospitalStaffListData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<HospitalStaff> data;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<HospitalStaff> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * The "meta" block of a paged list.
     */
    public static class Meta implements Serializable {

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
    public static class Pagination implements Serializable {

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
