/*
 * Gson model of one prom entry in a report, giving the prom's name and maximum score and carrying
 * its list of Wellness entries.
 */
package nhs.ibd.com.nhsibd.DataTypes.reports.proms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;

public class ReportsProms {

    /**
     * Untyped, so Gson yields a Double for a JSON number (12 reads back as 12.0), a String for
     * text, or null. Callers must check the runtime type before casting.
     */
    @SerializedName("programme_id")
    @Expose
    private Object programmeId;
    @SerializedName("prom_id")
    @Expose
    private Integer promId;
    /**
     * The same untyped handling applies here and to titlePart: a JSON object becomes a map and an
     * array becomes a list.
     */
    @SerializedName("score_threshold")
    @Expose
    private Object scoreThreshold;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title_part")
    @Expose
    private Object titlePart;
    /**
     * A boxed Integer that is null when the key is absent, so auto-unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("max_score")
    @Expose
    private Integer maxScore;
    @SerializedName("data")
    @Expose
    private List<Wellness> data = null;

    public Object getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(Object programmeId) {
        this.programmeId = programmeId;
    }

    public Integer getPromId() {
        return promId;
    }

    public void setPromId(Integer promId) {
        this.promId = promId;
    }

    public Object getScoreThreshold() {
        return scoreThreshold;
    }

    public void setScoreThreshold(Object scoreThreshold) {
        this.scoreThreshold = scoreThreshold;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getTitlePart() {
        return titlePart;
    }

    public void setTitlePart(Object titlePart) {
        this.titlePart = titlePart;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Integer maxScore) {
        this.maxScore = maxScore;
    }

    public List<Wellness> getData() {
        return data;
    }

    public void setData(List<Wellness> data) {
        this.data = data;
    }

}
