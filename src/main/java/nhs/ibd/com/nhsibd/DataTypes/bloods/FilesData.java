/*
 * Holds a blood record's files, read from a JSON "data" array into BloodFile objects. The list
 * starts as null until Gson or setData fills it.
 */
package nhs.ibd.com.nhsibd.DataTypes.bloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilesData implements Serializable
{

    @SerializedName("data")
    @Expose
    private List<BloodFile> data = null;

    public List<BloodFile> getData() {
        return data;
    }

    public void setData(List<BloodFile> data) {
        this.data = data;
    }

}
