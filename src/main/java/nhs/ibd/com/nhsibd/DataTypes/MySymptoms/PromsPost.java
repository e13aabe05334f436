/*
 * Gson model pairing an id with the list of PromsSelectedAnswers under the "proms" key;
 * PromsDataResponse carries one of these as its data.
 */
package nhs.ibd.com.nhsibd.DataTypes.MySymptoms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromsPost {


    /**
     * Boxed Integer, so a missing id stays null instead of 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("proms")
    private List<PromsSelectedAnswers> proms;

    /**
     * @return The proms
     */
    public List<PromsSelectedAnswers> getProms() {
        return proms;
    }

    /**
     * @param proms The proms
     */
    public void setProms(List<PromsSelectedAnswers> proms) {
        this.proms = proms;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
