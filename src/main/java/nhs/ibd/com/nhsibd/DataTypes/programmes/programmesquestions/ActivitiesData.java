/*
 * Gson model for a JSON object whose "data" key holds an array of Activities; the list stays null
 * when that key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesData {

    @SerializedName("data")
    @Expose
    private List<Activities> data = null;

    public List<Activities> getData() {
        return data;
    }

    public void setData(List<Activities> data) {
        this.data = data;
    }

}
