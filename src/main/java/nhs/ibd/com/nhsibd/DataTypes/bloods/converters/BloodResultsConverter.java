/*
 * Lets Room keep a Results object as JSON text in a single column. One method serializes the
 * object, and the other parses it back with a new Gson each time.
 */
package nhs.ibd.com.nhsibd.DataTypes.bloods.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.bloods.Results;

public class BloodResultsConverter {

    /**
     * Despite its name, this parses one Results object, not a list.
     */
    @TypeConverter
    public static Results stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, Results.class);
    }

    @TypeConverter
    public static String someObjectListToString(Results someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }
}
