/*
 * Lets Room store a FilesData value as one JSON text column. On write the value is turned into
 * JSON, and on read that text is parsed back. Each call builds a fresh Gson.
 */
package nhs.ibd.com.nhsibd.DataTypes.bloods.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.bloods.FilesData;

public class BloodFilesConverter {

    @TypeConverter
    public static FilesData stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, FilesData.class);
    }

    @TypeConverter
    public static String someObjectListToString(FilesData someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }
}
