/*
 * Runs the older registration form's logic. Each field is checked and the result is reported to
 * the view as a valid or invalid call, with error text from MessageFactory, and the confirmation
 * popup is shown only when every check passes. sendDataToBackend then builds a RegisterPost and
 * asks the data layer whether the email is already registered. If it is not, the profile is saved
 * to local storage and handed back to the view. The chosen hospital is kept in usersHospital by
 * hospitalSelected and read later by validation and profile building, so a hospital must be
 * selected before sendDataToBackend.
 */
package nhs.ibd.com.nhsibd.features.Register.registerold;

import java.util.Date;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.MetricsResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterCheckResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class RegisterLogicImplOld implements RegisterLogicInterfaceOld {

    private RegisterViewInterfaceOld view;
    private RegisterDataInterface data;
    private Validation validation;
    /**
     * Null until hospitalSelected runs. createProfile reads its id without a check, so
     * sendDataToBackend needs a hospital chosen first.
     */
    private Hospital usersHospital;
    private MessageFactory messageFactory;
    /**
     * Replaced by each createProfile call and holding only the email. registerUsercheck sends it,
     * so it must be set before that call.
     */
    private RegisterPost registerCheck;
    private RegisterProfileStorageInterface storage;
    private DataSyncStorageInterface syncStorage;
    private ProfileRepository profileRepo;

    /**
     * The view given here can later be replaced or cleared through setViewInterface, which is why
     * every view call checks for null.
     */
    @Inject
    public RegisterLogicImplOld(
            RegisterViewInterfaceOld view,
            RegisterDataInterface data,
            Validation validation,
            MessageFactory messageFactory,
            RegisterProfileStorageInterface storage,
            DataSyncStorageInterface syncStorage,
            ProfileRepository profileRepo
    ){
        this.view = view;
        this.data = data;
        this.validation = validation;
        this.messageFactory = messageFactory;
        this.storage = storage;
        this.syncStorage = syncStorage;
        this.profileRepo = profileRepo;
    }

    /**
     * Starts a round trip: the view is asked for its field values, which it returns through
     * receiveUsersRegisterCredentialsFromView.
     */
    @Override
    public void usersFinishedEnteringRegisterCredentials() {
        if (view != null) {
            view.sendUserRegisterCredentialsToLogic();
        }
    }

    /**
     * Runs every check even after one fails, so the view can mark all bad fields at once.
     * hospitalNumber, heightId and weightId are not checked here.
     */
    @Override
    public void receiveUsersRegisterCredentialsFromView(String firstName, String lastName, String email, String hospitalNumber, String telephone, String dateOfBirth, Integer gender, Integer height, Integer weight, int heightId, int weightId) {

        // Cleared by any failed check. It stays true when the view is null, but the popup still
        // needs a view.
        boolean show = true;

        if (view != null) {
            if (!validation.checkForValidLettersInName(firstName)) {
                view.invalidFirstName(messageFactory.invalidFirstNameError());
                show = false;
            } else {
                view.validFirstName();
            }

            if (!validation.checkForValidLettersInName(lastName)) {
                view.invalidLastName(messageFactory.invalidLastNameError());
                show = false;
            } else {
                view.validLastName();
            }

            if (!validation.checkForValidEmail(email)) {
                view.invalidEmail(messageFactory.invalidEmailError());
                show = false;
            } else {
                view.validEmail();
            }

            // The hospital comes from the stored selection, not from a parameter.
            if(usersHospital == null){
                view.invalidHospital(messageFactory.invalidHospitalError());
                show = false;
            }else{
                view.validHospital();
            }


            // Telephone is optional: a blank value skips both the check and the valid or invalid
            // call.
            if(validation.checkForValidString(telephone)){
                if(!validation.checkForValidPhoneNumber(telephone)){
                    view.invalidPhoneNumber(messageFactory.invalidTelephoneError());
                    show = false;
                }else{
                    view.validPhoneNumber();
                }
            }

            // A gender of -1 is rejected.
            if(gender != -1){
                view.validGender();
            } else {
                view.invalidGender(messageFactory.invalidGenderError());
                show = false;
            }

            if(dateOfBirth == null){
                view.invalidDOB(messageFactory.invalidDOBError(Utils.getdisplayableDate(Utils.getThreeYearsAgo())));
                show = false;
            } else {
                view.validDOB();
            }

            // A weight of 204 passes, while 205, anything above it, or -1 fails.
            if(weight != -1 && weight < 205){
             view.validWeight();
            } else {
                view.invalidWeight(messageFactory.invalidWeightError());
                show = false;
            }

            // A height of 250 passes, while 251, anything above it, or -1 fails.
            if(height != -1 && height < 251){
                view.validHeight();
            } else {
                view.invalidHeight(messageFactory.invalidHeightError());
                show = false;
            }
        }

        if (show) {
            if (view != null) {
                view.showConfirmationPopup();
            }
        }
    }

    @Override
    public void setViewInterface(RegisterViewInterfaceOld view) {
        this.view = view;
    }

    @Override
    public void sendDataToBackend(String firstName, String lastName, String email, String hospitalNumber, String telephone, String dateOfBirth, Integer gender, Integer height, Integer weight, int heightId, int weightId) {
        createProfile(firstName, lastName, email, hospitalNumber, telephone, dateOfBirth, gender, height, weight, heightId, weightId);
    }

    /**
     * Only heightId and weightId are put on the post. The height and weight values are not copied.
     */
    private void createProfile(String firstName, String lastName, String email, String hospitalNumber, String telephone, String dateOfBirth, Integer gender, Integer height, Integer weight, int heightId, int weightId) {
        RegisterPost profile = new RegisterPost();

        // A new check object is made on each call so registerUsercheck sends only this attempt's
        // email.
        registerCheck = new RegisterPost();

        // A blank telephone is left unset on the post.
        if(validation.checkForValidString(telephone)){
            profile.setTelephoneNumber(telephone);
        }

        profile.setEmail(email);
        profile.setFirstname(firstName);
        profile.setLastname(lastName);

        // Throws if no hospital was selected.
        profile.setHospitalId(usersHospital.getId());

        profile.setHospitalNumberLastFourDigits(hospitalNumber);
        profile.setDateOfBirth(dateOfBirth);
        profile.setGender(gender);
        profile.setHeightid(heightId);
        profile.setWeightid(weightId);

        registerCheck.setEmail(email);

        // Saving happens only inside the callback, after the server says the email is free.
        registerUsercheck(profile);

    }

    /**
     * Stores the profile locally before the view is told about it, so the view gets a profile that
     * is already saved.
     */
    private void saveData(final RegisterPost candidateProfile) {
        storage.saveProfile(candidateProfile);
        if (view != null) {
            view.dataStoredToBeCarriedToGdpr(candidateProfile);
        }

    }

    private void registerUsercheck(final RegisterPost profile){

        data.registerUsercheck(registerCheck, new DataInterface.Callback<RegisterCheckResponseData>() {
            @Override
            public void onResponse(RegisterCheckResponseData responseObject) {
                // An existing email stops registration with an error, and nothing is saved.
                boolean exists = responseObject.getData().isExisting();

                if (exists) {

                    if (view != null) {
                        view.displayMessage(messageFactory.registrationCheckError());
                    }

                } else {

                    saveData(profile);

                }
            }

            // On any failure the profile is not saved. The view shows the server's message, a
            // general error or a network error.
            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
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
    public void validateFirstName(String input) {
        if (view != null) {
            if (!validation.checkForValidLettersInName(input)) {
                view.invalidFirstName(messageFactory.invalidFirstNameError());
            } else {
                view.validFirstName();
            }
        }
    }

    @Override
    public void validateEmail(String input) {
        if (view != null) {
            if (!validation.checkForValidEmail(input)) {
                view.invalidEmail(messageFactory.invalidEmailError());
            } else {
                view.validEmail();
            }
        }
    }

    /**
     * Returns the last four characters, for example "123456" gives "3456". Input shorter than four
     * characters throws StringIndexOutOfBoundsException.
     */
    private String getHospitalNumberLastFourDigits(String input) {
        return input.substring(input.length() - 4);
    }

    /**
     * A null input is still stored, which clears the selection, but it is not displayed. The sync
     * status is set to true on every call.
     */
    @Override
    public void hospitalSelected(Hospital input) {
        this.usersHospital = input;
        if (view != null && input != null) {
            view.displaySelectedHospital(input.getName());
        }
        syncStorage.saveSyncStatus(true);

    }

    @Override
    public void getGendersList(){
        // Genders are saved to profileRepo even when no view is attached. The failure callbacks do
        // nothing, so the view gets no call on error.
        data.genderList(new DataInterface.Callback<GenderResponseData>() {
            @Override
            public void onResponse(GenderResponseData responseObject) {
                if(view != null) {
                    view.displayGenders(responseObject.getData());
                }

                profileRepo.saveGenders(responseObject.getData());

            }

            @Override
            public void onFailureWithMessage(String message) {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onNoNetworkFailure() {

            }
        });
    }

    @Override
    public void getMeasuresList(){
        // Metrics are only shown, not stored, and failures are ignored.
        data.measureslist(new DataInterface.Callback<MetricsResponseData>() {
            @Override
            public void onResponse(MetricsResponseData responseObject) {
                if(view!= null) {
                    view.displayMetrics(responseObject.getData());
                }
            }

            @Override
            public void onFailureWithMessage(String message) {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onNoNetworkFailure() {

            }
        });
    }

    /**
     * Does nothing while no hospital has been chosen.
     */
    @Override
    public void getUsersSelectedHospital() {
        if(usersHospital != null) {
            if(view != null) {
                view.displaySelectedHospital(usersHospital.getName());
            }
        }
    }

    @Override
    public void validateWeight(int weight) {
        if(view != null){
            if(weight != -1 && weight < 205){
                view.validWeight();
            } else {
                view.invalidWeight(messageFactory.invalidWeightError());
            }
        }
    }

    @Override
    public void validateHeight(int height) {
        if(view != null){
            if(height != -1 && height < 251){
                view.validHeight();
            } else {
                view.invalidHeight(messageFactory.invalidHeightError());
            }
        }
    }

    /**
     * Unlike the full check, a blank number here calls validPhoneNumber, because the field is not
     * required.
     */
    @Override
    public void validatePhoneNumber(String phoneNumber) {
        if(view != null){

            if(validation.checkForValidString(phoneNumber)) {
                if (!validation.checkForValidPhoneNumber(phoneNumber)) {
                    view.invalidPhoneNumber(messageFactory.invalidTelephoneError());
                } else {
                    view.validPhoneNumber();
                }
            }else{
                //not required field
                view.validPhoneNumber();
            }

        }

    }

    @Override
    public void validateLastName(String lastName) {
        if (view != null) {
            if (!validation.checkForValidLettersInName(lastName)) {
                view.invalidLastName(messageFactory.invalidLastNameError());
            } else {
                view.validLastName();
            }
        }
    }

    @Override
    public void validateHospital() {
        if (view != null) {
            if (usersHospital == null) {
                view.invalidHospital(messageFactory.invalidHospitalError());
            } else {
                view.validHospital();
            }
        }
    }

    /**
     * The string is parsed as yyyy-MM-dd before the null test. A null, or a date later than now
     * such as "2999-01-01", is rejected. The error text shows the date three years before today.
     */
    @Override
    public void validateDateOfBirth(String dob) {
        Date converted =  Utils.getDateFormat(dob, "yyyy-MM-dd");

        if (view != null) {
            if(dob == null){
                view.invalidDOB(messageFactory.invalidDOBError(Utils.getdisplayableDate(Utils.getThreeYearsAgo())));
            }

            else if(converted.after(new Date())){
                view.invalidDOB(messageFactory.invalidDOBError(Utils.getdisplayableDate(Utils.getThreeYearsAgo())));
            }else{
                view.validDOB();
            }


        }
    }

    @Override
    public void validateGender(int gender) {
        if (view != null) {
            if(gender != -1){
                view.validGender();
            } else {
                view.invalidGender(messageFactory.invalidGenderError());
            }
        }

    }




}
