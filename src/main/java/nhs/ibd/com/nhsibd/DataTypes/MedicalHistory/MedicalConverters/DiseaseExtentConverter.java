/*
 * Reads and writes lists of DiseaseExtent as JSON arrays through Gson, with no state kept between
 * calls.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.DiseaseExtent;

public class DiseaseExtentConverter {
    public static List<DiseaseExtent> stringToSomeObjectList(String data) {

        // A null string gives an empty list that rejects additions.
        if (data == null) {
            return Collections.emptyList();
        }

        Gson gson = new Gson();
        // Gives Gson the full List<DiseaseExtent> type, which a plain class literal would lose.
        Type listType = new TypeToken<List<DiseaseExtent>>() {}.getType();

        return gson.fromJson(data, listType);

    }

    public static String someObjectListToString(List<DiseaseExtent> someObjects) {
        Gson gson = new Gson();

        return gson.toJson(someObjects);
    }
}
