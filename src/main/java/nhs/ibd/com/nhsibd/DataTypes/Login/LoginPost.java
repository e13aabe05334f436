/*
 * Gson writes the fields under "email" and "password". Nothing here reads them back; Gson picks
 * them up by reflection.
 */
package nhs.ibd.com.nhsibd.DataTypes.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body: the user's email and password.
 */
public class LoginPost {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * A field left unset stays null.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
