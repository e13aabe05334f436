/*
 * Gson model of one single item: its id, title, duration kept as a string, and three nested image
 * or media objects, all public fields read directly.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Three separate image fields; any missing one stays null, so check each before use.
 */
public class SingleItem {

    @SerializedName("__typename")
    @Expose
    public String typename;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("category_image")
    @Expose
    public CategoryImage categoryImage;
    @SerializedName("placeholder")
    @Expose
    public Placeholder placeholder;
    /**
     * Typed as SingleItemMedia, not ProgrammeMedia, though both have the same three fields.
     */
    @SerializedName("media")
    @Expose
    public SingleItemMedia media;
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("title")
    @Expose
    public String title;

}
