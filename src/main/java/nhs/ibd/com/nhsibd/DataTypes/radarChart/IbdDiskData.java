package nhs.ibd.com.nhsibd.DataTypes.radarChart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One IBD-Disk assessment: the answer for each of the ten areas (keyed by area name, such as
 * "Abdominal Pain" or "Joint Pain"), the overall score and when it was taken.
 */
public class IbdDiskData {

    /**
     * Null when the assessment carries no answers; an area that is missing counts as 0.
     */
    @SerializedName("answers")
    @Expose
    private Map<String, Integer> answers;

    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Map<String, Integer> getAnswers() {
        return answers;
    }

    public void setAnswers(Map<String, Integer> answers) {
        this.answers = answers;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
