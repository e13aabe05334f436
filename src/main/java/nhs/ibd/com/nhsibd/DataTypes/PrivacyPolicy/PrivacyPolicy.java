/*
 * Holds whether the user accepted the privacy policy and when. Gson maps these from the JSON keys
 * accept and acceptedDate, and leaves each null if its key is absent.
 */
package nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyPolicy implements Serializable {

    @SerializedName("accept")
    private Boolean accepted;

    @SerializedName("acceptedDate")
    private String acceptedDate;

    public String getAcceptedDate() {
        return acceptedDate;
    }

    public void setAcceptedDate(String acceptedDate) {
        this.acceptedDate = acceptedDate;
    }

    public Boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }
}
