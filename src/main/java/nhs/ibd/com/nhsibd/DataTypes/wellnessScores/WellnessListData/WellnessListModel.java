/*
 * Root of the wellness list response, nested as data, then Data.category, then Category.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WellnessListModel {

    @SerializedName("data")
    @Expose
    public Data data;

}
