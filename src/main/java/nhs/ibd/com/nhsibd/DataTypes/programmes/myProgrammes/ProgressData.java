/*
 * Nested wrapper read from the "progress" key of MyProgrammes; its own "data" key holds the
 * Progress object.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.myProgrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgressData {

    @SerializedName("data")
    @Expose
    private Progress data;

    public Progress getData() {
        return data;
    }

    public void setData(Progress data) {
        this.data = data;
    }

}
