/*
 * Holds one scale step exactly as Gson reads it, with accessors only. Every field is a reference
 * type, so each is null when its key is missing.
 */
package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One step of a tracker's scale: the score value, its label and its icon.
 */
public class ScoresDetails implements Serializable {

    /**
     * Boxed like the other numbers, so an id of 0 sent by the server stays distinct from a missing
     * one, which is null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Using score as an int needs a null check first, since unboxing a missing score throws
     * NullPointerException.
     */
    @SerializedName("score")
    @Expose
    private Integer score;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("tracker_id")
    @Expose
    private Integer trackerId;

    /**
     * Kept as the string the server sends; nothing here loads or checks it.
     */
    @SerializedName("icon")
    @Expose
    private String icon;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTrackerId() {
        return trackerId;
    }

    public void setTrackerId(Integer trackerId) {
        this.trackerId = trackerId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
