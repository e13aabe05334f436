/*
 * Gson wrapper for a response whose top-level "data" key holds one SingleActivity. getData unwraps
 * it and returns null if the key was absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityData {

    @SerializedName("data")
    @Expose
    private SingleActivity data = null;

    /* get data object from Strapi activities */
    public SingleActivity getData() {
        return data;
    }

    public void setData(SingleActivity singleActivity) {
        this.data = singleActivity;
    }
}
