/*
 * Gson model for the media object of a Category, holding typename, mime type and url as strings.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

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
