/*
 * Gson model for one entry of Category.programmes, combining a CourseImage, a ProgrammeMedia,
 * snippet text and a ProgrammeCategory link with an id and title.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Programme {

    @SerializedName("__typename")
    @Expose
    public String typename;
    @SerializedName("course_image")
    @Expose
    public CourseImage courseImage;
    @SerializedName("media")
    @Expose
    public ProgrammeMedia media;
    @SerializedName("snippet")
    @Expose
    public String snippet;
    /**
     * Read as a String, so callers must parse it before any arithmetic.
     */
    @SerializedName("duration")
    @Expose
    public String duration;
    /**
     * ProgrammeCategory carries only id and typename, not the full Category.
     */
    @SerializedName("category")
    @Expose
    public ProgrammeCategory category;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;

}
