/*
 * Gson wrapper that reads the array under the "data" key into a list of Answers, leaving the list
 * null if the key is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswersData {

    @SerializedName("data")
    @Expose
    private List<Answers> data = null;

    public List<Answers> getData() {
        return data;
    }

    public void setData(List<Answers> data) {
        this.data = data;
    }

}
