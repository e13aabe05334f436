package nhs.ibd.com.nhsibd.shared.Storage.AllTrackers;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.Scores;

/**
 * Stores a tracker's Scores as JSON text in the scores column of TrackersAllDetails.
 */
public class ScoresConverter {

    /**
     * Null or empty text returns null, so readers must check the result.
     */
    @TypeConverter
    public static Scores stringToSomeObject(String data) {
        return new Gson().fromJson(data, Scores.class);
    }

    /**
     * A null argument is written as the text "null".
     */
    @TypeConverter
    public static String someObjectToString(Scores someObject) {
        return new Gson().toJson(someObject);
    }
}
