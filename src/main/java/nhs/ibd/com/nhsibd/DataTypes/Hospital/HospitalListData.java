package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of a hospital's additional addresses under "data"; each address is a Hospital. The
 * list is null when the key is absent. Serializable, because Hospital holds one.
 */
public class HospitalListData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Hospital> data;

    public List<Hospital> getData() {
        return data;
    }
}
