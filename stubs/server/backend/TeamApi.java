// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers the patient's own care team: starred staff and
// members the patient adds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The patient's team: members of the hospital's staff the patient stars, and people the patient
 * adds (ApiService: addStaffMemberToMyTeam, removeStaffMemberFromMyTeam,
 * addNewTeamMemberWithoutPhoto, addNewTeamMemberWithPhoto). The hospital's team that
 * user/{id}/team answers (HospitalApi) shows them through {@link #withTeam}.
 */
final class TeamApi {
    private static final Map<Store, TeamApi> BY_STORE = new WeakHashMap<>();

    /** What one patient chose: starred staff ids and the members the patient added. */
    private static final class Team {
        final Set<Integer> starred = new LinkedHashSet<>();
        final List<JsonObject> added = new ArrayList<>();
    }

    private final Store store;
    private final Map<User, Team> teams = new HashMap<>();
    /** Ids of added members, apart from the reference data's staff ids. */
    private int nextId = 100_001;

    private TeamApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        TeamApi api = new TeamApi(store);
        synchronized (BY_STORE) {
            BY_STORE.put(store, api);
        }
        router.post("/api/v2/user/{userID}/fav-staff/{staffID}", request -> api.star(request, true))
                .delete("/api/v2/user/{userID}/fav-staff/{staffID}", request -> api.star(request, false))
                .post("/api/v2/user/{userID}/team", api::add);
    }

    /**
     * The patient's hospital (as Views.hospital builds it with its team, or null) with each staff
     * member's part_of_my_team set from the patient's stars and the patient's added members after
     * the staff.
     */
    static JsonObject withTeam(Store store, User user, JsonObject hospital) {
        TeamApi api;
        synchronized (BY_STORE) {
            api = BY_STORE.get(store);
        }
        if (hospital == null || api == null) return hospital;
        Team team = api.team(user);
        JsonArray staff = hospital.getAsJsonObject("staff").getAsJsonArray("data");
        for (JsonElement e : staff) {
            JsonObject member = e.getAsJsonObject();
            member.add("part_of_my_team", team.starred.contains(member.get("id").getAsInt()) ? mine(user) : new JsonArray());
        }
        team.added.forEach(member -> staff.add(member.deepCopy()));
        return hospital;
    }

    /** The full names of the members of the patient's team (starred staff, then added members), for tests. */
    static List<String> members(Store store, User user) {
        JsonObject hospital = user.hospitalId == null ? null : withTeam(store, user, Views.hospital(store.reference, user.hospitalId, true));
        List<String> names = new ArrayList<>();
        if (hospital != null)
            for (JsonElement e : hospital.getAsJsonObject("staff").getAsJsonArray("data"))
                if (e.getAsJsonObject().getAsJsonArray("part_of_my_team").size() > 0) names.add(e.getAsJsonObject().get("name").getAsString());
        return names;
    }

    /** Path: a staff member of the patient's hospital, or one the patient added. Answer: HospitalStaffData. */
    private Reply star(Request request, boolean star) {
        User user = store.pathUser(request, "userID");
        int id = Integer.parseInt(request.path("staffID"));
        Team team = team(user);
        for (JsonObject member : team.added) {
            if (member.get("id").getAsInt() != id) continue;
            // A member the patient added is only in the patient's team: taking it out deletes it.
            if (!star) team.added.remove(member);
            JsonObject answer = member.deepCopy();
            answer.add("part_of_my_team", star ? mine(user) : new JsonArray());
            return Reply.data(answer);
        }
        JsonObject source = user.hospitalId == null ? null : ReferenceData.byId(store.reference.hospital(user.hospitalId).getAsJsonArray("staff"), id);
        if (source == null) throw ApiError.notFound("Staff member");
        if (star) team.starred.add(id);
        else team.starred.remove(id);
        JsonObject answer = Views.staffMember(source, user.hospitalId);
        answer.add("part_of_my_team", star ? mine(user) : new JsonArray());
        return Reply.data(answer);
    }

    /**
     * Body: HospitalStaff {name, designation, phone, email}, or (with a photo part) the same as query
     * parameters. Adds the member to the patient's team. Answer: HospitalStaffData.
     */
    private Reply add(Request request) {
        User user = store.pathUser(request, "userID");
        boolean multipart = request.query("name") != null;
        JsonObject body = multipart ? new JsonObject() : request.json();
        if (multipart)
            for (String key : new String[]{"name", "email", "phone", "designation"}) body.addProperty(key, request.query(key));
        String name = Fields.required(Fields.text(body, "name"), "name");
        String designation = Fields.required(Fields.text(body, "designation"), "designation");
        int space = name.indexOf(' ');
        JsonObject member = new JsonObject();
        member.addProperty("id", nextId++);
        member.addProperty("name", name);
        member.addProperty("first_name", space < 0 ? name : name.substring(0, space));
        member.addProperty("last_name", space < 0 ? "" : name.substring(space + 1).trim());
        member.addProperty("designation", designation);
        member.addProperty("phone", Fields.text(body, "phone"));
        member.addProperty("email", Fields.text(body, "email"));
        member.addProperty("hospital_id", user.hospitalId);
        // A photo sent with the member is not kept: the store holds no files.
        member.add("photo_url", JsonNull.INSTANCE);
        member.add("part_of_my_team", mine(user));
        member.addProperty("user_created", true);
        team(user).added.add(member);
        return Reply.data(201, member.deepCopy());
    }

    private Team team(User user) {
        return teams.computeIfAbsent(user, u -> new Team());
    }

    /** part_of_my_team naming this patient: [{"user_id": "<id>"}]. */
    private static JsonArray mine(User user) {
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", String.valueOf(user.id));
        JsonArray list = new JsonArray();
        list.add(entry);
        return list;
    }
}
