package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the tracker lists (all trackers, a hospital's trackers, the optional-tracker
 * update): the trackers under "data".
 */
public class TrackersAllResponse {

    @SerializedName("data")
    @Expose
    private List<TrackersAllDetails> data;

    public List<TrackersAllDetails> getData() {
        return data;
    }

    public void setData(List<TrackersAllDetails> data) {
        this.data = data;
    }
}
