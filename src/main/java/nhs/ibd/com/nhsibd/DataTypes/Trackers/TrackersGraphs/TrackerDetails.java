package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A tracker's scores over the last week, oldest first, as "last-week-trackers" returns them.
 * Room keeps them in the table "TrackerDetails" under a local uniqueid; 0 lets Room assign one.
 * The graph colour is hex without the leading "#".
 */
@Entity(indices = {@Index(value = {"uniqueid"}, unique = true)})
public class TrackerDetails implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int uniqueid;

    @SerializedName("title_part")
    @Expose
    private String title_part;

    @SerializedName("graph_color")
    @Expose
    private String graphColor;

    @SerializedName("tracker_name")
    @Expose
    private String trackerName;

    @SerializedName("tracker_id")
    @Expose
    private Integer trackerId;

    @TypeConverters(TrackerScoresConverter.class)
    @SerializedName("results")
    @Expose
    private List<TrackerScores> results;

    /**
     * Labels of the score scale, for graphs built on the device; not stored.
     */
    @Ignore
    private List<String> scoreNames;

    public int getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(int uniqueid) {
        this.uniqueid = uniqueid;
    }

    public String getTitle_part() {
        return title_part;
    }

    public void setTitle_part(String title_part) {
        this.title_part = title_part;
    }

    public String getGraphColor() {
        return graphColor;
    }

    public void setGraphColor(String graphColor) {
        this.graphColor = graphColor;
    }

    public String getTrackerName() {
        return trackerName;
    }

    public void setTrackerName(String trackerName) {
        this.trackerName = trackerName;
    }

    public Integer getTrackerId() {
        return trackerId;
    }

    public void setTrackerId(Integer trackerId) {
        this.trackerId = trackerId;
    }

    public List<TrackerScores> getResults() {
        return results;
    }

    public void setResults(List<TrackerScores> results) {
        this.results = results;
    }

    public List<String> getScoreNames() {
        return scoreNames;
    }

    public void setScoreNames(List<String> scoreNames) {
        this.scoreNames = scoreNames;
    }
}
