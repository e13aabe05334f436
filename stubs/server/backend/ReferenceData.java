// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file reads the reference data in stubs/server/data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The made-up reference data of stubs/server/data (hospitals, trusts, genders, diseases, GDPR
 * texts, appointment types, medications, medication frequencies, trackers). The build copies the
 * folder onto the test class path as backend/data. Each file is one object: a "description" and
 * the list (or, for gdpr.json, the fields) it holds. Read-only: answers copy what they send.
 */
final class ReferenceData {
    private final Map<String, JsonObject> files = new HashMap<>();

    /** The list under {@code key} in data/{@code file}.json. */
    JsonArray list(String file, String key) {
        return file(file).getAsJsonArray(key);
    }

    JsonObject file(String file) {
        return files.computeIfAbsent(file, ReferenceData::read);
    }

    JsonObject gdpr() {
        return file("gdpr");
    }

    JsonArray genders() {
        return list("genders", "genders");
    }

    JsonArray diseases() {
        return list("diseases", "diseases");
    }

    JsonArray hospitals() {
        return list("hospitals", "hospitals");
    }

    JsonObject gender(int id) {
        return byId(genders(), id);
    }

    JsonObject disease(int id) {
        return byId(diseases(), id);
    }

    JsonObject hospital(int id) {
        return byId(hospitals(), id);
    }

    JsonObject trust(int id) {
        return byId(list("trusts", "trusts"), id);
    }

    /** The entry of {@code list} whose "id" is {@code id}, or null. */
    static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    private static JsonObject read(String file) {
        String name = "data/" + file + ".json";
        try (InputStream in = ReferenceData.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("backend/" + name + " is not on the class path");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend/" + name, e);
        }
    }
}
