/*
 * Parses and writes JSON arrays of ConditionOperationType with Gson, the same mapping
 * DiseaseOperationConverter performs, and holds no state between calls.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;

public class UserOperationConverter
{
    public static List<ConditionOperationType> stringToSomeObjectList(String data) {

        // Null input returns an immutable empty list instead of null.
        if (data == null) {
            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // The full generic type makes the elements ConditionOperationType objects.
        Type listType = new TypeToken<List<ConditionOperationType>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public static String someObjectListToString(List<ConditionOperationType> someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }
}
