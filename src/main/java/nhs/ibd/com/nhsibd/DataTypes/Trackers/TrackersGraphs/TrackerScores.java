/*
 * Gson model of one score entry, stored in Room as part of a JSON array by TrackerScoresConverter
 * and received singly inside TrackerScoresData.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day's score of a tracker: the value, its label and the image for that label.
 */
public class TrackerScores implements Serializable {

    /**
     * Primitive int, so a missing "id" key leaves 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Boxed, so a day without a "score" key reads as null; check it before unboxing into an int.
     */
    @SerializedName("score")
    @Expose
    private Integer score;

    /**
     * The field name copies the JSON key, hence the getScore_image and setScore_image accessor
     * names; Gson matches on the annotation, not on the field name.
     */
    @SerializedName("score_image")
    @Expose
    private String score_image;

    @SerializedName("score_name")
    @Expose
    private String scoreName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getScore_image() {
        return score_image;
    }

    public void setScore_image(String score_image) {
        this.score_image = score_image;
    }

    public String getScoreName() {
        return scoreName;
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
    }
}
