/*
 * Converts a Condition to a JSON string and back with Gson, building a new default Gson on each
 * call, so the two static methods share no state.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;

public class ConditionConverter
{
    public static Condition fromString(String value)
    {
        Gson gson = new Gson();
        return gson.fromJson(value, Condition.class);
    }

    public static String fromConditionName(Condition listOfString)
    {
        Gson gson = new Gson();
        return gson.toJson(listOfString);
    }
}
