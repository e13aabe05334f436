package nhs.ibd.com.nhsibd.DataTypes.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;

/**
 * The signed-in user: the bearer token for later requests and the user's profile. Either is null
 * when its key is absent; the login screen treats a missing one as a failed login.
 */
public class LoginResponse {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("profile")
    @Expose
    private Profile profile;

    public String getToken() {
        return token;
    }

    public Profile getProfile() {
        return profile;
    }
}
