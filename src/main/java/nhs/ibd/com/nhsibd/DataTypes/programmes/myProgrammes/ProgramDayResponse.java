/*
 * Gson model of one programme day: the day number, a fractional progress value, a quote string and
 * three CompletedActions records keyed for the current, previous and next day.
 * ProgramDayResponseData wraps it under "data", and the class only carries values between the
 * parser and its callers.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramDayResponse {

    @SerializedName("day_number")
    @Expose
    private Integer dayNumber;
    /**
     * Double, so a fractional "progress" value such as 0.5 is kept as is; a missing key leaves
     * null.
     */
    @SerializedName("progress")
    @Expose
    private Double progress;
    @SerializedName("encouraging_quote")
    @Expose
    private String encouragingQuote;
    @SerializedName("complete_actions")
    @Expose
    private CompletedActions completeActions = null;
    /**
     * The blank line below does not detach these annotations; Java applies them to the next
     * declaration, yesterdayCompletedActions.
     */
    @SerializedName("yesterday_completed_actions")
    @Expose

    private CompletedActions yesterdayCompletedActions = null;
    /**
     * Like the other two CompletedActions fields, this stays null when its key is absent from the
     * JSON.
     */
    @SerializedName("tomorrow_completed_actions")
    @Expose
    private CompletedActions tomorrowCompletedActions = null;

    public CompletedActions getYesterdayCompletedActions() {
        return yesterdayCompletedActions;
    }

    public void setYesterdayCompletedActions(CompletedActions yesterdayCompletedActions) {
        this.yesterdayCompletedActions = yesterdayCompletedActions;
    }

    public CompletedActions getTomorrowCompletedActions() {
        return tomorrowCompletedActions;
    }

    public void setTomorrowCompletedActions(CompletedActions tomorrowCompletedActions) {
        this.tomorrowCompletedActions = tomorrowCompletedActions;
    }


    public Integer getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(Integer dayNumber) {
        this.dayNumber = dayNumber;
    }

    public Double getProgress() {
        return progress;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public String getEncouragingQuote() {
        return encouragingQuote;
    }

    public void setEncouragingQuote(String encouragingQuote) {
        this.encouragingQuote = encouragingQuote;
    }

    public CompletedActions getCompleteActions() {
        return completeActions;
    }

    public void setCompleteActions(CompletedActions completeActions) {
        this.completeActions = completeActions;
    }

}
