/*
 * Gson model of the slim category reference inside a Programme, holding only an id and typename.
 */
package nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessListData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgrammeCategory {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("__typename")
    @Expose
    public String typename;

}
