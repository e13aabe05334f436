package nhs.ibd.com.nhsibd.DataTypes.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the login and current-user replies under "data". It is null when the key is absent.
 */
public class LoginDataResponse {

    @SerializedName("data")
    @Expose
    private LoginResponse data;

    public LoginResponse getData() {
        return data;
    }
}
