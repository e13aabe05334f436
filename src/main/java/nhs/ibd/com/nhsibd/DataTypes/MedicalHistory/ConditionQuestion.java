package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One extent or behaviour option of a condition: its id, the name shown as the question and a
 * longer description. Serializable, because Condition holds lists of them.
 */
public class ConditionQuestion implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String questionName;

    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getDescription() {
        return description;
    }
}
