/*
 * Keeps the signed-in user's session and profile summary, plus a set of UI and notification flags,
 * in one SharedPreferences store. saveUserToken is the main write path: it puts the bearer form of
 * the token on the NhsApplication singleton, encrypts the raw token with the key from
 * Utils.generateKey, and writes it Base64-encoded with fields copied from the Profile.
 * getUserToken and getToken reverse that path: Base64-decode, then decrypt with a key from the
 * same generator. The remaining methods each read or write a single key. Writes through commit()
 * are synchronous and writes through apply() are asynchronous.
 */
package nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;

import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Utils;

public class UserAuthCredsImpl implements UserAuthCredsInterface {

    private final ProfileRepository profileStorage;
    /**
     * Shared by every write method and replaced with a fresh sharedPreferences.edit() before each
     * use, so it holds no edits between calls.
     */
    SharedPreferences.Editor editor;
    private final SharedPreferences sharedPreferences;

    public UserAuthCredsImpl(SharedPreferences sharedPreferences, ProfileRepository profileStorage) {
        this.sharedPreferences = sharedPreferences;
        this.profileStorage = profileStorage;
    }

    /**
     * The profile must be non-null, because its getters run with no null check.
     */
    public void saveUserToken(String token, Profile profile){
        // Some callers hand in the in-memory header form ("bearer <token>"); the raw token is kept.
        if (token != null && token.startsWith("bearer ")) token = token.substring("bearer ".length());
        // The singleton gets the "bearer "-prefixed form, while preferences store only the raw
        // token; for example, "bearer abc" becomes "abc" on disk and "bearer abc" in memory.
        NhsApplication.getInstance().setToken(generateBarerToken(token));
        NhsApplication.getInstance().setUserId(profile.getId());

        // Starts as an empty array so that, if encryption throws, the Base64 of zero bytes is what
        // gets stored.
        byte [] EncryptedData = new byte[0];
        try {
            EncryptedData = Utils.encryptMsg(token, Utils.generateKey());
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }

        editor  = sharedPreferences.edit();
        editor.putString(USER_AUTH_CREDS_TOKEN,  Base64.encodeToString(EncryptedData, Base64.DEFAULT));
        editor.putString(USER_FIRST_NAME, profile.getFirstName());
        editor.putString(USER_PROFILE_NAME, profile.getFirstName() + " " + profile.getLastName());
        editor.putString(USER_PROFILE_ID, profile.getId());
        editor.putString(USER_EMAIL, profile.getEmail());
        editor.putBoolean(USER_WITHDRAW_STATUS, profile.getWithdrawn());
        editor.putBoolean(USER_PRIVACY_STATUS, profile.getPrivacyUpdate());
        // Sync is recorded as true only when getSynced() equals exactly 3; any other value stores
        // false.
        editor.putBoolean(USER_SYNC_STATUS, profile.getSynced() == 3);

        // Both reads use the fully qualified key, so a value set by an earlier session is part of
        // this decision.
        Boolean isLoginedFromGoogle = profile.getLinkedAccounts() != null && profile.getLinkedAccounts().contains("google");
        Boolean wasPreviouslyLogin = sharedPreferences.getBoolean(IS_GOOGLE_FIT_LOGGED_IN, false);

        // This flag only turns on here: once true, a later profile without a "google" linked
        // account leaves it true, because the old value is ORed in.
        editor.putBoolean(IS_GOOGLE_FIT_LOGGED_IN, isLoginedFromGoogle || wasPreviouslyLogin);

        // The licensed flag is written only when the whole hospital chain is non-null; otherwise
        // the value from an earlier save stays unchanged.
        if(profile.getHospital() != null && profile.getHospital().getData() != null && profile.getHospital().getData().getIslicensed() != null) {
            editor.putBoolean(USER_PROFILE_LICENSED, profile.getHospital().getData().getIslicensed());
        }

        // PROM ids are cleared first, so an absent or empty list leaves null rather than the
        // previous user's ids; a non-empty list is stored as its String.valueOf text.
        editor.putString(USER_REQUESTED_PROMS, null);
        if(profile.getClinician_requested_proms() != null && profile.getClinician_requested_proms().size() != 0){
            editor.putString(USER_REQUESTED_PROMS, String.valueOf(profile.getClinician_requested_proms()));
        }

        editor.putString(USER_BIRTHDAY, profile.getDate_of_birth());

        // The profile fields are applied asynchronously, while setProgramId and
        // dahboardSignUpPromptValue below open their own editors and commit synchronously.
        editor.apply();

        if(profile.getProgrammes() != null && profile.getProgrammes().size() != 0){
            // Only the first programme in the list is kept.
            setProgramId(profile.getProgrammes().get(0));
        }

        // Every save resets the dashboard sign-up prompt flag to false.
        dahboardSignUpPromptValue(false);

    }



    private String generateBarerToken(String token){
        return "bearer "+token;
    }

    /**
     * Returns null when no token has been saved; malformed Base64 raises IllegalArgumentException,
     * which the decrypting callers catch.
     */
    public byte[] getEncrptedToken(){
        String token = sharedPreferences.getString(USER_AUTH_CREDS_TOKEN, null);
        if (token != null) {
            return Base64.decode(token, Base64.DEFAULT);
        } else {
            return null;
        }
    }

    /**
     * Returns the raw token without the "bearer " prefix, or null if decoding or decryption
     * throws.
     */
    public String getUserToken(){
        String token = null;
        try {
            token = Utils.decryptMsg(getEncrptedToken(), Utils.generateKey());
        } catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }

        return token;
    }

    /**
     * Runs the same decode-and-decrypt path as getUserToken and gives the same result.
     */
    public String getToken(){
        String token = null;
        try {
            token = Utils.decryptMsg(getEncrptedToken(), Utils.generateKey());
        } catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }

        return token;
    }

    public String getUserName(){
        return sharedPreferences.getString(USER_PROFILE_NAME, null);
    }

    public String getUserFirstName(){
        return sharedPreferences.getString(USER_FIRST_NAME, null);
    }

    public String getUserEmail(){
        return sharedPreferences.getString(USER_EMAIL, null);
    }

    public String getUserId(){
        return sharedPreferences.getString(USER_PROFILE_ID, null);
    }

    public String getPromIds(){
        return sharedPreferences.getString(USER_REQUESTED_PROMS, null);
    }

    public void setPromIds(String userRequestedPromIds){
        editor = sharedPreferences.edit();
        editor.putString(USER_REQUESTED_PROMS, userRequestedPromIds);
        editor.apply();
    }

    /**
     * Privacy, withdraw and sync default to true when never saved, while licensed defaults to
     * false.
     */
    @Override
    public Boolean getPPUStatus() {
        return sharedPreferences.getBoolean(USER_PRIVACY_STATUS, true);
    }

    @Override
    public Boolean getWithdrawStatus() {
        return sharedPreferences.getBoolean(USER_WITHDRAW_STATUS, true);
    }

    @Override
    public Boolean getSyncStatus() {
        return sharedPreferences.getBoolean(USER_SYNC_STATUS, true);
    }

    @Override
    public Boolean getIsLicensed() {
        return sharedPreferences.getBoolean(USER_PROFILE_LICENSED, false);
    }

    @Override
    public void setVersionValue(int value){
        editor = sharedPreferences.edit();
        editor.putInt(VERSIONVALUE,value);
        // commit() blocks until the write finishes; its boolean result is ignored here and in the
        // other commit-based setters.
        editor.commit();
    }

    @Override
    public int getVersionValue(){
        return sharedPreferences.getInt(VERSIONVALUE,0);
    }

    @Override
    public void submitFeedbackDate() {
        editor = sharedPreferences.edit();
        // Stored as epoch milliseconds; getFeedbackDate returns -1 until the first submission.
        editor.putLong(FEEDBACK_DATE,new Date().getTime());
        editor.commit();
    }

    @Override
    public long getFeedbackDate() {
        return sharedPreferences.getLong(FEEDBACK_DATE,-1);
    }

    @Override
    public void submitProfilePopupDate() {
        editor = sharedPreferences.edit();
        // Stored as today's date in "yyyy-MM-dd" text form, not as a timestamp.
        editor.putString(PROFILEPOPUP_DATE,Utils.getTodayDate("yyyy-MM-dd"));
        editor.commit();
    }

    @Override
    public String getProfilePopUpDate() {
        return sharedPreferences.getString(PROFILEPOPUP_DATE,null);
    }

    @Override
    public boolean getMedicationNotifictaion() {
        // Medication, appointment and clinician notifications all default to true until they are
        // explicitly set.
        return sharedPreferences.getBoolean(MEDICATION_NOTIFICTAION_STATUS, true);
    }

    @Override
    public void setMedicationNotifictaionValue(boolean value) {
        editor = sharedPreferences.edit();
        editor.putBoolean(MEDICATION_NOTIFICTAION_STATUS,value);
        editor.commit();
    }

    @Override
    public boolean getAppointmentNotifictaion() {
        return sharedPreferences.getBoolean(APPOINTMENT_NOTIFICTAION_STATUS, true);
    }

    @Override
    public void setAppointmentNotifictaionValue(boolean value) {
        editor = sharedPreferences.edit();
        editor.putBoolean(APPOINTMENT_NOTIFICTAION_STATUS,value);
        editor.commit();
    }

    @Override
    public void setClinicianNotification(boolean value) {
        editor = sharedPreferences.edit();
        editor.putBoolean(CLINICIAN_NOTIFICTAION_STATUS,value);
        editor.commit();
    }

    @Override
    public boolean getClinicianNotifictaion() {
        return sharedPreferences.getBoolean(CLINICIAN_NOTIFICTAION_STATUS, true);
    }

    @Override
    public void saveIsSubscribed(boolean isSubscribed) {
        editor = sharedPreferences.edit();
        editor.putBoolean(IS_SUBSCRIBED,isSubscribed);
        editor.commit();
    }

    @Override
    public boolean getIsSubscribed() {
        return sharedPreferences.getBoolean(IS_SUBSCRIBED, false);
    }

    @Override
    public Integer getLastInteractedProgram() {
        // Reads PROGRAMME_ID, a different key from USER_PROGRAMMES, which saveUserToken fills;
        // both default to 0 when unset.
        return sharedPreferences.getInt(PROGRAMME_ID,0);
    }

    @Override
    public void saveLastInteractedProgram(Integer programId) {
        editor = sharedPreferences.edit();
        // A null programId throws NullPointerException when it is unboxed for putInt.
        editor.putInt(PROGRAMME_ID,programId);
        editor.commit();
    }

    @Override
    public void dahboardSignUpPromptValue(boolean value) {
        editor = sharedPreferences.edit();
        editor.putBoolean(DASHOBOARD_SIGNUP_PROMPT,value);
        editor.commit();
    }

    @Override
    public boolean getDahboardSignUpPromptValue() {
        return sharedPreferences.getBoolean(DASHOBOARD_SIGNUP_PROMPT, false);
    }

    @Override
    public void saveIsRegisteredFromHospital(boolean isRegisteredFromHospital) {
        editor = sharedPreferences.edit();
        editor.putBoolean(IS_REGISTERED_FROM_HOSPITAL,isRegisteredFromHospital);
        editor.commit();
    }

    @Override
    public boolean getIsregisteredFromHospital() {
        return sharedPreferences.getBoolean(IS_REGISTERED_FROM_HOSPITAL, false);
    }

    @Override
    public void setShouldUpdate(boolean value) {
        editor = sharedPreferences.edit();
        editor.putBoolean(SHOULD_UPDATE_PASS,value);
        editor.apply();
    }

    @Override
    public boolean getShouldUpdate() {
        return sharedPreferences.getBoolean(SHOULD_UPDATE_PASS, false);
    }

    @Override
    public void setFhirGotItPopupShown(boolean isShown) {
        editor = sharedPreferences.edit();
        editor.putBoolean(GOT_IT_POP_SHOWN,isShown);
        editor.apply();
    }

    @Override
    public boolean isFhirGotItPopupShown() {
        return sharedPreferences.getBoolean(GOT_IT_POP_SHOWN, false);
    }

    @Override
    public void setIsCarePlanYourClinicianDismissed(Boolean isShown) {
        editor = sharedPreferences.edit();
        // Auto-unboxing means a null argument throws NullPointerException.
        editor.putBoolean(IS_CARE_PLAN_YOUR_CLINICIAN_DISMISSED,isShown);
        editor.apply();
    }

    @Override
    public boolean isCarePlanYourClinicianDismissed() {
        return sharedPreferences.getBoolean(IS_CARE_PLAN_YOUR_CLINICIAN_DISMISSED, false);
    }

    @Override
    public void setYourClinicianDismissedDate() {
        editor = sharedPreferences.edit();
        // The date text uses Utils.DEFAULT_BACKEND_FORMAT, unlike the fixed pattern used for the
        // profile popup date.
        editor.putString(CARE_PLAN_YOUR_CLINICIAN_DISMISSED_DATE,Utils.getTodayDate(Utils.DEFAULT_BACKEND_FORMAT));
        editor.commit();
    }

    @Override
    public String getYourClinicianDismissedDate() {
        return sharedPreferences.getString(CARE_PLAN_YOUR_CLINICIAN_DISMISSED_DATE,null);
    }

    @Override
    public void setIsVerifiedPopupShown(boolean isShown) {
        editor = sharedPreferences.edit();
        editor.putBoolean(IS_VERIFIED_POPUP_SHOWN,isShown);
        editor.apply();
    }

    @Override
    public boolean isVerifiedPopupShown() {
        return sharedPreferences.getBoolean(IS_VERIFIED_POPUP_SHOWN, false);
    }

    @Override
    public void setRegisteredProfile(Profile profile, String authorization) {
        // The full profile goes to the repository before saveUserToken copies its summary into
        // preferences; authorization may carry the "bearer " prefix, which saveUserToken strips.
        profileStorage.saveProfile(profile);
        saveUserToken(authorization, profile);
    }

    public String getUserBirthday(){
        return sharedPreferences.getString(USER_BIRTHDAY, null);
    }

    @Override
    public void setProgramId(int programId){
        editor = sharedPreferences.edit();
        editor.putInt(USER_PROGRAMMES, programId);
        editor.commit();
    }

    @Override
    public Integer getProgramId(){
        return sharedPreferences.getInt(USER_PROGRAMMES, 0);
    }
}
