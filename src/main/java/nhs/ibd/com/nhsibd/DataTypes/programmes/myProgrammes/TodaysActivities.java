/*
 * Gson fills the id, title and completed flag from one entry of the day's goals; nothing here
 * computes or checks them.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One goal of today's programme day, with whether the user has completed it.
 */
public class TodaysActivities {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * A boxed Boolean, so a missing key gives null rather than false, and unboxing it directly
     * then throws NullPointerException.
     */
    @SerializedName("completed")
    @Expose
    private Boolean completed;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }
}
