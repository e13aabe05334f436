/*
 * Defines the callbacks the registration logic uses to drive the screen. Paired valid and invalid
 * methods mark each field's state, the input methods put a field back into its typing state, and
 * the rest set genders, show popups and errors, toggle loading or move to the next page. Methods
 * taking a String error receive text built by MessageFactory in RegisterLogicImpl.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface RegisterViewInterface extends ViewInterface {

    void sendUserRegisterCredentialsToLogic();

    void validConfirmPassword();

    void invalidConfirmPassword(String errorMessage);

    void validPassword();

    void invalidPassword(String errorMessage);

    void showConfirmationPopup();

    void validEmail();

    void invalidEmail(String errorMessage);

    void validFullName();

    void invalidFullName(String errorMessage);

    void userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(String message);

    void setGenders(List<GenderResponse> data);

    void dataStoredProceedWithFlow(RegisterPost registerPost);

    /**
     * RegisterLogicImpl passes an error message here, not a date.
     */
    void invalidDOB(String dob);

    void validDOB();

    void navigateToNextPage();

    void showCompleteYourProfilePopup();

    void validValidNhs();

    void invalidNhs();

    void inputPass();

    void inputConfirmPass();

    void inputEmail();

    void inputFullName();

    /**
     * Receives the selected hospital and the NHS number that was looked up, with null already
     * turned into "".
     */
    void showNhsNotFoundError(Hospital hospital, String nhsNumber);

    void showLoading();

    void hideLoading();

    void showDobNotFoundError();
}
