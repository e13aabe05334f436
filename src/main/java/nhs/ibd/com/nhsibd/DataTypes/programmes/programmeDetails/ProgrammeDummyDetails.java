/*
 * Gson model of the data behind a programme's details: id, image string and title, plus five
 * nested objects for details, goals, stats, about and reviews. It implements Serializable, so Java
 * serialization of an instance also writes each nested object, which only succeeds if those types
 * are serializable too.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's members; adding or
 * removing fields makes copies serialized before the change fail to deserialize.
 */
public class ProgrammeDummyDetails implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("details")
    @Expose
    private DetailsData details;
    @SerializedName("goals")
    @Expose
    private GoalsData goals;
    @SerializedName("stats")
    @Expose
    private StatsData stats;
    @SerializedName("about")
    @Expose
    private AboutData about;
    @SerializedName("reviews")
    @Expose
    private ReviewsData reviews;

    public DetailsData getDetails() {
        return details;
    }

    public void setDetails(DetailsData details) {
        this.details = details;
    }

    public GoalsData getGoals() {
        return goals;
    }

    public void setGoals(GoalsData goals) {
        this.goals = goals;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public StatsData getStats() {
        return stats;
    }

    public void setStats(StatsData stats) {
        this.stats = stats;
    }

    public AboutData getAbout() {
        return about;
    }

    public void setAbout(AboutData about) {
        this.about = about;
    }

    public ReviewsData getReviews() {
        return reviews;
    }

    public void setReviews(ReviewsData reviews) {
        this.reviews = reviews;
    }
}
