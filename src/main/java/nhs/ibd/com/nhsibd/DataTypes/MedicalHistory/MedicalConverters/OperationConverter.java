/*
 * Converts an Operation to a JSON string and back with Gson, and each call makes its own Gson, so
 * the methods share nothing.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Operation;

public class OperationConverter
{
    public static Operation fromString(String value)
    {
        Gson gson = new Gson();
        return gson.fromJson(value, Operation.class);
    }

    public static String fromQuestionName(Operation listOfString)
    {
        Gson gson = new Gson();
        return gson.toJson(listOfString);
    }
}
