package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a posted tracker score: the saved score under "data".
 */
public class TrackerScoresData {

    @SerializedName("data")
    @Expose
    private TrackerScores data;

    public TrackerScores getData() {
        return data;
    }

    public void setData(TrackerScores data) {
        this.data = data;
    }
}
