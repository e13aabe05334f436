/*
 * Turns a HospitalData into Gson JSON text and back. A null string reads back as null.
 */
package nhs.ibd.com.nhsibd.DataTypes.Profile;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalData;

public class HospitalConverter {

    public static HospitalData fromString(String value) {
        return new Gson().fromJson(value, HospitalData.class);
    }

    public static String fromhospitalData(HospitalData value) {
        return new Gson().toJson(value);
    }
}
