/*
 * Gson wrapper that reads a JSON "data" array into a list of OverlayContent entries.
 */
package nhs.ibd.com.nhsibd.DataTypes.speechjsondata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OverlayData {
    /**
     * Stays null when the JSON has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<OverlayContent> data = null;

    public List<OverlayContent> getData() {
        return data;
    }

    public void setData(List<OverlayContent> data) {
        this.data = data;
    }
}
