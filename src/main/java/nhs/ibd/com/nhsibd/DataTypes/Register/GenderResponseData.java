/*
 * Gson fills this wrapper from the reply; getData returns the list itself, or null when "data" is
 * missing, so callers must check it before iterating.
 */
package nhs.ibd.com.nhsibd.DataTypes.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of "/api/v2/genders/list": the genders under "data".
 */
public class GenderResponseData {

    @SerializedName("data")
    @Expose
    private List<GenderResponse> data;

    public List<GenderResponse> getData() {
        return data;
    }

    public void setData(List<GenderResponse> data) {
        this.data = data;
    }
}
