/*
 * Gson maps the entry's id, title, body and completed flag onto these fields by the names in
 * @SerializedName; the getters return exactly what was read or last set.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one of today's activities: its title, body text and whether it is done.
 */
public class TodaysActivitiesDetails {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    /**
     * Boxed, so a missing key gives null rather than false; Boolean.TRUE.equals(getCompleted())
     * treats that null as not done without an unboxing failure.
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

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }
}
