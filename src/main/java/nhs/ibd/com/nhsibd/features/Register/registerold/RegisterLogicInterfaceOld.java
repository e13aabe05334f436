/*
 * Contract for the registration screen's logic: single-field checks, the full check that leads to
 * the confirmation popup, hospital selection, loading gender and measure lists, and sending the
 * profile. RegisterLogicImplOld implements it, and its results come back only through calls on the
 * view.
 */
package nhs.ibd.com.nhsibd.features.Register.registerold;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;

public interface RegisterLogicInterfaceOld {

    void usersFinishedEnteringRegisterCredentials();

    /**
     * Checks every field at once and calls showConfirmationPopup only when all of them pass.
     */
    void receiveUsersRegisterCredentialsFromView(String firstName, String lastName, String email, String hospitalNumber, String telephone, String dob, Integer gender, Integer height, Integer weight, int heightId, int weightId);

    /**
     * Must be set before any call, because a null view silences all feedback.
     */
    void setViewInterface(RegisterViewInterfaceOld view);

    /**
     * Requires a hospital selected through hospitalSelected first.
     */
    void sendDataToBackend(String firstName, String lastName, String email, String hospitalNumber, String telephone, String dateOfBirth, Integer gender, Integer height, Integer weight, int heightId, int weightId);

    void validateFirstName(String input);

    void validateEmail(String input);

    void hospitalSelected(Hospital input);

    void getGendersList();

    void getMeasuresList();

    void getUsersSelectedHospital();

    void validateWeight(int weight);

    void validateHeight(int height);

    void validatePhoneNumber(String phoneNumber);

    void validateLastName(String lastName);

    void validateHospital();

    void validateDateOfBirth(String dob);

    void validateGender(int gender);
}
