/*
 * Gson wrapper that maps the JSON "data" array into a list of Wellness objects.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WellnessList {
    /**
     * Gson matches this field by the "data" key, not by its Java name.
     */
    @SerializedName("data")
    private List<Wellness> wellnessreponse;

    public List<Wellness> getWellnessreponse() {
        return wellnessreponse;
    }

    public void setWellnessreponse(List<Wellness> wellnessreponse) {
        this.wellnessreponse = wellnessreponse;
    }
}
