/*
 * Wraps the HospitalMap entries found under a data key, as used by Hospital's hospital_maps field;
 * the list is null when data is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HospitalMapData implements Serializable {
    @SerializedName("data")
    @Expose
    private List<HospitalMap> data;

        public List<HospitalMap> getData() {
        return data;
    }

    public void setData(List<HospitalMap> data) {
        this.data = data;
    }

}
