/*
 * getData is null when "data" is missing, so check it before calling isExisting; inside it, a
 * missing "existing" reads as false because that field is primitive.
 */
package nhs.ibd.com.nhsibd.DataTypes.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of "/api/v2/check-existing-email": the check result under "data".
 */
public class RegisterCheckResponseData {

    @SerializedName("data")
    @Expose
    private RegisterCheckResponse data;

    public RegisterCheckResponse getData() {
        return data;
    }

    public void setData(RegisterCheckResponse data) {
        this.data = data;
    }
}
