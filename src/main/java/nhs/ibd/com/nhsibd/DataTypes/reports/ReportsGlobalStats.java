/*
 * Gson model of overall report figures: first and last submission dates as raw strings, three
 * integer counters and a list of categories.
 */
package nhs.ibd.com.nhsibd.DataTypes.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportsGlobalStats {

    /**
     * Both dates stay unparsed strings, so comparing or formatting them needs parsing by the
     * caller in whatever format the server sends.
     */
    @SerializedName("first_submission_date")
    @Expose
    private String firstSubmissionDate;
    @SerializedName("last_submission_date")
    @Expose
    private String lastSubmissionDate;
    /**
     * The counters are boxed Integer and are null when absent, so auto-unboxing a missing one, as
     * in int n = getDailyStreaks(), throws NullPointerException.
     */
    @SerializedName("daily_streaks")
    @Expose
    private Integer dailyStreaks;
    @SerializedName("activities_completed")
    @Expose
    private Integer activitiesCompleted;
    @SerializedName("daily_missed")
    @Expose
    private Integer dailyMissed;
    /**
     * Category here resolves to the class in this reports package, since no import names another,
     * and not to the programmes categories type.
     */
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public String getFirstSubmissionDate() {
        return firstSubmissionDate;
    }

    public void setFirstSubmissionDate(String firstSubmissionDate) {
        this.firstSubmissionDate = firstSubmissionDate;
    }

    public String getLastSubmissionDate() {
        return lastSubmissionDate;
    }

    public void setLastSubmissionDate(String lastSubmissionDate) {
        this.lastSubmissionDate = lastSubmissionDate;
    }

    public Integer getDailyStreaks() {
        return dailyStreaks;
    }

    public void setDailyStreaks(Integer dailyStreaks) {
        this.dailyStreaks = dailyStreaks;
    }

    public Integer getActivitiesCompleted() {
        return activitiesCompleted;
    }

    public void setActivitiesCompleted(Integer activitiesCompleted) {
        this.activitiesCompleted = activitiesCompleted;
    }

    public Integer getDailyMissed() {
        return dailyMissed;
    }

    public void setDailyMissed(Integer dailyMissed) {
        this.dailyMissed = dailyMissed;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

}
