// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is one answer: a status and a JSON body.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** A status code and the JSON body that goes with it. */
record Reply(int status, JsonElement body) {

    /** The envelope most endpoints answer with: {"data": ...}. A null payload is sent as null. */
    static Reply data(JsonElement payload) {
        return data(200, payload);
    }

    static Reply data(int status, JsonElement payload) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return new Reply(status, envelope);
    }

    /** The confirmation the app reads as SuccessMessage: {"success_message": ...}. */
    static Reply message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("success_message", text);
        return new Reply(200, body);
    }

    /** Sends the browser on to {@code location} (302; the server writes it as the Location header). */
    static Reply redirect(String location) {
        JsonObject body = new JsonObject();
        body.addProperty("location", location);
        return new Reply(302, body);
    }
}
