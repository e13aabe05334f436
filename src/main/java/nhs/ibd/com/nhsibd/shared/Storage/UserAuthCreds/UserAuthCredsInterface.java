/*
 * Declares the SharedPreferences key names and the accessor contract that UserAuthCredsImpl
 * fulfils. Constants in an interface are implicitly public static final, so implementations and
 * any class that references the interface share one set of key strings. The string values are the
 * names actually stored on disk, so changing one makes data already saved under the old name
 * unreachable.
 */
package nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;

public interface UserAuthCredsInterface {

    /**
     * Keys for wearable connections, tags, triggers and related flags; each name is only a key,
     * and the store it is used with is not fixed by this interface.
     */
    String BEARER_TOKEN = "bearer_token";
    String STATUS_LIST = "status_list";
    String TRIGGERS_LIST = "triggers_list";
    String TAGS_LIST = "tag_list";
    String TAGS_MOST_FREQUENT_LIST = "tag_most_frequent_list";
    String TRIGGERS_UPDATE = "triggers_update";
    String TAG_UPDATE = "tag_update";
    String CALPRO_KEY = "calpro_key";
    String ADD_TRIGGERS = "add_triggers";
    String REVIEW_TRIGGERS = "review_triggers";
    String TAGS = "tags";
    String PASSWORD_KEY = "password_key";
    String TYPE = "type";
    String OURA_CODE = "oura_code";
    String FITBIT_CODE = "fitbit_code";
    String UNREAD_MSG_COUNT = "unread_messages_count";
    String IS_CARE_PLAN_YOUR_CLINICIAN_DISMISSED = "is_care_plan_your_clinician_dismissed";
    String IS_VERIFIED_POPUP_SHOWN = "is_verified_popup_shown";
    String IS_WEARABLE_CONNECTED = "is_wearable_connected";
    String IS_OURA_CONNECTED = "is_oura_connected";
    String IS_OURA_LOGGED_IN = "is_oura_logged_in";
    String IS_OURA_CARD_CLOSED = "is_oura_card_closed";
    String IS_GOOGLEFIT_CONNECTED = "is_googlefit_connected";
    String IS_GOOGLE_FIT_LOGGED_IN = "is_google_fit_logged_in";
    String IS_GOOGLE_FIT_CARD_CLOSED = "is_google_fit_card_closed";
    String IS_FITBIT_CONNECTED = "is_fitbit_connected";
    String IS_FITBIT_LOGGED_IN = "is_fitbit_logged_in";
    String IS_FITBIT_CARD_CLOSED = "is_fitbit_card_closed";


    /**
     * Under this key the value is the Base64 text of the encrypted raw token, never the plaintext
     * or the "bearer " form.
     */
    String USER_AUTH_CREDS_TOKEN = "USER_AUTH_CREDS_TOKEN";
    String USER_PROFILE_NAME = "name";
    String USER_FIRST_NAME = "firstname";
    String USER_EMAIL = "email";
    String USER_PROFILE_ID = "USER_PROFILE_ID";
    String USER_REQUESTED_PROMS = "proms";
    /**
     * Holds one programme id, the first from the profile's list, despite the plural key.
     */
    String USER_PROGRAMMES = "programmes";
    String USER_SYNC_STATUS = "sync";
    String USER_WITHDRAW_STATUS = "withdraw";
    String USER_PRIVACY_STATUS = "privacy";
    String USER_PROFILE_LICENSED = "licensed";
    String HOSPITAL = "hospital";
    String VERSIONVALUE = "VERSION";
    String USER_BIRTHDAY = "birthday";
    String FEEDBACK_DATE = "feedbackdate";
    String PROFILEPOPUP_DATE = "profilepopupdate";
    String MEDICATION_NOTIFICTAION_STATUS = "medictaionnotification";
    String APPOINTMENT_NOTIFICTAION_STATUS = "appointmentnotification";
    String CLINICIAN_NOTIFICTAION_STATUS = "cliniciannotification";
    String IS_SUBSCRIBED = "issubacribed";
    /**
     * Separate from USER_PROGRAMMES, so the last-interacted programme and the profile's programme
     * are stored independently.
     */
    String PROGRAMME_ID = "programmeid";
    String DASHOBOARD_SIGNUP_PROMPT = "dashboardsignup";
    String IS_REGISTERED_FROM_HOSPITAL = "isregisteredFromHospital";
    String SHOULD_UPDATE_PASS = "shouldUpdatePassword";
    String GOT_IT_POP_SHOWN = "is_got_it_popup_shown";
    String CARE_PLAN_YOUR_CLINICIAN_DISMISSED_DATE = "care_plan_your_clinician_dismissed_date";

    /**
     * The token may arrive with or without the "bearer " prefix; the Impl strips the prefix before
     * encrypting and storing the token.
     */
    void saveUserToken(String token, Profile profile);

    /**
     * Returns the decrypted raw token, or null when nothing is stored or decryption fails.
     */
    String getUserToken();

    String getUserName();

    String getUserFirstName();

    String getUserEmail();

    String getUserId();

    String getPromIds();

    void setPromIds(String promIds);

    /**
     * These four getters declare Exception, so callers that use this interface type must handle it
     * even though the Impl's overrides throw none.
     */
    Boolean getPPUStatus() throws Exception;

    Boolean getWithdrawStatus() throws Exception;

    Boolean getSyncStatus() throws Exception;

    Boolean getIsLicensed() throws Exception;

    void setVersionValue(int value);

    int getVersionValue();

    void submitFeedbackDate();

    /**
     * Epoch milliseconds of the last feedback submission, or -1 if there has been none.
     */
    long getFeedbackDate();

    void submitProfilePopupDate();

    String getProfilePopUpDate();

    boolean getMedicationNotifictaion();

    void setMedicationNotifictaionValue(boolean value);

    boolean getAppointmentNotifictaion();

    void setAppointmentNotifictaionValue(boolean value);

    void setClinicianNotification(boolean value);

    boolean getClinicianNotifictaion();

    void saveIsSubscribed(boolean isSubscribed);

    boolean getIsSubscribed();

    Integer getLastInteractedProgram();

    void saveLastInteractedProgram(Integer programId);

    void dahboardSignUpPromptValue(boolean value);

    boolean getDahboardSignUpPromptValue();

    void saveIsRegisteredFromHospital(boolean isRegisteredFromHospital);

    boolean getIsregisteredFromHospital();

    void setShouldUpdate(boolean value);

    boolean getShouldUpdate();

    void setFhirGotItPopupShown(boolean isShown);

    boolean isFhirGotItPopupShown();

    void setIsCarePlanYourClinicianDismissed(Boolean isShown);

    boolean isCarePlanYourClinicianDismissed();

    /**
     * Takes no argument and always records today's date.
     */
    void setYourClinicianDismissedDate();

    String getYourClinicianDismissedDate();

    void setIsVerifiedPopupShown(boolean isShown);

    boolean isVerifiedPopupShown();

    /**
     * Persists the profile to its repository and then saves the token and the profile's preference
     * fields.
     */
    void setRegisteredProfile(Profile profile, String authorization);

    String getUserBirthday();

    /**
     * Written by saveUserToken from the profile's first programme, and can also be set directly.
     */
    void setProgramId(int id);

    Integer getProgramId();
}
