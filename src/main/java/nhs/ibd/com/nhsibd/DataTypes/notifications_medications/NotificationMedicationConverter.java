/*
 * Lets Room keep a list of Notification_Medication_post entries as one JSON array string, which is
 * parsed back on read.
 */
package nhs.ibd.com.nhsibd.DataTypes.notifications_medications;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class NotificationMedicationConverter {
    @TypeConverter
    public static List<Notification_Medication_post> stringToSomeObjectList(String data) {
        // A null column yields an empty, immutable list, so readers never see null from this path.
        if (data == null) {

            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type, so Gson builds
        // Notification_Medication_post objects rather than generic maps.
        Type listType = new TypeToken<List<Notification_Medication_post>>() {}.getType();


        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<Notification_Medication_post> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
