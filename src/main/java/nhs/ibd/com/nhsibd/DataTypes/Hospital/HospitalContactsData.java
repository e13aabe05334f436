/*
 * Wraps the contacts list found under a data key inside a hospital's contacts field; the list is
 * null if data is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HospitalContactsData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<HospitalContacts> data;

    public List<HospitalContacts> getData() {
        return data;
    }

    public void setData(List<HospitalContacts> data) {
        this.data = data;
    }

}
