/*
 * Turns HospitalMapData into a JSON string and back with a new default Gson per call; the methods
 * keep no shared state.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital.converters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMapData;

public class HospitalMapConverter {

    public static HospitalMapData stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, HospitalMapData.class);
    }

    public static String someObjectListToString(HospitalMapData someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }

}
