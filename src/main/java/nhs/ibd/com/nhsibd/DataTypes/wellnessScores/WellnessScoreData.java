/*
 * Gson model of a wellness score: an integer score, a user id, summary and description text, two
 * heading and summary sections, and call-to-action strings. Most fields are public and also have
 * getters and setters, so both paths read and write the same value; only user_id is private and is
 * reached through getUserId and setUserId.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores;

import com.google.gson.annotations.SerializedName;

public class WellnessScoreData {

    @SerializedName("score_summary_cta")
    public String scoreSummaryCta;
    @SerializedName("score_summary")
    public String scoreSummary;
    @SerializedName("score_description")
    public String scoreDescription;
    /**
     * Primitive int, so a missing or null score key leaves it at 0 rather than null.
     */
    @SerializedName("score")
    public int score;
    /**
     * Also a primitive int that defaults to 0 when absent; it is private, so outside code reads it
     * only through getUserId.
     */
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("section_heading_1")
    public String sectionHeading_1;
    @SerializedName("section_summary_1")
    public String sectionSummary_1;
    @SerializedName("section_heading_2")
    public String sectionHeading_2;
    @SerializedName("section_summary_2")
    public String sectionSummary_2;
    /**
     * Belongs to section 2; section 1 has no matching call-to-action field.
     */
    @SerializedName("section_2_cta")
    public String section2Cta;

    /**
     * Returns the private user_id, which is 0 if the JSON lacked it.
     */
    public int getUserId() {
        return user_id;
    }

    public void setUserId(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the same value that code can also read directly through the public score field.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }

    public String getScoreSummaryCta() {
        return scoreSummaryCta;
    }

    public void setScoreSummaryCta(String scoreSummaryCta) {
        this.scoreSummaryCta = scoreSummaryCta;
    }

    public String getScoreSummary() {
        return scoreSummary;
    }

    public void setScoreSummary(String scoreSummary) {
        this.scoreSummary = scoreSummary;
    }

    public String getSectionHeading_1() {
        return sectionHeading_1;
    }

    public void setSectionHeading_1(String sectionHeading_1) {
        this.sectionHeading_1 = sectionHeading_1;
    }

    public String getSectionSummary_1() {
        return sectionSummary_1;
    }

    public void setSectionSummary_1(String sectionSummary_1) {
        this.sectionSummary_1 = sectionSummary_1;
    }

    public String getSectionHeading_2() {
        return sectionHeading_2;
    }

    public void setSectionHeading_2(String sectionHeading_2) {
        this.sectionHeading_2 = sectionHeading_2;
    }

    public String getSectionSummary_2() {
        return sectionSummary_2;
    }

    public void setSectionSummary_2(String sectionSummary_2) {
        this.sectionSummary_2 = sectionSummary_2;
    }

    public String getSection2Cta() {
        return section2Cta;
    }

    public void setSection2Cta(String section2Cta) {
        this.section2Cta = section2Cta;
    }
}
