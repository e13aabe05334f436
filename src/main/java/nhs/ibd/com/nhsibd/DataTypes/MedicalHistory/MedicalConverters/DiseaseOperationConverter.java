/*
 * Serializes lists of ConditionOperationType to JSON and parses them back, and each static method
 * builds its own Gson.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;

public class DiseaseOperationConverter {
    public static List<ConditionOperationType> stringToSomeObjectList(String data) {

        // Null yields an immutable empty list, while an empty string still reaches Gson, which
        // returns null for it.
        if (data == null) {
            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // Keeps the element type for Gson.
        Type listType = new TypeToken<List<ConditionOperationType>>() {}.getType();

        return gson.fromJson(data, listType);

    }

    public static String someObjectListToString(List<ConditionOperationType> someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }
}
