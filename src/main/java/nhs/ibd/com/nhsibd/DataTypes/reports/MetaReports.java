package nhs.ibd.com.nhsibd.DataTypes.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "meta" block of the reports calls (global stats, KPI, PROMs). Reports go by week: each page
 * is one week, counted back from endDate.
 */
public class MetaReports {

    /**
     * First and last day of the week shown; null when there is nothing to show.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * Date of the user's first report; null while the user has no reports yet.
     */
    @SerializedName("initial_report_date")
    @Expose
    private String initialReportDate;

    /**
     * The report category the data belongs to.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getInitialReportDate() {
        return initialReportDate;
    }

    public void setInitialReportDate(String initialReportDate) {
        this.initialReportDate = initialReportDate;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * totalPages is the number of weeks on record; pages count from 1.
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
