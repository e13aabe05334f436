/*
 * Gives Room a way to keep a List<Feed> in one text column as a JSON array, and to rebuild that
 * list on read.
 */
package nhs.ibd.com.nhsibd.DataTypes.feeds;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class FeedTypeConverter {
    @TypeConverter
    public static List<Feed> stringToSomeObjectList(String data) {
        // A null column comes back as an empty, immutable list instead of null.
        if (data == null) {

            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // The anonymous TypeToken keeps the Feed element type, which erasure would drop, so Gson
        // builds Feed objects.
        Type listType = new TypeToken<List<Feed>>() {}.getType();


        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<Feed> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
