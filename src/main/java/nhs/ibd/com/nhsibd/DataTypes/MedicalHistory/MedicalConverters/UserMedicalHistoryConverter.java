/*
 * Turns a JSON array into a list of UserMedicalConditionHistory and back, creating a fresh Gson
 * per call.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;

public class UserMedicalHistoryConverter {
    public static List<UserMedicalConditionHistory> stringToSomeObjectList(String data) {

        // Null maps to an immutable empty list, so callers never get null but cannot add to the
        // result.
        if (data == null) {
            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // The anonymous subclass keeps the generic type.
        Type listType = new TypeToken<List<UserMedicalConditionHistory>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public static String someObjectListToString(List<UserMedicalConditionHistory> someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }

}
