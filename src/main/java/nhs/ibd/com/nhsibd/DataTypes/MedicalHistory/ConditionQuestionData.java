/*
 * Wraps the ConditionQuestion list that Condition uses for both its extents and behaviours sets,
 * under the JSON key data; it implements Serializable like Condition, which holds it.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConditionQuestionData implements Serializable {
    @SerializedName("data")
    @Expose
    private List<ConditionQuestion> data;

    /**
     * @return The data
     */
    public List<ConditionQuestion> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<ConditionQuestion> data) {
        this.data = data;
    }
}
