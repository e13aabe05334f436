// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the hospital list and the patient's hospital team.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Hospitals and the patient's hospital with its team (ApiService: getHospitals, getHospitalDetails). */
final class HospitalApi {
    private final Store store;
    private final String mediaUrl;

    private HospitalApi(Store store, String mediaUrl) {
        this.store = store;
        this.mediaUrl = mediaUrl;
    }

    /** {@code mediaUrl} is the address under which the server's media (/uploads), the maps' pictures among them, are served. */
    static void routes(Router router, Store store, String mediaUrl) {
        HospitalApi api = new HospitalApi(store, mediaUrl);
        router.get("/api/v2/hospitals/list", api::hospitals)
                .get("/api/v2/user/{userID}/team", api::team);
    }

    /** Answer: HospitalList {"data": [hospital with trust]}, every one not licensed. */
    private Reply hospitals(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.reference.hospitals())
            list.add(Views.hospital(store.reference, e.getAsJsonObject().get("id").getAsInt(), false));
        return Reply.data(list);
    }

    /**
     * Answer: HospitalData {"data": the patient's hospital with trust, staff, contacts, maps and
     * sites}, or {"data": null} for a patient who has not chosen a hospital. Each map's picture is
     * a link to the server's media.
     */
    private Reply team(Request request) {
        User user = store.pathUser(request, "userID");
        JsonObject hospital = user.hospitalId == null ? null : TeamApi.withTeam(store, user, Views.hospital(store.reference, user.hospitalId, true));
        if (hospital != null) hospital.getAsJsonObject("hospital_maps").getAsJsonArray("data").forEach(this::link);
        return Reply.data(hospital);
    }

    /** Makes the picture of a map, and of each map inside it, a link to the server's media. */
    private void link(JsonElement map) {
        JsonObject m = map.getAsJsonObject();
        if (!m.get("photo").isJsonNull()) m.addProperty("photo", mediaUrl + m.get("photo").getAsString());
        m.getAsJsonArray("hospitalMaps").forEach(this::link);
    }
}
