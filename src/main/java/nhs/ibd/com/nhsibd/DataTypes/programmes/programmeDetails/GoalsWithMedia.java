package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;

/**
 * One goal of a programme from the CMS REST API. "programme_id" holds the whole programme the
 * goal belongs to, whose media is the goal's picture.
 */
public class GoalsWithMedia implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("programme_id")
    @Expose
    private Allprogrammes programmeId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Allprogrammes getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(Allprogrammes programmeId) {
        this.programmeId = programmeId;
    }
}
