// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the hospital list and the patient's hospital team.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Hospitals and the patient's hospital with its team (ApiService: getHospitals, getHospitalDetails). */
final class HospitalApi {
    private final Store store;

    private HospitalApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        HospitalApi api = new HospitalApi(store);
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
     * sites}, or {"data": null} for a patient who has not chosen a hospital.
     */
    private Reply team(Request request) {
        User user = store.pathUser(request, "userID");
        return Reply.data(user.hospitalId == null ? null : TeamApi.withTeam(store, user, Views.hospital(store.reference, user.hospitalId, true)));
    }
}
