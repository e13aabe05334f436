/*
 * Turns HospitalStaffData into a JSON string and back; passing the result of
 * someObjectListToString to stringToSomeObjectList rebuilds the object from its serialized fields.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital.converters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;

public class HospitalStaffDataConverter {

    public static HospitalStaffData stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, HospitalStaffData.class);
    }

    public static String someObjectListToString(HospitalStaffData someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }

}
