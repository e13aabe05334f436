/*
 * Static helpers that turn a JSON string into one Media object and back, using a new default Gson
 * for each call.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.converters;

import com.google.gson.Gson;

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Media;

public class MediaConverter {
    /**
     * Returns a single Media, not a list; Gson returns null for null input.
     */
    public static Media stringToSomeObjectList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, Media.class);
    }

    /**
     * A null argument produces the string "null".
     */
    public static String someObjectListToString(Media someObjects) {
        Gson gson = new Gson();
        return gson.toJson(someObjects);
    }
}
