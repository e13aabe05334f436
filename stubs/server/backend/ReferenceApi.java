// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the reference lists the registration pages read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Lists from the reference data (ApiService: getGendersList, getDiseaseList). */
final class ReferenceApi {
    private final ReferenceData reference;

    private ReferenceApi(ReferenceData reference) {
        this.reference = reference;
    }

    static void routes(Router router, Store store) {
        ReferenceApi api = new ReferenceApi(store.reference);
        router.get("/api/v2/genders/list", api::genders)
                .get("/api/v2/diseases/list", api::diseases);
    }

    /** Answer: GenderResponseData {"data": [{id, name}]}. */
    private Reply genders(Request request) {
        return Reply.data(idsAndNames(reference.genders()));
    }

    /** Answer: MedicalConditionDataResponse {"data": [{id, name}]} (ConditionNames). */
    private Reply diseases(Request request) {
        return Reply.data(idsAndNames(reference.diseases()));
    }

    private static JsonArray idsAndNames(JsonArray source) {
        JsonArray list = new JsonArray();
        for (JsonElement e : source) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("id"));
            item.add("name", e.getAsJsonObject().get("name"));
            list.add(item);
        }
        return list;
    }
}
