/*
 * Top-level wrapper: Gson reads the response's "data" object into a Data instance.
 */
package nhs.ibd.com.nhsibd.features.stats.model.recommenedeCourese;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {

    @SerializedName("data")
    @Expose
    public Data data;

}
