package nhs.ibd.com.nhsibd.DataTypes.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of "/api/v2/check-existing-email": whether an account already uses the email.
 */
public class RegisterCheckResponse {

    @SerializedName("existing")
    @Expose
    private boolean existing;

    public boolean isExisting() {
        return existing;
    }

    public void setExisting(boolean existing) {
        this.existing = existing;
    }
}
