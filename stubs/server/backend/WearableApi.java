// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file links and unlinks a patient's Fitbit and Oura accounts and
// keeps the readings they deliver.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The wearable links (ApiService: postFitbitToken, revokeFitbitToken, postOuraToken,
 * revokeOuraToken). The wearable's sign-in page sends the browser back to the app with an
 * authorisation code, and the app hands the code to callback2; the server then holds the link
 * (the provider, the code it was made with, when). A code is good for one exchange, as the
 * providers' own codes are. Revoke ends the user's link to that provider. The profile reports
 * the links (is_fitbit_connect, is_oura_connect, linked_accounts). A linked wearable's service
 * delivers the patient's daily readings ({@link #deliver}), from which StatsApi computes the metrics.
 */
public final class WearableApi {
    /** The running server's links, for the profile and for tests. */
    private static WearableApi current;

    private final Store store;
    private final Map<User, Map<String, String>> links = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<User, TreeMap<LocalDate, Map<String, Double>>> readings = new HashMap<>();

    private WearableApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        WearableApi api = new WearableApi(store);
        current = api;
        for (String provider : new String[]{"fitbit", "oura"}) {
            router.get("/api/v2/token/" + provider + "/callback2", request -> api.link(request, provider))
                    .get("/api/v2/token/" + provider + "/revoke", request -> api.revoke(request, provider));
        }
    }

    /** Query: code, from the provider's sign-in page. Answer: SuccessMessage. */
    private Reply link(Request request, String provider) {
        User user = store.user(request);
        String code = request.query("code");
        if (code == null || code.isBlank()) throw ApiError.invalid("code", "The code field is required.");
        if (!usedCodes.add(provider + ":" + code))
            throw new ApiError(400, "The authorisation code has already been used.");
        links.computeIfAbsent(user, u -> new LinkedHashMap<>()).put(provider, Store.now());
        return Reply.message("Your " + name(provider) + " account is linked.");
    }

    /** Answer: SuccessMessage; 404 when the user has no link to this provider. */
    private Reply revoke(Request request, String provider) {
        User user = store.user(request);
        Map<String, String> mine = links.get(user);
        if (mine == null || mine.remove(provider) == null) throw ApiError.notFound("A linked " + name(provider) + " account");
        return Reply.message("Your " + name(provider) + " account is no longer linked.");
    }

    private static String name(String provider) {
        return provider.equals("fitbit") ? "Fitbit" : "Oura";
    }

    /** The providers the user is linked to ("fitbit", "oura"), in the order linked. */
    static List<String> linkedTo(User user) {
        Map<String, String> mine = current == null ? null : current.links.get(user);
        return mine == null ? new ArrayList<>() : new ArrayList<>(mine.keySet());
    }

    /**
     * The service of a wearable ({@code provider}) that the patient with this e-mail has linked
     * delivers the readings of one day ({@code day}, yyyy-MM-dd), as it feeds the real service:
     * e.g. steps, sleep_minutes, sleep_efficiency (%), hrv (ms), readiness (0-100). A reading
     * delivered again for that day replaces the earlier one.
     */
    public static void deliver(String email, String provider, String day, Map<String, Double> values) {
        synchronized (current.store) {
            User user = current.store.userByEmail(email);
            if (user == null || !linkedTo(user).contains(provider)) throw new IllegalArgumentException(email + " has not linked " + provider);
            current.readings.computeIfAbsent(user, u -> new TreeMap<>()).computeIfAbsent(LocalDate.parse(day), d -> new HashMap<>()).putAll(values);
        }
    }

    /** The readings delivered for the user, by day, oldest first. */
    static Map<LocalDate, Map<String, Double>> readingsOf(User user) {
        return current.readings.getOrDefault(user, new TreeMap<>());
    }

    /** The providers the account with this e-mail is linked to, as the running server's store holds them. */
    public static List<String> linkedAccounts(String email) {
        synchronized (current.store) {
            User user = current.store.userByEmail(email);
            return user == null ? List.of() : linkedTo(user);
        }
    }
}
