/*
 * Callbacks the registration logic makes on its screen. Each field has a valid and an invalid
 * call, and the invalid one carries the error text to show. Other calls show the selected
 * hospital, the loaded gender and metric lists, general messages, the confirmation popup, and the
 * saved profile.
 */
package nhs.ibd.com.nhsibd.features.Register.registerold;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.MetricsResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface RegisterViewInterfaceOld extends ViewInterface {

    /**
     * Called by usersFinishedEnteringRegisterCredentials so the view can pass its field values to
     * receiveUsersRegisterCredentialsFromView.
     */
    void sendUserRegisterCredentialsToLogic();

    /**
     * Called only after the full check passes.
     */
    void showConfirmationPopup();

    void userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(String message);

    void invalidFirstName(String error);

    void invalidLastName(String error);

    void invalidEmail(String error);

    void invalidHospital(String error);

    void invalidHospitalNumber(String error);

    void validFirstName();

    void validLastName();

    void validEmail();

    void validHospital();

    void validHospitalNumber();

    /**
     * Gets a profile that has already been saved to local storage, after the server said its email
     * was not taken.
     */
    void dataStoredToBeCarriedToGdpr(RegisterPost profile);

    void displaySelectedHospital(String name);

    void displayGenders(List<GenderResponse> list);

    void displayMetrics(MetricsResponse list);

    void invalidWeight(String message);

    void invalidHeight(String message);

    void validWeight();

    void validHeight();

    void invalidPhoneNumber(String message);

    void validPhoneNumber();
    
    void validDOB();

    void validGender();

    void invalidDOB(String message);

    void invalidGender(String message);
}
