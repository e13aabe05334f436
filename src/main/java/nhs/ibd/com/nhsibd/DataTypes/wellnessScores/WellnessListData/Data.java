/*
 * Middle layer of WellnessListModel that maps the JSON category object to a Category.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("category")
    @Expose
    public Category category;

}
