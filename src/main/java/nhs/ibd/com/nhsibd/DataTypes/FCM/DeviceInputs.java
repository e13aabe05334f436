package nhs.ibd.com.nhsibd.DataTypes.FCM;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that registers this device's push token with the backend.
 */
public class DeviceInputs {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
