/*
 * Gson model for a reply that carries three flags under the keys appResponse, medResponse and
 * staffResponse. Each flag is a boxed Boolean, so a missing key reads as null, and callers must
 * test for null before unboxing. The appResponse key is read into the field appRespnse, which is
 * reached through getAppRespnse.
 */
package nhs.ibd.com.nhsibd.DataTypes.DataSync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MergedDataSyncResponse {

    @SerializedName("appResponse")
    @Expose
    private Boolean appRespnse;
    @SerializedName("medResponse")
    @Expose
    private Boolean medResponse;
    @SerializedName("staffResponse")
    @Expose
    private Boolean staffResponse;

    public Boolean getAppRespnse() {
        return appRespnse;
    }

    public void setAppRespnse(Boolean appRespnse) {
        this.appRespnse = appRespnse;
    }

    public Boolean getMedResponse() {
        return medResponse;
    }

    public void setMedResponse(Boolean medResponse) {
        this.medResponse = medResponse;
    }

    public Boolean getStaffResponse() {
        return staffResponse;
    }

    public void setStaffResponse(Boolean staffResponse) {
        this.staffResponse = staffResponse;
    }

}
