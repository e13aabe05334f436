/*
 * Lets Room store a List<String> as a JSON array in one text column, and parse that array back
 * into a list on read.
 */
package nhs.ibd.com.nhsibd.DataTypes.library.libraryconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class LibraryListStringConverter {
    @TypeConverter
    public static List<String> stringToSomeObjectList(String data) {
        // A null column gives an empty, immutable list rather than null, so callers can iterate
        // without a null check.
        if (data == null) {

            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // The TypeToken subclass preserves the generic List<String> type for Gson at runtime.
        Type listType = new TypeToken<List<String>>() {}.getType();


        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<String> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
