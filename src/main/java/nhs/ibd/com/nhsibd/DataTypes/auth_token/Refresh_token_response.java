/*
 * Gson fills this holder from the refresh-token call's JSON body.
 */
package nhs.ibd.com.nhsibd.DataTypes.auth_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of "/api/v2/refresh-token": the new JWT under "token".
 */
public class Refresh_token_response {

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * Null when the body had no "token" key; check it before storing.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
