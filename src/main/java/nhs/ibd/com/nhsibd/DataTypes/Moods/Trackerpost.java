package nhs.ibd.com.nhsibd.DataTypes.Moods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tracker score sent to "/api/v2/user/{userID}/{slug}", and one element of Moodsresponse.
 * The date is the ISO timestamp the screen builds; scoreName is the label shown for the score.
 */
public class Trackerpost {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("score_name")
    @Expose
    private String scoreName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScoreName() {
        return scoreName;
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
    }
}
