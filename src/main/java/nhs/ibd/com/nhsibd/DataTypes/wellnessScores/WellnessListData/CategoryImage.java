/*
 * Gson model of an image reference with typename, mime type and url strings, shaped like Media and
 * CourseImage.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryImage {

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
