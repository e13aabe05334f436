/*
 * Gson wrapper that reads the top-level "data" array into a list of Allprogrammes. The list is
 * null rather than empty when the key is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllProgrammesData {

    @SerializedName("data")
    @Expose
    private List<Allprogrammes> data = null;

    public List<Allprogrammes> getData() {
        return data;
    }

    public void setData(List<Allprogrammes> data) {
        this.data = data;
    }

}
