// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is one incoming request as the handlers read it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Verb, path, path parameters, query parameters, the Authorization header and the body (text,
 * bytes or JSON) of a request.
 */
final class Request {
    private final String method;
    private final String path;
    private final Map<String, List<String>> query;
    private final String authorization;
    private final String body;
    private final byte[] bytes;
    private Map<String, String> pathParams = Collections.emptyMap();
    private JsonObject json;

    Request(String method, String path, String rawQuery, String authorization, String body) {
        this(method, path, rawQuery, authorization, body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
    }

    Request(String method, String path, String rawQuery, String authorization, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.authorization = authorization;
        this.bytes = body;
        this.body = new String(body, StandardCharsets.UTF_8);
    }

    String method() {
        return method;
    }

    String path() {
        return path;
    }

    void pathParams(Map<String, String> params) {
        this.pathParams = params;
    }

    /** The value of a {name} segment of the route's pattern. */
    String path(String name) {
        return pathParams.get(name);
    }

    /** The first value of a query parameter, or null when it is absent. */
    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * The session token the request carries. The app sends the raw token, or "bearer <token>"
     * right after sign-in, and some screens "Bearer <token>": all three name the same token.
     */
    String token() {
        if (authorization == null || authorization.isBlank()) return null;
        String value = authorization.trim();
        if (value.regionMatches(true, 0, "bearer ", 0, 7)) value = value.substring(7).trim();
        return value.isEmpty() ? null : value;
    }

    /** The body as UTF-8 text. */
    String body() {
        return body;
    }

    /** The body's bytes as sent (a multipart body with its files). */
    byte[] bytes() {
        return bytes;
    }

    /** The body as a JSON object; an empty body reads as {}. */
    JsonObject json() {
        if (json == null) {
            if (body.isBlank()) {
                json = new JsonObject();
            } else {
                try {
                    JsonElement parsed = JsonParser.parseString(body);
                    if (!parsed.isJsonObject()) throw new ApiError(400, "The request body must be a JSON object.");
                    json = parsed.getAsJsonObject();
                } catch (JsonParseException e) {
                    throw new ApiError(400, "The request body is not valid JSON.");
                }
            }
        }
        return json;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return result;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return result;
    }
}
