/*
 * Serializable because TrackersAllDetails is Serializable and holds a Scores, which Java
 * serialization requires; getData returns the list itself, or null when "data" is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A tracker's scale, nested as {"scores": {"data": [...]}}.
 */
public class Scores implements Serializable {

    @SerializedName("data")
    @Expose
    private List<ScoresDetails> data;

    public List<ScoresDetails> getData() {
        return data;
    }

    public void setData(List<ScoresDetails> data) {
        this.data = data;
    }
}
