package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tracker the patient can fill in (mood, pain, ...): its slug names the endpoint a score is
 * posted to, and scores holds its scale. Optional trackers are shown only once the patient picks
 * them. Room keeps the list in the table "TrackersAllDetails", with scores as JSON text.
 */
@Entity
public class TrackersAllDetails implements Serializable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("graph_color")
    @Expose
    private String graphColor;

    @SerializedName("title_part")
    @Expose
    private String titlePart;

    @SerializedName("scores")
    @Expose
    private Scores scores;

    @SerializedName("is_optional")
    @Expose
    private boolean isOptional;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getGraphColor() {
        return graphColor;
    }

    public void setGraphColor(String graphColor) {
        this.graphColor = graphColor;
    }

    public String getTitlePart() {
        return titlePart;
    }

    public void setTitlePart(String titlePart) {
        this.titlePart = titlePart;
    }

    public Scores getScores() {
        return scores;
    }

    public void setScores(Scores scores) {
        this.scores = scores;
    }

    public boolean isOptional() {
        return isOptional;
    }

    public void setOptional(boolean optional) {
        isOptional = optional;
    }
}
