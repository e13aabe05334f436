/*
 * View contract for the profile edit screen, adding to the older registration view contract. It
 * covers filling each profile field, switching the verified and not-verified cards, showing and
 * hiding popups, reporting whether an NHS number is valid, handling a withdrawal date, and leaving
 * the screen or logging out. Implementations only render what they are given, so the code that
 * calls them decides the order. Weight and height arrive with a metrics index alongside the value.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterViewInterfaceOld;

public interface EditProfileViewInterface extends RegisterViewInterfaceOld {

    void setProvidedInfoModel(InfoModel infoModel);

    void changeVerificationCardVisibility(int visibility);

    void finishActivity();

    void successfullyChangedHospitalDisplayAndToastAndRestartEnterPinScreen(String toastText);

    void showProfileFragment(NavDrawerActivity activityToShowProfileIn);

    void displayPopUp();

    void hidePopUp();

    void displapyWithdrawPopup();

    void logoutUserAndDisplayMessage();

    void invalidNhsNumber(String nhsNumber);

    void validNhsNumber();

    void withdrawn(String withdrawnDate);

    void displayVerifiedCard();

    void displayNotVerifiedCard();

    void displayUserEmail(String email);

    void displayUserFirstName(String firstName);

    void displayUserLastName(String lastName);

    void displayDateOfBirth(String dob);

    void displayPhoneNumber(String phoneNumber);

    void disableNhsNumber(String nhsNumber);

    void displayNhsNumber(String nhsNumber);

    void displayHospitalNumber(String hospitalNumber, boolean b);

    /**
     * The weight is a boxed Double, so implementations receive whatever the caller passes,
     * including null.
     */
    void displayWeight(int metricsIndex,Double weight);

    void displayHeight(int metricsIndex,Double height);

    void displayAgeOfOnset(Integer age_of_onset);

    void displayLanguage(String language);

    void displayCountry(String country);

    void displayGenderName(int genderId, String genderName);

    void displayUserHospitalAddress(String line1, String line2,String line3);

    void enableToggleButton();


}
