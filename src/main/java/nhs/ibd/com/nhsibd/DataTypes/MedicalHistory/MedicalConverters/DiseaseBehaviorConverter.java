/*
 * Converts JSON text to a list of DiseaseBehavior and back, using a new Gson on every call.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.DiseaseBehavior;

public class DiseaseBehaviorConverter {
    public static List<DiseaseBehavior> stringToSomeObjectList(String data) {

        // Null input returns the shared immutable empty list, not null.
        if (data == null) {
            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // TypeToken captures the generic element type, so Gson builds DiseaseBehavior items.
        Type listType = new TypeToken<List<DiseaseBehavior>>() {}.getType();

        return gson.fromJson(data, listType);

    }

    public static String someObjectListToString(List<DiseaseBehavior> someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }
}
