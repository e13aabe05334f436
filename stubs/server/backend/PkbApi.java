// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the linking of a Patients Know Best record.
package backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.function.IntSupplier;

/**
 * Linking the patient's Patients Know Best record (ApiService: getOauthUrlForSync), as an OAuth
 * authorisation-code flow: the app opens the sign-in page this server names, on the record
 * service's host ({@link #AUTHORIZE_URL}); after the patient signs in there, the record service
 * sends the browser back to this server's callback with a code and the state it was given, and the
 * callback records the link and sends the browser to the address the app's web view closes on.
 */
public final class PkbApi {
    /** The record service's sign-in page (the real backend has it from its configuration). */
    static final String AUTHORIZE_URL = "https://pkb.example/oauth/authorize";
    static final String CLIENT_ID = "ibd-patient-app";
    static final String CLOSE_ON_SUCCESS = "http://pkb-close-on-success/";
    static final String CLOSE_ON_FAIL = "http://pkb-close-on-fail/";

    /** A record the patient linked: the authorisation code the record service gave, and when. */
    record Link(String code, String linkedAt) {
    }

    private static PkbApi current;

    private final Store store;
    private final IntSupplier port;
    private final SecureRandom random = new SecureRandom();
    /** Sign-ins started and not yet come back, by their state. */
    private final Map<String, User> pending = new HashMap<>();
    private final Map<User, Link> links = new HashMap<>();

    private PkbApi(Store store, IntSupplier port) {
        this.store = store;
        this.port = port;
    }

    /** {@code port}: the port this server listens on, for the callback address it gives out. */
    static void routes(Router router, Store store, IntSupplier port) {
        PkbApi api = new PkbApi(store, port);
        current = api;
        router.get("/api/v2/pkb/get-oauth-url", api::oauthUrl)
                .get("/api/v2/pkb/callback", api::callback);
    }

    /** When the running server's patient with this e-mail linked a record, or null. */
    public static String linkedAt(String email) {
        PkbApi api = current;
        synchronized (api.store) {
            User user = api.store.userByEmail(email);
            Link link = user == null ? null : api.links.get(user);
            return link == null ? null : link.linkedAt();
        }
    }

    /** Answer: SyncPKBResponseData {"data": {"oauth_url"}}, a sign-in with a new state for the patient. */
    private Reply oauthUrl(Request request) {
        User user = store.user(request);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String state = HexFormat.of().formatHex(bytes);
        pending.put(state, user);
        String url = AUTHORIZE_URL + "?response_type=code&client_id=" + CLIENT_ID
                + "&redirect_uri=" + URLEncoder.encode("http://localhost:" + port.getAsInt() + "/api/v2/pkb/callback", StandardCharsets.UTF_8)
                + "&state=" + state;
        JsonObject data = new JsonObject();
        data.addProperty("oauth_url", url);
        return Reply.data(data);
    }

    /**
     * Query: code and state, or error, as the record service sends the browser back. A known state
     * with a code links the record of the patient who asked for it; anything else fails. Answer:
     * a redirect to the address the app's web view closes on.
     */
    private Reply callback(Request request) {
        String state = request.query("state");
        User user = state == null ? null : pending.remove(state);
        String code = request.query("code");
        if (user == null || code == null || code.isBlank() || request.query("error") != null)
            return Reply.redirect(CLOSE_ON_FAIL);
        links.put(user, new Link(code, Store.now()));
        return Reply.redirect(CLOSE_ON_SUCCESS);
    }
}
