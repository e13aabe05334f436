package nhs.ibd.com.nhsibd.features.Login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.AppHost;
import nhs.ibd.com.nhsibd.R;

/** Steps the access tests share: the login screen up to the screen it opens, waiting for a text, the patient's other device. */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Launcher, onboarding "Log in", e-mail and password typed, log-in tapped: the screen the app opens next. */
    public static Activity logIn(String email, String password) {
        return AppHost.follow(submitLogin(email, password));
    }

    /** Launcher, onboarding "Log in", e-mail and password typed, log-in tapped: the login screen. */
    public static Activity submitLogin(String email, String password) {
        Activity onboarding = AppHost.launch();
        onboarding.findViewById(R.id.login_tv).performClick();
        Activity login = AppHost.follow(onboarding);
        AppHost.type(login, R.id.email_input, email);
        AppHost.type(login, R.id.new_pass_input, password);
        login.findViewById(R.id.signInBTN).performClick();
        return login;
    }

    /** Ticks the first {@code count} consent boxes of the GDPR page once it lists them; returns its Agree button. */
    public static View tickConsents(Activity screen, int count) {
        ViewGroup boxes = screen.findViewById(R.id.recyclerViewacceptance);
        AppHost.await(() -> boxes.getChildCount() == 3);
        for (int i = 0; i < count; i++) {
            CheckBox box = boxes.getChildAt(i).findViewById(R.id.checkbox);
            if (!box.isChecked()) box.performClick();
        }
        return screen.findViewById(R.id.agree_btn);
    }

    /** The view under {@code root} that shows {@code text}, once the app's threads have shown it. */
    public static View shown(Supplier<View> root, String text) {
        AppHost.await(() -> {
            try {
                return AppHost.findText(root.get(), text) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        return AppHost.findText(root.get(), text);
    }

    /** The patient signs in on another device (straight to the server): the login answer's profile. */
    public static JsonObject serverProfile(String email, String password) {
        return session(email, password).getAsJsonObject("profile");
    }

    /** The patient withdraws the GDPR consents on another device (POST gdprlist/acceptance {accept:false}). */
    public static void withdrawConsents(String email, String password) {
        String token = session(email, password).get("token").getAsString();
        post("/api/v2/gdprlist/acceptance", token, "{\"accept\":false}");
    }

    private static JsonObject session(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        return post("/api/v2/login", null, body.toString()).getAsJsonObject("data");
    }

    private static JsonObject post(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() >= 300) throw new AssertionError(path + " answered " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
