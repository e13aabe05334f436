/*
 * Unwraps the GDPR response, whose Gdpr payload sits under a top-level data key.
 */
package nhs.ibd.com.nhsibd.DataTypes.GDPR;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GdprData {

    @SerializedName("data")
    @Expose
    private Gdpr data;

    public Gdpr getData() {
        return data;
    }

    public void setData(Gdpr data) {
        this.data = data;
    }

}
