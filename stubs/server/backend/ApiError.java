// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is a failed request's status and message.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Thrown by a handler to answer with an error. The body is {"error": message, "errors": {field:
 * [message]}}: the app's ApiFailure shows the "error" text when "errors" is not a list.
 */
final class ApiError extends RuntimeException {
    final int status;
    private final Map<String, String> fields = new LinkedHashMap<>();

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    /** A validation failure (422) of one field. */
    static ApiError invalid(String field, String message) {
        ApiError error = new ApiError(422, message);
        error.fields.put(field, message);
        return error;
    }

    static ApiError unauthenticated() {
        return new ApiError(401, "Unauthenticated.");
    }

    static ApiError forbidden() {
        return new ApiError(403, "This action is unauthorized.");
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found.");
    }

    JsonObject body() {
        JsonObject body = new JsonObject();
        body.addProperty("error", getMessage());
        JsonObject errors = new JsonObject();
        fields.forEach((field, message) -> {
            JsonArray list = new JsonArray();
            list.add(message);
            errors.add(field, list);
        });
        body.add("errors", errors);
        return body;
    }
}
