/*
 * Turns a list of HospitalStaff.PartOfMyTeam into a JSON array string and back.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;

public class HospitalStaffPOTConverter {


    public static List<HospitalStaff.PartOfMyTeam> stringToSomeObjectList(String data) {
        // Null input yields an immutable empty list rather than null, so callers can loop over it
        // but cannot add to it.
        if (data == null) {
            return Collections.emptyList();
        }

        // The TypeToken keeps the element type, so Gson builds PartOfMyTeam objects rather than
        // generic maps.
        Type listType = new TypeToken<List<HospitalStaff.PartOfMyTeam>>() {
        }.getType();

        return new Gson().fromJson(data, listType);
    }

    public static String someObjectListToString(List<HospitalStaff.PartOfMyTeam> someObjects) {

        return new Gson().toJson(someObjects);
    }


}
