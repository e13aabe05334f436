/*
 * Turns HospitalStaffListDataObject, from the AppointmentsPast package, into a JSON string and
 * back, building a new default Gson for each conversion.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital.converters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.HospitalStaffListDataObject;

public class HospitalStaffListDataConverter {

    /**
     * Parses one HospitalStaffListDataObject; a null string yields null.
     */
    public static HospitalStaffListDataObject stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, HospitalStaffListDataObject.class);
    }

    public static String someObjectListToString(HospitalStaffListDataObject someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }

}
