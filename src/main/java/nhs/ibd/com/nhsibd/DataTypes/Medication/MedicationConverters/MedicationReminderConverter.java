/*
 * Room type converters that store a list of MedicationReminder objects in one text column as a
 * JSON array via Gson and parse it back, mapping a null column to an immutable empty list.
 */
package nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationConverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationReminder;

public class MedicationReminderConverter {
    @TypeConverter
    public static List<MedicationReminder> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MedicationReminder objects instead of untyped maps.
        Type listType = new TypeToken<List<MedicationReminder>>() {}.getType();
        return new Gson().fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<MedicationReminder> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
