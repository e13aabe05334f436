/*
 * Wraps a list reply: the JSON "data" array is read into a list of BloodAddedResponse records,
 * each shaped like the single record in BloodAddedResponseData.
 */
package nhs.ibd.com.nhsibd.DataTypes.bloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BloodDetailsListData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<BloodAddedResponse> data;

    public List<BloodAddedResponse> getData() {
        return data;
    }

    public void setData(List<BloodAddedResponse> data) {
        this.data = data;
    }

}
