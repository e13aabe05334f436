/*
 * Gson-mapped model of one sleep KPI entry from a JSON payload, with each field bound to a
 * snake_case key through @SerializedName. It combines display text and media, a score scale
 * (threshold and maximum), a list of Wellness score entries and two Recommended blocks. Gson fills
 * instances and callers read them through the getters. The class holds no logic, so callers must
 * do any check of scores against the maximum.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.activities.CardMedia;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;

public class SleepKPI {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("card_media")
    @Expose
    private CardMedia cardMedia;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * Boxed Integer rather than int, so a missing or null "score_threshold" key leaves null;
     * callers that unbox this, maxScore or avgScore must check for null first.
     */
    @SerializedName("score_threshold")
    @Expose
    private Integer scoreThreshold;
    @SerializedName("max_score")
    @Expose
    private Integer maxScore;
    @SerializedName("scores")
    @Expose
    private List<Wellness> scores = null;
    @SerializedName("recommended")
    @Expose
    private Recommended recommended;
    /**
     * The "overview" key is parsed with the same Recommended type as "recommended", so both JSON
     * objects need that shape.
     */
    @SerializedName("overview")
    @Expose
    private Recommended overview;
    @SerializedName("avg_score")
    @Expose
    private Integer avgScore;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CardMedia getCardMedia() {
        return cardMedia;
    }

    public void setCardMedia(CardMedia cardMedia) {
        this.cardMedia = cardMedia;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getScoreThreshold() {
        return scoreThreshold;
    }

    public void setScoreThreshold(Integer scoreThreshold) {
        this.scoreThreshold = scoreThreshold;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Integer maxScore) {
        this.maxScore = maxScore;
    }

    public Recommended getRecommended() {
        return recommended;
    }

    public void setRecommended(Recommended recommended) {
        this.recommended = recommended;
    }

    public Recommended getOverview() {
        return overview;
    }

    public void setOverview(Recommended overview) {
        this.overview = overview;
    }

    public Integer getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(Integer avgScore) {
        this.avgScore = avgScore;
    }

    public List<Wellness> getScores() {
        return scores;
    }

    public void setScores(List<Wellness> scores) {
        this.scores = scores;
    }
}
