// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the GDPR consent and Privacy Policy endpoints and
// serves the pages of the Terms and Conditions and the Privacy Policy.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * GDPR texts and consents, and acceptance of the Privacy Policy (ApiService: getGdpr,
 * withdrawPolicy, postPrivacyPolicy), and the pages of the Terms and Conditions and the Privacy
 * Policy that the app shows from its web site (strings termsandcondition_url, ppurl, privacy_url).
 */
final class ConsentApi {
    private final Store store;

    private ConsentApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        ConsentApi api = new ConsentApi(store);
        router.get("/api/v2/gdprlist", api::gdprList)
                .post("/api/v2/gdprlist/acceptance", api::acceptance)
                .post("/api/v2/privacyPolicy", api::privacyPolicy);
    }

    /**
     * Serves the page {@code name} of data/gdpr.json's "pages" (the path of its URL) as plain
     * HTML: its title, then a heading and a paragraph for each section.
     */
    static void page(HttpExchange exchange, ReferenceData reference, String name) throws IOException {
        JsonObject page = reference.gdpr().getAsJsonObject("pages").getAsJsonObject(name);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(page.get("title").getAsString()).append("</title></head><body><h1>").append(page.get("title").getAsString()).append("</h1>");
        for (JsonElement e : page.getAsJsonArray("sections"))
            html.append("<h2>").append(e.getAsJsonObject().get("heading").getAsString()).append("</h2><p>")
                    .append(e.getAsJsonObject().get("text").getAsString()).append("</p>");
        byte[] bytes = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Answer: GdprData {"data": {"gdprPolicies": [{policy}], "gdprAcceptence": [{ID, accept,
     * summary}]}}. Registration asks before there is an account: every consent is then not yet
     * given. For a signed-in patient each is given unless the patient has withdrawn them.
     */
    private Reply gdprList(Request request) {
        User user = store.userOrNull(request);
        JsonObject gdpr = store.reference.gdpr();
        JsonArray acceptances = new JsonArray();
        for (JsonElement e : gdpr.getAsJsonArray("acceptances")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("accept", user != null && !user.withdrawn);
            acceptances.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("gdprPolicies", gdpr.getAsJsonArray("policies").deepCopy());
        data.add("gdprAcceptence", acceptances);
        return Reply.data(data);
    }

    /**
     * Body: WithdrawPost {"accept": bool}: true gives the consents again, false withdraws them.
     * Answer: SuccessMessage.
     */
    private Reply acceptance(Request request) {
        User user = store.user(request);
        Boolean accept = Fields.bool(request.json(), "accept");
        if (accept == null) throw ApiError.invalid("accept", "The accept field is required.");
        user.withdrawn = !accept;
        return Reply.message(accept ? "Thank you, your consents have been recorded." : "Your consents have been withdrawn.");
    }

    /**
     * Body: PrivacyPolicy {"accept": true, "acceptedDate": "yyyy-MM-ddTHH:mm:ss"}. Records that
     * the patient accepted the Privacy Policy now in force, so the profile's privacyUpdate turns
     * false. Answer: SuccessMessage.
     */
    private Reply privacyPolicy(Request request) {
        User user = store.user(request);
        JsonObject body = request.json();
        if (!Boolean.TRUE.equals(Fields.bool(body, "accept")))
            throw ApiError.invalid("accept", "The privacy policy must be accepted.");
        String acceptedDate = Fields.text(body, "acceptedDate");
        user.privacyPolicyVersion = store.reference.gdpr().get("privacy_policy_version").getAsString();
        user.privacyPolicyAcceptedAt = acceptedDate == null || acceptedDate.isEmpty() ? Store.now() : acceptedDate;
        return Reply.message("Thank you for accepting the Privacy Policy.");
    }
}
