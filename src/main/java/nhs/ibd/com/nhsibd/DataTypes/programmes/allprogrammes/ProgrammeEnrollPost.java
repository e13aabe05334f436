package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that enrols the user in a programme or changes that enrolment's status
 * ("ongoing", "completed").
 */
public class ProgrammeEnrollPost {

    @SerializedName("programme_id")
    @Expose
    private Integer programid;

    @SerializedName("status")
    @Expose
    private String status;

    public Integer getProgramid() {
        return programid;
    }

    public void setProgramid(Integer programid) {
        this.programid = programid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
