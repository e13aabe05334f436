/*
 * Holds the "singles" array as a list of Single objects; Gson leaves the list null when the key is
 * absent.
 */
package nhs.ibd.com.nhsibd.features.stats.model.recommenedeCourese;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("singles")
    @Expose
    public List<Single> singles;

}
