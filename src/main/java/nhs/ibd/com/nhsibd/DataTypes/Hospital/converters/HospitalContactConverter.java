/*
 * Turns HospitalContactsData into a JSON string and back; each call builds its own default Gson,
 * so the two methods share no state.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital.converters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalContactsData;

public class HospitalContactConverter {

    public static HospitalContactsData stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, HospitalContactsData.class);
    }

    public static String someObjectListToString(HospitalContactsData someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }

}
