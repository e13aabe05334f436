/*
 * Turns HospitalListData into a JSON string and back, building a new default Gson on each call.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital.converters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalListData;

public class HospitalAddressConverter {


    /**
     * Gson returns null for a null string, so callers get null rather than an empty object.
     */
    public static HospitalListData stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, HospitalListData.class);
    }

    public static String someObjectListToString(HospitalListData someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }
}
