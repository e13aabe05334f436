/*
 * Holds a media item's type name, MIME type and URL, each read by Gson from its matching JSON key
 * and left null when that key is absent.
 */
package nhs.ibd.com.nhsibd.features.stats.model.recommenedeCourese;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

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
