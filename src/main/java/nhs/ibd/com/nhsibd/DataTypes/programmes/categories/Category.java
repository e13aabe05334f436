package nhs.ibd.com.nhsibd.DataTypes.programmes.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.Media;
import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.PopularActivities;

/**
 * A CMS category. It is read by a Gson round trip of the GraphQL categories response, and is sent
 * to and returned by the categories translation call, so the keys below are the GraphQL field
 * names. popularActivities holds the category's popular singles and courses.
 */
public class Category {

    @SerializedName("__typename")
    @Expose
    private String typename;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("color_hex")
    @Expose
    private String color_hex;

    /**
     * Shown as text next to the category, e.g. "4 courses".
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("media")
    @Expose
    private Media media;

    @SerializedName("popularActivities")
    @Expose
    private PopularActivities popularActivities;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getColor_hex() {
        return color_hex;
    }

    public void setColor_hex(String color_hex) {
        this.color_hex = color_hex;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public PopularActivities getPopularActivities() {
        return popularActivities;
    }

    public void setPopularActivities(PopularActivities popularActivities) {
        this.popularActivities = popularActivities;
    }
}
