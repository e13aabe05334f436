// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the GDPR consent and Privacy Policy endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** GDPR texts and consents, and acceptance of the Privacy Policy (ApiService: getGdpr, withdrawPolicy, postPrivacyPolicy). */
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
