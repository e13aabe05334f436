/*
 * Presenter logic for the registration screens: it checks the values the view sends and answers
 * through RegisterViewInterface calls instead of return values. The account step,
 * saveDataToDatabase, splits the full name, builds a RegisterPost and stores it in
 * RegisterProfileStorageInterface. The profile step, saveProfileData, reloads that stored post,
 * adds date of birth, gender and NHS number, and saves it again, so the account step must run
 * first. Server lookups go through RegisterDataInterface and NhsFhirDbCheck and answer later on
 * callbacks. The view is set in the constructor and can be replaced through setViewInterface,
 * which is why most paths test it for null.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Date;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterCheckResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.fhir.NhsDobCheckPost;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.RegistrationPageFragment;
import nhs.ibd.com.nhsibd.features.Register.selectHospital.NhsFhirDbCheck;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;
import nhs.ibd.com.nhsibd.shared.utils.LocaleHelper;

public class RegisterLogicImpl implements RegisterLogicInterface {
    /**
     * Not final so setViewInterface can replace it. It may be null, so callers guard it before
     * use.
     */
    private RegisterViewInterface view;
    private final RegisterDataInterface data;
    private final Validation validation;
    private final MessageFactory messageFactory;
    private final RegisterProfileStorageInterface registerProfileStorage;
    private final ProfileRepository profileRepo;
    private final NhsFhirDbCheck fhirDbCheck;
    /**
     * Read only in checkNhsForFhir, which expects a Gson-serialised Hospital stored under the key
     * "hospital".
     */
    private final SharedPreferences sharedPreferences;

    @Inject
    public RegisterLogicImpl(RegisterViewInterface view, RegisterDataInterface data, Validation validation,
                             MessageFactory messageFactory, RegisterProfileStorageInterface registerProfileStorage,
                             ProfileRepository profileRepo, NhsFhirDbCheck fhirDbCheck,
                             SharedPreferences sharedPreferences) {
        this.view = view;
        this.data = data;
        this.validation = validation;
        this.messageFactory = messageFactory;
        this.registerProfileStorage = registerProfileStorage;
        this.profileRepo = profileRepo;
        this.fhirDbCheck = fhirDbCheck;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void usersFinishedEnteringRegisterCredentials() {
        // Only asks the view to send its values; no field is read or checked here.
        if (view != null) {
            view.sendUserRegisterCredentialsToLogic();
        }
    }

    @Override
    public void receiveUsersRegisterCredentialsFromView(String name, String emailAddress, String pass, String confirmPass, String selectedLangauge, String cuntryCode) {
        if (this.view != null) {
            // Each field is checked and marked on its own, so the view shows every error at once
            // rather than stopping at the first.
            if (!validation.checkForValidName(name)) {
                view.invalidFullName(messageFactory.invalidNameError());
            } else {
                view.validFullName();
            }

            if (!validation.checkForValidEmail(emailAddress)) {
                view.invalidEmail(messageFactory.invalidEmailError());
            } else {
                view.validEmail();
            }

            if (validation.isValidPattern(pass, Utils.PASSWORD_VALIDATION_PATTERN)) {
                view.validPassword();
            } else {
                view.invalidPassword(messageFactory.invalidPassError());
            }

            if (pass.equals(confirmPass) && Utils.isNotNullOrEmptyString(confirmPass)) {
                view.validConfirmPassword();
            } else {
                view.invalidConfirmPassword(messageFactory.passDontMatch());
            }

            // The popup depends only on the two passwords matching and the confirmation being
            // non-empty; name, email and password-pattern results do not affect it.
            if (pass.equals(confirmPass) && !confirmPass.isEmpty()) {
                view.showConfirmationPopup();
            }
        }
    }

    @Override
    public void setViewInterface(RegisterViewInterface view) {
        this.view = view;
    }

    @Override
    public void saveDataToDatabase(String name, String email, String pass, String confirmPass, String selectedLanguage, String cuntryCode) {

        createProfile(name, email, pass, confirmPass, selectedLanguage, cuntryCode);
    }

    private void createProfile(String name, String email, String pass, String confirmPass, String selectedLanguage, String cuntryCode) {
        String firstName;
        String lastName = "";

        // Splits at the first space of the trimmed name. For example, "  A B C " trims to "A B C",
        // giving firstName "A" and lastName "B C". A name with no inner space keeps the untrimmed
        // input as firstName and leaves lastName empty.
        if (name.trim().contains(" ")) {
            String trimmedName = name.trim();
            int indexOfBlank = trimmedName.indexOf(" ");

            firstName = trimmedName.substring(0, indexOfBlank);
            lastName = trimmedName.substring(indexOfBlank + 1);
        } else {
            firstName = name;
        }

        RegisterPost post = new RegisterPost();
        post.setEmail(email);
        post.setFirstname(firstName);
        post.setLastname(lastName);
        post.setPassword(pass);
        post.setPasswordConfirm(confirmPass);
        post.setLanguage(selectedLanguage);
        post.setCountry(cuntryCode);

        saveData(post);
    }

    private void saveData(RegisterPost post) {

        // Stored before the language is applied and before the view moves on, so later steps such
        // as saveProfileData can read the post back.
        registerProfileStorage.saveProfile(post);
        //Applying the selected language
        if (post.getLanguage() != null) {
            // Applying the locale needs a Context, which only the RegistrationPageFragment
            // implementation is cast to supply; any other view skips the language step.
            if (view != null && view instanceof RegistrationPageFragment) {
                LocaleHelper.initializeLanguageFromProfile(((RegistrationPageFragment) view).getContext(),
                        post.getLanguage());
            }
        }

        if (view != null) {
            view.dataStoredProceedWithFlow(post);
        }
    }

    /**
     * Checks the NHS number and date of birth against the selected hospital when it has NHS integration.
     */
    private void checkNhsForFhir(String nhsNumber, String dob) {
        view.showLoading();
        String hospitalJson = sharedPreferences.getString("hospital", null);
        // A missing entry leaves hospital null, which takes the same path as a hospital without
        // NHS integration: the number is marked valid and the flow moves on.
        Hospital hospital = hospitalJson != null ? new Gson().fromJson(hospitalJson, Hospital.class) : null;
        if (hospital != null) {
            String nhs = nhsNumber != null ? nhsNumber : "";
            // The remote lookup runs only for an integrated hospital and a non-blank number. A
            // null number is turned into "" first, so it skips the lookup instead of throwing.
            if (hospital.getHasNhsIntegration() && !nhs.trim().isEmpty()) {
                fhirDbCheck.checkNhs(hospital.getId(), nhs, nhsFound -> {
                    view.hideLoading();
                    if (nhsFound) {
                        view.validValidNhs();
                        if (dob != null && !dob.trim().isEmpty()) {
                            // The date-of-birth lookup is nested inside the NHS result, so it runs
                            // only after the number is found. A blank dob skips it and navigates
                            // straight away.
                            fhirDbCheck.checkFhirDateOfBirth(hospital.getId(), new NhsDobCheckPost(nhsNumber, dob), dobFound -> {
                                if (dobFound) {
                                    view.navigateToNextPage();
                                } else {
                                    view.showDobNotFoundError();
                                }
                            });
                        } else {
                            view.navigateToNextPage();
                        }
                    } else {
                        view.showNhsNotFoundError(hospital, nhs);
                    }
                });
            } else {
                view.validValidNhs();
                view.navigateToNextPage();
            }
        } else {
            view.validValidNhs();
            view.navigateToNextPage();
        }
    }

    @Override
    public void getGendersList() {
        // On success the list goes to the view when one is set, and is saved to profileRepo even
        // when the view is null. All three failure callbacks do nothing.
        data.genderList(new DataInterface.Callback<GenderResponseData>() {
            @Override
            public void onResponse(GenderResponseData data) {
                if (view != null)
                    view.setGenders(data.getData());
                profileRepo.saveGenders(data.getData());
            }


            @Override
            public void onFailure() {

            }

            @Override
            public void onFailureWithMessage(String message) {

            }

            @Override
            public void onNoNetworkFailure() {

            }
        });
    }

    @Override
    public void validateDateOfBirth(String DOB) {
        // parse the received date in the yyyy-MM-dd format
        Date dateOfBirth = Utils.getDateFormat(DOB, "yyyy-MM-dd");
        if (view != null) {
            // A null DOB and a date after the present moment give the same error. Its message
            // shows the date three years before today.
            if (DOB == null) {
                view.invalidDOB(messageFactory.invalidDOBError(Utils.getdisplayableDate(Utils.getThreeYearsAgo())));
            } else if (dateOfBirth.after(new Date())) {
                view.invalidDOB(messageFactory.invalidDOBError(Utils.getdisplayableDate(Utils.getThreeYearsAgo())));
            } else {
                view.validDOB();
            }
        }
    }

    @Override
    public void saveProfileData(String DOB, GenderResponse gender, String nhsNumber) {
        RegisterPost registerPost = registerProfileStorage.getProfile();
        // The NHS number is checked before anything else. An invalid one ends the call before
        // storage is read back or written.
        if (!validation.isValidNhs(nhsNumber)) {
            view.invalidNhs();
            return;
        }
        // DOB is set only when non-empty, and gender and NHS number whenever non-null, so values
        // stored earlier survive blank input. If no profile was stored, nothing is saved and the
        // view stays on the page.
        if (registerPost != null) {
            if (Utils.isNotNullOrEmptyString(DOB)) {
                registerPost.setDateOfBirth(DOB);
            }
            if (gender != null) {
                registerPost.setGender(gender.getId());
            }
            if (nhsNumber != null) {
                registerPost.setNhsNumber(nhsNumber);
            }
            //saving it back to the profile storage
            registerProfileStorage.saveProfile(registerPost);
            if (view != null) {
                view.navigateToNextPage();
            }
        }
    }


    /**
     * this function would hold the flow of the registration process based on how the position in the registration.
     *
     * @param flowStatus this string value tells whether the registration comes from a hospital (regbyhospital).
     */
    @Override
    public void chekForHospitalFlow(String flowStatus) {

        // Putting the constant on the left means a null flowStatus falls to the popup instead of
        // throwing.
        if (Constants.LOGIN.REGISTRATION_BY_HOSPITAL.equals(flowStatus)) {
            view.navigateToNextPage();
        } else {
            view.showCompleteYourProfilePopup();
        }
    }

    @Override
    public void validateNhs(String nhs) {
        if (validation.isValidNhs(nhs)) {
            view.validValidNhs();
        } else {
            view.invalidNhs();
        }
    }

    @Override
    public void validatePassword(String password, String validpassword, boolean isFromTextWatchter) {
        if (view != null) {
            // A keystroke only puts the field back into its typing state. The pattern check runs
            // on the non-keystroke call.
            if (isFromTextWatchter) {
                view.inputPass();
                return;
            }
            if (validation.isValidPattern(password, Utils.PASSWORD_VALIDATION_PATTERN)) {
                view.validPassword();
            } else {
                view.invalidPassword(messageFactory.invalidPassError());
            }
            // The confirmation is rechecked only once it has a value, so changing the password
            // updates an earlier match result without flagging an untouched confirmation.
            // isFromTextWatchter is false by this point, so the full comparison runs.
            if (!Utils.isNullOrEmptyString(validpassword)) {
                validatePasswordConformation(password, validpassword, isFromTextWatchter);
            }
        }
    }

    @Override
    public void validatePasswordConformation(String password, String ConfirmPassword, boolean isFromTextWatchter) {
        if (this.view != null) {
            if (isFromTextWatchter) {
                view.inputConfirmPass();
                return;
            }
            // The non-empty test matters because two empty strings would otherwise count as a
            // match.
            if (password.equals(ConfirmPassword) && !ConfirmPassword.isEmpty()) {
                view.validConfirmPassword();
            } else {
                view.invalidConfirmPassword(messageFactory.passDontMatch());
            }
        }
    }

    /**
     * This function asks the server whether the email is already registered.
     */
    private void checkForExistingMail(String email) {
        RegisterPost registerPost = new RegisterPost();
        registerPost.setEmail(email);
        // Only the email is filled in. The server's isExisting flag picks between the
        // already-registered error and a valid mark.
        data.registerUsercheck(registerPost, new DataInterface.Callback<RegisterCheckResponseData>() {
            @Override
            public void onResponse(RegisterCheckResponseData data) {
                if (view != null) {
                    if (data.getData().isExisting()) {
                        view.invalidEmail(messageFactory.emailAlreadyExist());
                    } else {
                        view.validEmail();
                    }
                }
            }

            @Override
            public void onFailureWithMessage(String message) {

                if (view != null) {
                    // The server's own message is shown as it is; the other two failures use fixed
                    // texts from messageFactory.
                    view.displayMessage(message);
                }

            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    @Override
    public void validateEmail(String emailAddress, boolean isFromTextWatchter) {
        if (this.view != null) {
            if (isFromTextWatchter)
                view.inputEmail();
            else {
                if (!validation.checkForValidEmail(emailAddress)) {
                    view.invalidEmail(messageFactory.invalidEmailError());
                } else {
                    // The format is checked locally first, so only well-formed addresses reach the
                    // server. A valid result is then reported from the asynchronous response, not
                    // here.
                    checkForExistingMail(emailAddress);
                }
            }
        }
    }

    @Override
    public void validateFullName(String fullName, boolean isFromTextWatchter) {
        if (this.view != null) {
            if (isFromTextWatchter)
                view.inputFullName();
            else {
                // Unlike email, a name needs no server check, so a valid name is marked straight
                // away.
                if (!validation.checkForValidName(fullName)) {
                    view.invalidFullName(messageFactory.invalidNameError());
                } else {
                    view.validFullName();
                }
            }

        }
    }
}
