package nhs.ibd.com.nhsibd.DataTypes.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the feedback call; the server answers with the same object under "data".
 */
public class FeedbackPost {

    @SerializedName("score")
    @Expose
    private Integer score;

    @SerializedName("device")
    @Expose
    private String device;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Where the feedback was given from; left null (and so not sent) when the caller has none.
     */
    @SerializedName("from")
    @Expose
    private String from;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

}
