package nhs.ibd.com.nhsibd.DataTypes.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the profile update that changes only the email, so no other profile field is sent.
 */
public class ProfileEmail {

    @SerializedName("email")
    @Expose
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
