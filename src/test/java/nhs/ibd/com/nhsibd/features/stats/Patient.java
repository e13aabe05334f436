package nhs.ibd.com.nhsibd.features.stats;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import android.app.Activity;

import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;

/**
 * What the stats, flare and Calpro tests share: the patient's own requests to the
 * server (made as the app makes them, with a session from login), and the routes the main screen
 * offers (its bottom tabs and the centre button's panel).
 */
public final class Patient {
    private Patient() {
    }

    /** Sends {@code json} to the server's {@code path} as the patient (a session of its own, from login); returns the answer's status. */
    public static int post(String email, String password, String path, String json) throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        JsonObject login = new JsonObject();
        login.addProperty("email", email);
        login.addProperty("password", password);
        String session = JsonParser.parseString(http.send(request("/api/v2/login", null, login.toString()), HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        return http.send(request(path, session, json), HttpResponse.BodyHandlers.ofString()).statusCode();
    }

    private static HttpRequest request(String path, String token, String json) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(BackendServer.baseUrl() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        return (token == null ? b : b.header("Authorization", "Bearer " + token)).build();
    }

    /** Taps a bottom tab of the main screen (e.g. R.id.bnv_stats). */
    public static void tab(Activity main, int tabId) {
        main.findViewById(tabId).performClick();
        AppHost.await(() -> true);
    }

    /**
     * The user is back on {@code main} once the screen above it has closed: it restarts and
     * resumes (AppHost destroys the closed screen but leaves the one below stopped).
     */
    public static void back(Activity main) {
        AppHost.await(() -> true);
        AppHost.leaveAndReturn(main);
    }

    /** The texts of the messages the app has shown in toasts (its own toast view or a plain one), oldest first. */
    public static java.util.List<String> toasts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.view.View view = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
            texts.add(view != null ? ((android.widget.TextView) view).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    /** Taps a view and lets the app's threads work. */
    public static void tap(android.view.View view) {
        view.performClick();
        AppHost.await(() -> true);
    }

    /** Opens the centre button's panel and taps one of its buttons. */
    public static void panel(Activity main, int buttonId) {
        tap(main.findViewById(R.id.fab));
        tap(main.findViewById(buttonId));
    }
}
