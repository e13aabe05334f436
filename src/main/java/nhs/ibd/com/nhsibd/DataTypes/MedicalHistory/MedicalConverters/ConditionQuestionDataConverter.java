/*
 * Maps a ConditionQuestionData object to JSON and back with a new default Gson per call. The
 * methods keep no state, and the parse method returns null when given null or an empty string.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionQuestionData;

public class ConditionQuestionDataConverter {
    public static ConditionQuestionData stringToSomeObjectList(String data) {
        {
            Gson gson = new Gson();

            return gson.fromJson(data, ConditionQuestionData.class);
        }
    }

    public static String someObjectListToString(ConditionQuestionData someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }

}
