// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file answers registration, sign-in and the account endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration, sign-in and the patient's own account (ApiService: checkIfUserIsRegistered,
 * register, login, getProfile, updateProfile/updateProfileEmail, changePin, ForgotPin,
 * sendDeviceID, deleteDeviceID).
 */
public final class AccountApi {
    private final Store store;
    private static AccountApi running;

    private AccountApi(Store store) {
        this.store = store;
    }

    static void routes(Router router, Store store) {
        AccountApi api = new AccountApi(store);
        running = api;
        router.post("/api/v2/check-existing-email", api::checkExistingEmail)
                .post("/api/v2/patients/register", api::register)
                .post("/api/v2/login", api::login)
                .get("/api/v2/get-current-user", api::currentUser)
                .put("/api/v2/update-profile", api::updateProfile)
                .post("/api/v2/change-password", api::changePassword)
                .post("/api/v2/reset-password", api::resetPassword)
                .post("/api/v2/firebase-registration-token", api::registerDevice)
                .delete("/api/v2/firebase-registration-token/{tokenId}", api::removeDevice);
    }

    /** For tests, as the clinical team of the patient's hospital: verifies the patient with this e-mail. */
    public static void verify(String email) {
        synchronized (running.store) {
            running.store.userByEmail(email).patientStatus = "verified";
        }
    }

    /** Body: RegisterPost, of which only "email" is read. Answer: {"data": {"existing": bool}}. */
    private Reply checkExistingEmail(Request request) {
        String email = Fields.email(Fields.text(request.json(), "email"), "email");
        JsonObject result = new JsonObject();
        result.addProperty("existing", store.userByEmail(email) != null);
        return Reply.data(result);
    }

    /**
     * Body: RegisterPost (names, email, password twice, language, country, and, when the patient
     * filled those pages, hospital, age of onset, diagnosis, date of birth, gender, NHS number).
     * Creates the account with the consents given (the app registers only once every GDPR box is
     * ticked) and opens a session. Answer: {"data": profile with "token"}.
     */
    private Reply register(Request request) {
        JsonObject body = request.json();
        String email = Fields.email(Fields.text(body, "email"), "email");
        if (store.userByEmail(email) != null) throw ApiError.invalid("email", "The email has already been taken.");
        String password = Fields.raw(body, "password");
        Fields.newPassword(password, Fields.raw(body, "password_confirmation"), "password");
        Fields.required(Fields.text(body, "first_name"), "first_name");
        User user = new User(email, Store.now());
        List<Change> changes = profileChanges(body);
        store.setPassword(user, password);
        changes.forEach(change -> change.accept(user));
        user.privacyPolicyVersion = store.reference.gdpr().get("privacy_policy_version").getAsString();
        user.privacyPolicyAcceptedAt = user.createdAt;
        store.add(user);
        String token = store.openSession(user);
        return Reply.data(201, Views.profile(store, user, token));
    }

    /** Body: LoginPost {email, password}. Answer: {"data": {"token", "profile"}}. */
    private Reply login(Request request) {
        JsonObject body = request.json();
        String email = Fields.required(Fields.text(body, "email"), "email");
        String password = Fields.required(Fields.raw(body, "password"), "password");
        User user = store.userByEmail(email);
        if (user == null || !store.checkPassword(user, password))
            throw new ApiError(401, "These credentials do not match our records.");
        return Reply.data(session(user, store.openSession(user)));
    }

    /** Answer: {"data": {"token", "profile"}} for the request's session. */
    private Reply currentUser(Request request) {
        User user = store.user(request);
        return Reply.data(session(user, request.token()));
    }

    /**
     * Body: RegisterPost, ProfileEmail {email} or any part of them; only the fields sent change.
     * Answer: {"data": profile}.
     */
    private Reply updateProfile(Request request) {
        User user = store.user(request);
        JsonObject body = request.json();
        String email = Fields.text(body, "email");
        if (email != null && !email.equalsIgnoreCase(user.email)) {
            Fields.email(email, "email");
            if (store.userByEmail(email) != null) throw ApiError.invalid("email", "The email has already been taken.");
        }
        if (Fields.present(body, "first_name")) Fields.required(Fields.text(body, "first_name"), "first_name");
        List<Change> changes = profileChanges(body);
        if (email != null) user.email = email;
        changes.forEach(change -> change.accept(user));
        return Reply.data(Views.profile(store, user, null));
    }

    /** Query: current_password, password, password_confirmation. Answer: {"data": profile}. */
    private Reply changePassword(Request request) {
        User user = store.user(request);
        if (!store.checkPassword(user, Fields.required(request.query("current_password"), "current_password")))
            throw ApiError.invalid("current_password", "The current password is incorrect.");
        String password = request.query("password");
        Fields.newPassword(password, request.query("password_confirmation"), "password");
        store.setPassword(user, password);
        user.shouldUpdatePassword = false;
        return Reply.data(Views.profile(store, user, null));
    }

    /**
     * Query: email. Gives the account a temporary password and e-mails it; the patient signs in
     * with it and is then asked to choose a new one (should_update_password). Answer:
     * SuccessMessage.
     */
    private Reply resetPassword(Request request) {
        String email = Fields.email(request.query("email") == null ? null : request.query("email").trim(), "email");
        User user = store.userByEmail(email);
        if (user == null) throw ApiError.invalid("email", "We can't find a user with that email address.");
        String temporary = store.temporaryPassword();
        store.setPassword(user, temporary);
        user.shouldUpdatePassword = true;
        store.send(new Mail(user.email, "Your temporary password",
                "Hello " + user.firstName + ",\n\nYour temporary password is " + temporary
                        + "\nSign in with it and you will be asked to choose a new password.\n"));
        return Reply.message("We have e-mailed you a temporary password.");
    }

    /** Body: DeviceInputs {token}, the device's push token. Answer: SuccessMessage. */
    private Reply registerDevice(Request request) {
        User user = store.user(request);
        String token = Fields.required(Fields.text(request.json(), "token"), "token");
        store.registerDevice(token, user);
        return Reply.message("The device will receive notifications.");
    }

    /**
     * Path: the device's push token. The app calls it while signing out, after it has dropped its
     * session, so the push token alone names the device. Answer: SuccessMessage.
     */
    private Reply removeDevice(Request request) {
        if (!store.removeDevice(request.path("tokenId"))) throw ApiError.notFound("Device token");
        return Reply.message("The device will no longer receive notifications.");
    }

    private JsonObject session(User user, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("profile", Views.profile(store, user, token));
        return data;
    }

    /** A change to an account, checked before any change is made. */
    private interface Change {
        void accept(User user);
    }

    /**
     * The changes a RegisterPost body asks for, each field checked first (422 on the first bad
     * one), so that a rejected request changes nothing. Email and password are handled by the
     * callers.
     */
    private List<Change> profileChanges(JsonObject body) {
        List<Change> changes = new ArrayList<>();
        if (Fields.present(body, "first_name")) {
            String v = Fields.text(body, "first_name");
            changes.add(u -> u.firstName = v);
        }
        if (Fields.present(body, "last_name")) {
            String v = Fields.text(body, "last_name");
            changes.add(u -> u.lastName = v);
        }
        if (Fields.present(body, "phone")) {
            String v = Fields.text(body, "phone");
            changes.add(u -> u.phone = v.isEmpty() ? null : v);
        }
        if (Fields.present(body, "hospital_id")) {
            Integer v = Fields.integer(body, "hospital_id");
            if (v != null && store.reference.hospital(v) == null)
                throw ApiError.invalid("hospital_id", "The selected hospital id is invalid.");
            changes.add(u -> u.hospitalId = v);
        }
        if (Fields.present(body, "hospital_number")) {
            String v = Fields.text(body, "hospital_number");
            changes.add(u -> u.hospitalNumber = v.isEmpty() ? null : v);
        }
        if (Fields.present(body, "nhs_number")) {
            String v = Fields.text(body, "nhs_number");
            if (!v.isEmpty()) Fields.nhsNumber(v, "nhs_number");
            changes.add(u -> u.nhsNumber = v.isEmpty() ? null : v);
        }
        if (Fields.present(body, "date_of_birth")) {
            String v = Fields.text(body, "date_of_birth");
            if (!v.isEmpty()) Fields.pastDate(v, "date_of_birth");
            changes.add(u -> u.dateOfBirth = v.isEmpty() ? null : v);
        }
        if (Fields.present(body, "gender_id")) {
            Integer v = Fields.integer(body, "gender_id");
            if (v != null && store.reference.gender(v) == null)
                throw ApiError.invalid("gender_id", "The selected gender id is invalid.");
            changes.add(u -> u.genderId = v);
        }
        if (Fields.present(body, "height")) {
            Double v = Fields.number(body, "height");
            changes.add(u -> u.height = v);
        }
        if (Fields.present(body, "height_measure_system_id")) {
            Integer v = Fields.integer(body, "height_measure_system_id");
            changes.add(u -> u.heightMeasureSystemId = v);
        }
        if (Fields.present(body, "weight")) {
            Double v = Fields.number(body, "weight");
            changes.add(u -> u.weight = v);
        }
        if (Fields.present(body, "weight_measure_system_id")) {
            Integer v = Fields.integer(body, "weight_measure_system_id");
            changes.add(u -> u.weightMeasureSystemId = v);
        }
        if (Fields.present(body, "age_of_onset")) {
            Integer v = Fields.integer(body, "age_of_onset");
            if (v != null && (v < 0 || v > 120)) throw ApiError.invalid("age_of_onset", "The age of onset must be between 0 and 120.");
            changes.add(u -> u.ageOfOnset = v);
        }
        if (Fields.present(body, "language")) {
            String v = Fields.text(body, "language");
            changes.add(u -> u.language = v);
        }
        if (Fields.present(body, "country")) {
            String v = Fields.text(body, "country");
            changes.add(u -> u.country = v);
        }
        if (Fields.present(body, "ai_waitlist")) {
            Boolean v = Fields.bool(body, "ai_waitlist");
            changes.add(u -> u.aiWaitlist = v ? 1 : 0);
        }
        if (Fields.present(body, "disease")) {
            JsonElement e = body.get("disease");
            if (!e.isJsonObject()) throw ApiError.invalid("disease", "The disease must be an object.");
            JsonObject disease = e.getAsJsonObject();
            Integer diseaseId = Fields.integer(disease, "disease_id");
            if (diseaseId == null || store.reference.disease(diseaseId) == null)
                throw ApiError.invalid("disease.disease_id", "The selected disease id is invalid.");
            String date = Fields.text(disease, "date_diagnosed");
            if (date != null && !date.isEmpty()) Fields.pastDate(date, "date_diagnosed");
            String diagnosed = date == null || date.isEmpty() ? null : date;
            changes.add(u -> {
                u.diagnoses.removeIf(d -> d.diseaseId() == diseaseId);
                u.diagnoses.add(new User.Diagnosis(diseaseId, diagnosed));
            });
        }
        return changes;
    }
}
