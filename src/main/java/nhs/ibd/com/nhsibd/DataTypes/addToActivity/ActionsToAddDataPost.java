/*
 * Wraps a list of ActionsToAdd items under the JSON key "data", so Gson can read or write the
 * whole body as one object.
 */
package nhs.ibd.com.nhsibd.DataTypes.addToActivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActionsToAddDataPost {

    @SerializedName("data")
    @Expose
    private List<ActionsToAdd> data = null;

    public List<ActionsToAdd> getData() {
        return data;
    }

    public void setData(List<ActionsToAdd> data) {
        this.data = data;
    }
}
