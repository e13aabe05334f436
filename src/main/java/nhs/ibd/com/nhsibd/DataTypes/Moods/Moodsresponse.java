/*
 * Gson response wrapper that reads the JSON "data" array into a list of Trackerpost entries, held
 * under the field name moodsreponse.
 */
package nhs.ibd.com.nhsibd.DataTypes.Moods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Moodsresponse {

    @SerializedName("data")
    private List<Trackerpost> moodsreponse;

    public List<Trackerpost> getMoodsreponse() {
        return moodsreponse;
    }

    public void setMoodsreponse(List<Trackerpost> moodsreponse) {
        this.moodsreponse = moodsreponse;
    }
}
