/*
 * Collects flare checklist answers on the client, and Gson turns them into JSON with each field
 * under its snake_case key. Callers fill it through the setters before sending. With no
 * constructor, unset booleans go out as false and flare_count_last_year as 0. symptom_duration,
 * triggers and prom_score stay null until set, and Gson leaves null fields out of the output
 * unless it was built with serializeNulls.
 */
package nhs.ibd.com.nhsibd.DataTypes.FlareChecklist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlareRecordPost {

    public boolean isIncreasedBowelMovements() {
        return increasedBowelMovements;
    }

    /**
     * Every symptom flag is a primitive, so the JSON always carries true or false for each and
     * cannot express an unanswered question.
     */
    @SerializedName("increased_bowel_movements")
    private boolean increasedBowelMovements;

    @SerializedName("greater_urgency")
    private boolean greaterUrgency;

    @SerializedName("blood_mucus_changes")
    private boolean bloodMucusChanges;

    @SerializedName("abdominal_pain")
    private boolean abdominalPain;

    @SerializedName("fatigue")
    private boolean fatigue;

    @SerializedName("weight_loss")
    private boolean weightLoss;

    @SerializedName("appetite_changes")
    private boolean appetiteChanges;



    @SerializedName("mental_health_issues")
    private boolean mentalHealthIssues;

    @SerializedName("flare_count_last_year")
    private int flareCountLastYear;



    @SerializedName("symptom_duration")
    private String symptomDuration;

    /**
     * setTriggers keeps the caller's list itself, so later changes to that list still show up if
     * they happen before serialization.
     */
    @SerializedName("triggers")
    private List<String> triggers;

    /**
     * Integer rather than int, so a missing score stays null and, under Gson's default settings,
     * is left out of the request instead of being sent as 0.
     */
    @SerializedName("prom_score")
    private Integer promScore;

    public boolean isGreaterUrgency() {
        return greaterUrgency;
    }

    public void setGreaterUrgency(boolean greaterUrgency) {
        this.greaterUrgency = greaterUrgency;
    }

    public boolean isBloodMucusChanges() {
        return bloodMucusChanges;
    }

    public void setBloodMucusChanges(boolean bloodMucusChanges) {
        this.bloodMucusChanges = bloodMucusChanges;
    }

    public boolean isAbdominalPain() {
        return abdominalPain;
    }

    public void setAbdominalPain(boolean abdominalPain) {
        this.abdominalPain = abdominalPain;
    }

    public boolean isFatigue() {
        return fatigue;
    }

    public void setFatigue(boolean fatigue) {
        this.fatigue = fatigue;
    }

    public boolean isWeightLoss() {
        return weightLoss;
    }

    public void setWeightLoss(boolean weightLoss) {
        this.weightLoss = weightLoss;
    }

    public boolean isAppetiteChanges() {
        return appetiteChanges;
    }

    public void setAppetiteChanges(boolean appetiteChanges) {
        this.appetiteChanges = appetiteChanges;
    }

    public boolean isMentalHealthIssues() {
        return mentalHealthIssues;
    }

    public void setMentalHealthIssues(boolean mentalHealthIssues) {
        this.mentalHealthIssues = mentalHealthIssues;
    }

    public int getFlareCountLastYear() {
        return flareCountLastYear;
    }

    public void setFlareCountLastYear(int flareCountLastYear) {
        this.flareCountLastYear = flareCountLastYear;
    }

    public String getSymptomDuration() {
        return symptomDuration;
    }

    public void setSymptomDuration(String symptomDuration) {
        this.symptomDuration = symptomDuration;
    }

    public List<String> getTriggers() {
        return triggers;
    }

    public void setTriggers(List<String> triggers) {
        this.triggers = triggers;
    }

    public Integer getPromScore() {
        return promScore;
    }

    public void setPromScore(Integer promScore) {
        this.promScore = promScore;
    }

    public void setIncreasedBowelMovements(boolean increasedBowelMovements) {
        this.increasedBowelMovements = increasedBowelMovements;
    }
}
