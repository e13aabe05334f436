package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How far the user is through a programme: the current day, the number of days, and the share
 * done as a percentage. Each is null when its key is absent.
 */
public class Progress {

    @SerializedName("day_number")
    @Expose
    private Integer dayNumber;

    @SerializedName("total_days")
    @Expose
    private Integer totalDays;

    @SerializedName("percentage")
    @Expose
    private Double percentage;

    public Integer getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(Integer dayNumber) {
        this.dayNumber = dayNumber;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }
}
