package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contact of a hospital (a department or person) with a phone number and an email; either
 * may be null. Serializable, because Hospital holds a list of them.
 */
public class HospitalContacts implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
