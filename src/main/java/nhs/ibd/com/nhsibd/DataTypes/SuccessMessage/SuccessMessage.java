package nhs.ibd.com.nhsibd.DataTypes.SuccessMessage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain confirmation body that many endpoints return, e.g. {"success_message": "Deleted"}.
 * The text is null when the key is absent.
 */
public class SuccessMessage {

    @SerializedName("success_message")
    @Expose
    private String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
