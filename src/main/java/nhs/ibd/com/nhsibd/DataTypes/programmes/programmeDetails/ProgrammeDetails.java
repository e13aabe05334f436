package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;

/**
 * Details of a programme from the CMS REST API. "programme_id" holds the programme itself (its
 * subtitle and media are shown). duration is text such as "14 days"; details is text whose
 * paragraphs are separated by blank lines.
 */
public class ProgrammeDetails {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("details")
    @Expose
    private String details;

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Allprogrammes getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(Allprogrammes programmeId) {
        this.programmeId = programmeId;
    }
}
