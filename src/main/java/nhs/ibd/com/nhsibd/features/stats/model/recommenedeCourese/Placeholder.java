/*
 * Carries the same three string fields as Media under a separate type and is read into Single's
 * placeholder field; absent keys stay null.
 */
package nhs.ibd.com.nhsibd.features.stats.model.recommenedeCourese;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Placeholder {

    @SerializedName("__typename")
    @Expose
    public String typename;
    @SerializedName("mime")
    @Expose
    public String mime;
    @SerializedName("url")
    @Expose
    public String url;

}
