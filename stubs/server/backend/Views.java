// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file builds the JSON shapes the app's model classes read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The answers' JSON, built from the store and the reference data under the keys of the app's
 * DataTypes classes (their @SerializedName, else the snake_case of the field name).
 */
final class Views {
    private Views() {
    }

    /**
     * A patient as DataTypes/Profile/Profile reads it. {@code token} is the session the answer is
     * for (register, login, current user), or null.
     */
    static JsonObject profile(Store store, User user, String token) {
        JsonObject p = new JsonObject();
        p.addProperty("id", user.id);
        p.addProperty("first_name", user.firstName);
        p.addProperty("last_name", user.lastName);
        p.addProperty("name", user.fullName());
        p.addProperty("email", user.email);
        p.addProperty("phone", user.phone);
        JsonObject hospital = user.hospitalId == null ? null : hospital(store.reference, user.hospitalId, false);
        p.add("hospital", hospital == null ? JsonNull.INSTANCE : envelope(hospital));
        p.addProperty("hospital_id", user.hospitalId);
        p.addProperty("hospital_number", user.hospitalNumber);
        if (token != null) p.addProperty("token", token);
        p.addProperty("withdrawn", user.withdrawn);
        p.addProperty("should_update_password", user.shouldUpdatePassword);
        p.addProperty("nhs_number", user.nhsNumber);
        p.addProperty("date_of_birth", user.dateOfBirth);
        p.addProperty("weight", user.weight);
        p.addProperty("weight_measure_system_id", user.weightMeasureSystemId);
        p.addProperty("height", user.height);
        p.addProperty("height_measure_system_id", user.heightMeasureSystemId);
        p.addProperty("gender_id", user.genderId);
        String policyVersion = store.reference.gdpr().get("privacy_policy_version").getAsString();
        p.addProperty("privacyUpdate", !policyVersion.equals(user.privacyPolicyVersion));
        // The questionnaires the clinical team asked for. No clinician has enrolled the patient in
        // a programme or made a care plan: the store holds none of these for a patient yet.
        JsonArray requested = new JsonArray();
        user.requestedProms.forEach(requested::add);
        p.add("requested_proms", requested);
        p.add("programmes", new JsonArray());
        p.add("care_plans", new JsonArray());
        // Whether the clinical team has verified the patient; no NHS record is linked.
        p.addProperty("patient_status", user.patientStatus);
        p.addProperty("language", user.language);
        p.addProperty("country", user.country);
        p.addProperty("has_fhir", hospital != null && hospital.get("has_nhs_integration").getAsBoolean());
        // The wearables the patient linked (WearableApi).
        java.util.List<String> wearables = WearableApi.linkedTo(user);
        p.addProperty("is_health_connect", !wearables.isEmpty());
        p.addProperty("is_googlefit_connect", false);
        p.addProperty("is_fitbit_connect", wearables.contains("fitbit"));
        p.addProperty("is_oura_connect", wearables.contains("oura"));
        p.addProperty("is_nhs_number_confirmed", false);
        p.addProperty("dob_mismatch", false);
        p.addProperty("has_set_optional_trackers", user.hasSetOptionalTrackers);
        p.addProperty("ai_waitlist", user.aiWaitlist);
        JsonArray linked = new JsonArray();
        wearables.forEach(linked::add);
        p.add("linked_accounts", linked);
        p.addProperty("age_of_onset", user.ageOfOnset);
        // Every subscription is served as unpaid.
        p.addProperty("has_valid_dtx_subscription", false);
        return p;
    }

    /**
     * A hospital as DataTypes/Hospital/Hospital reads it, with its trust. With {@code team} it
     * also carries its staff, contacts, maps and other sites (the answer of user/{id}/team).
     * Every hospital is served as not licensed. Null when the reference data has no such hospital.
     */
    static JsonObject hospital(ReferenceData reference, int id, boolean team) {
        JsonObject source = reference.hospital(id);
        if (source == null) return null;
        JsonObject h = new JsonObject();
        h.add("id", source.get("id"));
        h.add("name", source.get("name"));
        h.add("trust_id", source.get("trust_id"));
        for (String key : new String[]{"address_line_1", "address_line_2", "city", "postcode", "phone", "email", "website"})
            h.add(key, source.get(key));
        h.add("has_optional_trackers", source.get("has_optional_trackers"));
        h.add("has_nhs_integration", source.get("has_nhs_integration"));
        h.addProperty("is_licensed", false);
        JsonObject trust = reference.trust(source.get("trust_id").getAsInt());
        h.add("trust", envelope(trust == null ? null : trust.deepCopy()));
        if (team) {
            JsonArray staff = new JsonArray();
            for (JsonElement e : source.getAsJsonArray("staff")) staff.add(staffMember(e.getAsJsonObject(), id));
            JsonObject staffList = envelope(staff);
            staffList.add("meta", pagination(1, 1));
            h.add("staff", staffList);
            h.add("contacts", envelope(source.getAsJsonArray("contacts").deepCopy()));
            // The site's maps (their pictures under /uploads/), each with the maps inside it.
            h.add("hospital_maps", envelope(source.has("maps") ? source.getAsJsonArray("maps").deepCopy() : new JsonArray()));
            h.add("addresses", envelope(source.getAsJsonArray("sites").deepCopy()));
        }
        return h;
    }

    /** A member of a hospital's team as DataTypes/Hospital/HospitalStaff reads it. */
    static JsonObject staffMember(JsonObject source, int hospitalId) {
        JsonObject s = new JsonObject();
        s.add("id", source.get("id"));
        String first = source.get("first_name").getAsString();
        String last = source.get("last_name").getAsString();
        s.addProperty("name", first + " " + last);
        s.addProperty("first_name", first);
        s.addProperty("last_name", last);
        s.add("designation", source.get("designation"));
        s.add("phone", source.get("phone"));
        s.add("email", source.get("email"));
        s.addProperty("hospital_id", hospitalId);
        s.add("photo_url", JsonNull.INSTANCE);
        // The patients who starred this member: TeamApi adds the patient's own star.
        s.add("part_of_my_team", new JsonArray());
        s.addProperty("user_created", false);
        return s;
    }

    /** {"data": payload}, as the app's *Data wrapper classes read it. */
    static JsonObject envelope(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return o;
    }

    /** {"pagination": {"current_page", "total_pages"}}, the "meta" of a paged list. */
    static JsonObject pagination(int currentPage, int totalPages) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", currentPage);
        pagination.addProperty("total_pages", totalPages);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        return meta;
    }
}
