/*
 * Gson wrapper that reads the JSON "data" object into a WellnessScoreData, reached through the
 * getter and setter pair.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores;

import com.google.gson.annotations.SerializedName;

public class WellnessScore {

    @SerializedName("data")
    private WellnessScoreData wellnessScoreData;

    public WellnessScoreData getWellnessScoreData() {
        return wellnessScoreData;
    }

    public void setWellnessScoreData(WellnessScoreData wellnessScoreData) {
        this.wellnessScoreData = wellnessScoreData;
    }
}
