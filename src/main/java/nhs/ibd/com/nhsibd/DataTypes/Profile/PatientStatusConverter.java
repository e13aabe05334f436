/*
 * Converts a PatientStatus to and from its Gson JSON form. A null string gives back null.
 */
package nhs.ibd.com.nhsibd.DataTypes.Profile;

import com.google.gson.Gson;

public class PatientStatusConverter {

    public static PatientStatus fromString(String value) {
        return new Gson().fromJson(value, PatientStatus.class);
    }

    public static String fromObject(PatientStatus value) {
        return new Gson().toJson(value);
    }
}
