/*
 * Turns a JSON string into a ConditionOperationListDataResponse and back with Gson, which maps
 * fields by reflection. Each call builds its own default Gson, so the two static methods are
 * independent and need no call order.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationListDataResponse;

public class ConditionOperationListDataResponseConverter {
    public static ConditionOperationListDataResponse stringToSomeObjectList(String data) {
        {
            Gson gson = new Gson();

            return gson.fromJson(data, ConditionOperationListDataResponse.class);
        }
    }

    public static String someObjectListToString(ConditionOperationListDataResponse someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }

}
