/*
 * Parses JSON into a List of ConditionQuestion and writes such lists back, making a new Gson on
 * each call.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestion;

public class ConditionQuestionListConverter
{
    public static List<ConditionQuestion> stringToSomeObjectList(String data) {

        // Null gives an immutable empty list rather than null.
        if (data == null) {
            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // TypeToken keeps the element type that erasure would drop, so the elements become
        // ConditionQuestion objects.
        Type listType = new TypeToken<List<ConditionQuestion>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    public static String someObjectListToString(List<ConditionQuestion> someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }
}
