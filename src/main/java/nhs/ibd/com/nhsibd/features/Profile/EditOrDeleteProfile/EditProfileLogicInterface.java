/*
 * Operations the edit-profile screen calls on its logic layer: start-up loading, per-field
 * validation, gender and hospital selection, submitting the whole form, deleting the profile and
 * withdrawing consent. Results are reported back through the view interface instead of return
 * values.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import androidx.fragment.app.FragmentActivity;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;

public interface EditProfileLogicInterface {
    /**
     * Called once the view can receive data; it starts loading genders, the hospital, the profile
     * and the pop-up state.
     */
    void viewReady();

    void setViewInterface(EditProfileViewInterface view);

    void provideInfoModel();

    void validateWeight(Double weight);

    void saveDontShowValue(LoadScreen s);

    void getGendersList();

    void checkWhereToNavigate(FragmentActivity activity);

    void getGenderslistTodisplay();

    void validateHeight(Double height);

    void validatePhoneNumber(String phoneNumber);

    void validateLastName(String lastName);

    void validateFirstName(String firstName);

    void validateDateOfBirth(String dateOfBirth);

    void validateGender(int id);

    void validateNhsNumber(String nhsNumber);
    void newHospitalSelected(Hospital usersHospital);
    void validateHospital();

    /**
     * Validates the names, NHS number and date of birth, and sends the update only if all of them
     * pass.
     */
    void receiveUsersRegisterCredentialsFromView(String firstName,
                                                String lastName,
                                                String hospitalNumber,
                                                 String phoneNumber,
                                                 Integer ageOfOnset,
                                                 String nhsNumber,
                                                 String dateOfBirth,
                                                 Integer genderId,
                                                 Double height,
                                                 Double weight,
                                                 int heightId,
                                                 int weightId, String language, String country);
    void deleteProfile();


    /**
     * Declared but has no effect in the shown implementation.
     */
    void userHasEnteredUpdatedDetails(String firstName, String lastName, String hospitalNumber, String phoneNumber, Integer ageOfOnset, Double height, Double weight, int heightId, int weightId);

    void withdraw();
}
