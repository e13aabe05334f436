package nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.Converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationLog;

/**
 * Room keeps a message's notification log as JSON text. A NULL column reads back as null, and a
 * null log is written as NULL.
 */
public class PushNotificationLogConverter {

    @TypeConverter
    public static PushNotificationLog stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        return new Gson().fromJson(data, PushNotificationLog.class);
    }

    @TypeConverter
    public static String someObjectListToString(PushNotificationLog someObjects) {
        if (someObjects == null) {
            return null;
        }
        return new Gson().toJson(someObjects);
    }
}
