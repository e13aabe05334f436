package nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room keeps a tracker's results as one JSON array. A NULL column reads back as null, and a null
 * list is written as NULL.
 */
public class TrackerScoresConverter {

    @TypeConverter
    public static List<TrackerScores> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<List<TrackerScores>>() {}.getType();
        return new Gson().fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<TrackerScores> someObjects) {
        if (someObjects == null) {
            return null;
        }
        return new Gson().toJson(someObjects);
    }
}
