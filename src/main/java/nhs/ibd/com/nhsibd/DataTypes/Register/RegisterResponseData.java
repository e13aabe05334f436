package nhs.ibd.com.nhsibd.DataTypes.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;

/**
 * Envelope of register, update-profile and change-password: the user's profile under "data",
 * with the session token in it after registration.
 */
public class RegisterResponseData {

    @SerializedName("data")
    @Expose
    private Profile data;

    public Profile getData() {
        return data;
    }

    public void setData(Profile data) {
        this.data = data;
    }
}
