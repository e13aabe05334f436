package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Single {

    @SerializedName("__typename")
    @Expose
    public String typename;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Uses the same "singles" key as Category.singles but holds SingleItem entries; null when absent.
     */
    @SerializedName("singles")
    @Expose
    public List<SingleItem> singles = null;

}
