/*
 * Gson model for one content category, the object under Data.category: description and summary
 * text, a colour hex string, a Media image, and Programme and Single lists.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {
    @SerializedName("__typename")
    @Expose
    public String typename;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("summary")
    @Expose
    public String summary;
    @SerializedName("media")
    @Expose
    public Media media;
    @SerializedName("color_hex")
    @Expose
    public String colorHex;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Null, not empty, when programmes is absent, so check before iterating; singles behaves the
     * same.
     */
    @SerializedName("programmes")
    @Expose
    public List<Programme> programmes = null;
    @SerializedName("singles")
    @Expose
    public List<Single> singles = null;

}
