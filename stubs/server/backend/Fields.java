// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file reads and checks the fields of request bodies.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.regex.Pattern;

/** Reading a body's fields, with the checks the server makes (422 with the field's message). */
final class Fields {
    /** The app's own rule for a new password (Utils.PASSWORD_VALIDATION_PATTERN). */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Z])(?=.*\\d)(\\S){8,}(\\S)*$");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern NHS_NUMBER = Pattern.compile("^[1-9][0-9]{9}$");

    private Fields() {
    }

    static boolean present(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    /** The field as text, trimmed; null when absent. */
    static String text(JsonObject body, String key) {
        String raw = raw(body, key);
        return raw == null ? null : raw.trim();
    }

    /** The field as text, untrimmed (passwords); null when absent. */
    static String raw(JsonObject body, String key) {
        if (!present(body, key)) return null;
        JsonElement e = body.get(key);
        if (!e.isJsonPrimitive()) throw ApiError.invalid(key, "The " + label(key) + " must be a string.");
        return e.getAsString();
    }

    static Integer integer(JsonObject body, String key) {
        String text = text(body, key);
        if (text == null || text.isEmpty()) return null;
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            throw ApiError.invalid(key, "The " + label(key) + " must be an integer.");
        }
    }

    static Double number(JsonObject body, String key) {
        String text = text(body, key);
        if (text == null || text.isEmpty()) return null;
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            throw ApiError.invalid(key, "The " + label(key) + " must be a number.");
        }
    }

    static Boolean bool(JsonObject body, String key) {
        if (!present(body, key)) return null;
        JsonElement e = body.get(key);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String text = e.getAsString().trim();
        if (text.equals("1") || text.equalsIgnoreCase("true")) return true;
        if (text.equals("0") || text.equalsIgnoreCase("false")) return false;
        throw ApiError.invalid(key, "The " + label(key) + " field must be true or false.");
    }

    static String required(String value, String key) {
        if (value == null || value.isBlank()) throw ApiError.invalid(key, "The " + label(key) + " field is required.");
        return value;
    }

    static String email(String value, String key) {
        required(value, key);
        if (!EMAIL.matcher(value).matches()) throw ApiError.invalid(key, "The " + label(key) + " must be a valid email address.");
        return value;
    }

    /** Checks a new password against the app's rule and its confirmation. */
    static void newPassword(String password, String confirmation, String key) {
        required(password, key);
        if (!PASSWORD.matcher(password).matches())
            throw ApiError.invalid(key, "The " + label(key) + " must be at least 8 characters and contain a capital letter and a number.");
        if (!password.equals(confirmation))
            throw ApiError.invalid(key, "The " + label(key) + " confirmation does not match.");
    }

    static String nhsNumber(String value, String key) {
        if (!NHS_NUMBER.matcher(value).matches()) throw ApiError.invalid(key, "The NHS number must be 10 digits.");
        return value;
    }

    /** A yyyy-MM-dd date, not in the future. */
    static String pastDate(String value, String key) {
        try {
            if (LocalDate.parse(value).isAfter(LocalDate.now()))
                throw ApiError.invalid(key, "The " + label(key) + " must not be in the future.");
            return value;
        } catch (DateTimeParseException e) {
            throw ApiError.invalid(key, "The " + label(key) + " is not a valid date (yyyy-MM-dd).");
        }
    }

    static String label(String key) {
        return key.replace('_', ' ');
    }
}
