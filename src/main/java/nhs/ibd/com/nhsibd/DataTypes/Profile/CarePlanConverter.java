/*
 * Converts a list of CarePlan to a Gson JSON string and back, so the whole list can be held as one
 * string value.
 */
package nhs.ibd.com.nhsibd.DataTypes.Profile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlan;

public class CarePlanConverter {

    public static List<CarePlan> stringToSomeObjectList(String data) {
        // A null input gives an immutable empty list rather than null, but the text "null" still
        // comes back as null from Gson.
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken keeps the generic List<CarePlan> type, so Gson builds CarePlan
        // objects rather than maps.
        Type listType = new TypeToken<List<CarePlan>>() {}.getType();

        return new Gson().fromJson(data, listType);
    }

    public static String someObjectListToString(List<CarePlan> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
