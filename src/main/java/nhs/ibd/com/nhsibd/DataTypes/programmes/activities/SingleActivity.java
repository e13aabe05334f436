/*
 * Gson wrapper that reads the "single" key into a StrapiActivity. getActivity and setActivity
 * expose it under a different name than the field.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleActivity {

    @SerializedName("single")
    @Expose
    private StrapiActivity strapiActivity;

    public StrapiActivity getActivity() {
        return strapiActivity;
    }

    public void setActivity(StrapiActivity strapiActivity) {
        this.strapiActivity = strapiActivity;
    }
}
