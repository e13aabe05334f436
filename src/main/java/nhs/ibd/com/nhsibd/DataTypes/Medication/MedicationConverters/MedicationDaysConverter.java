/*
 * Room type converters that store a list of integers in one text column as a JSON array via Gson,
 * e.g. [1, 3, 5] as "[1,3,5]", and parse it back.
 */
package nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationConverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class MedicationDaysConverter {
    @TypeConverter
    public static List<Integer> stringToSomeObjectList(String data) {
        // A null column gives an immutable empty list rather than null.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<Integer>>() {}.getType();
        return new Gson().fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<Integer> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
