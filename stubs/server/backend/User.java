// Part of the local stand-in for the app's backend (stubs/server): it is not the real service and
// does not go into the app. This file is one patient account as the store holds it.
package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient account: what registration and the profile updates set. The password is kept only as
 * a salted hash.
 */
final class User {

    /** A condition the patient was diagnosed with, as registration sends it. */
    record Diagnosis(int diseaseId, String dateDiagnosed) {
    }

    /** Given by the store when the account is added. */
    int id;
    final String createdAt;
    String email;
    byte[] salt;
    byte[] passwordHash;
    String firstName;
    String lastName;
    String phone;
    Integer hospitalId;
    String hospitalNumber;
    String nhsNumber;
    String dateOfBirth;
    Integer genderId;
    Double height;
    Integer heightMeasureSystemId;
    Double weight;
    Integer weightMeasureSystemId;
    Integer ageOfOnset;
    String language;
    String country;
    int aiWaitlist;
    /** Set once the patient has picked (or declined) the optional trackers (TrackerApi). */
    boolean hasSetOptionalTrackers;
    /** True once the patient withdraws the GDPR consents; the app then asks for them again. */
    boolean withdrawn;
    /** Set by a password reset (the patient signs in with a temporary password), cleared by a change. */
    boolean shouldUpdatePassword;
    /** The version of the Privacy Policy (gdpr.json) the patient last accepted, and when. */
    String privacyPolicyVersion;
    String privacyPolicyAcceptedAt;
    final List<Diagnosis> diagnoses = new ArrayList<>();
    /** none until the clinical team verifies the patient (AccountApi.verify). */
    String patientStatus = "none";
    /** The questionnaires (proms.json ids) the clinical team asked for and the patient has not yet answered (PromApi.request). */
    final List<Integer> requestedProms = new ArrayList<>();

    User(String email, String createdAt) {
        this.email = email;
        this.createdAt = createdAt;
    }

    String fullName() {
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }
}
