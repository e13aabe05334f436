/*
 * Gson model for a programme's course image, read from Programme's course_image key, with
 * typename, mime and url strings.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseImage {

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
