/*
 * Defines the contract the registration view calls on its logic: field checks, saving the account
 * and profile steps, loading genders and choosing the hospital flow. Every method is void, and
 * results come back through RegisterViewInterface. On the validate methods, isFromTextWatchter
 * separates keystroke events, which only reset a field, from full checks.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;

public interface RegisterLogicInterface {
    void usersFinishedEnteringRegisterCredentials();

    void receiveUsersRegisterCredentialsFromView(String name, String emailAddress, String pass, String confirmPass, String selectedLangauge, String cuntryCode);

    /**
     * Replaces the view that all later results are sent to.
     */
    void setViewInterface(RegisterViewInterface view);

    void saveDataToDatabase(String name, String emailAddress, String pass, String confirmPass, String selectedLangauge, String cuntryCode);

    void getGendersList();

    void validateDateOfBirth(String DOB);

    void saveProfileData(String DOB, GenderResponse gender, String nhsNumber);

    void chekForHospitalFlow(String flow);

    void validateNhs(String nhs);

    void validatePassword(String password, String validpassword, boolean isFromTextWatchter);

    void validatePasswordConformation(String password, String ConfirmPassword, boolean isFromTextWatchter);

    /**
     * The implementation treats this argument as the email address to check.
     */
    void validateEmail(String previousValue, boolean isFromTextWatchter);

    void validateFullName(String fullName, boolean isFromTextWatchter);
}
