/*
 * Turns TrustData, a type from the shared storage package, into a JSON string and back with a new
 * default Gson per call.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital.converters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustData;

public class HospitalTrustDataConverter {

    public static TrustData stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, TrustData.class);
    }

    public static String someObjectListToString(TrustData someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }

}
