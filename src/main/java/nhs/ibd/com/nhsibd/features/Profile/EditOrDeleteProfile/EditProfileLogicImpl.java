/*
 * Drives an edit-profile screen: it loads genders, the stored hospital and the profile from local
 * storage, then refreshes the profile from a web service and pushes each field to the view. It
 * validates form fields one at a time or all together, and sends an edited profile, an account
 * deletion or a consent withdrawal through the data interfaces. Results come back through
 * callbacks that report success or an error message to the view. The view, the selected hospital
 * and the cached gender list are shared mutable state across these callbacks. The view may be null
 * or swapped at any time, so most paths check it first.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.Login.LoginDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalDataInterface;
import nhs.ibd.com.nhsibd.features.DeleteProfile.DeleteProfileDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalsCallBack;
import nhs.ibd.com.nhsibd.features.Logout.LogoutFinishedInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Also acts as its own listener for logout and hospital download; the callbacks for both are empty
 * here, so their outcomes are not acted on.
 */
public class EditProfileLogicImpl implements EditProfileLogicInterface, LogoutFinishedInterface, DownloadHospitalsCallBack {
    /**
     * Not final: setViewInterface can replace it, and it can be null, which most methods check
     * before calling it.
     */
    private EditProfileViewInterface view;

    private final EditProfileDataInterface data;
    private final RegisterDataInterface dataregister;
    private final DownloadHospitalDetailsLogicInterface downloadHospitalDetails;
    private final ChangeHospitalDataInterface changeHospitalData;
    private final ProfileRepository profileStorage;
    private final HospitalRepository hospitalStorage;
    private final Validation validation;
    private final UserAuthCredsInterface userAuthCreds;
    private final MessageFactory messageFactory;
    private final ClearStorageInterface clearStorage;
    private final DeleteProfileDataInterface deleteProfileData;
    private final LoadScreenStorageInterface loadScreenStorageInterface;
    private final LogoutLogicInterface logoutrepo;
    private final InfoModelFactory infoModelFactory;

    /**
     * Set from local storage by displayHospitalDetails or by newHospitalSelected; when non-null,
     * its id goes into the next profile update.
     */
    private Hospital usersHospital;
    /**
     * Stays null until storage returns a non-empty list; getGenderName reads it without a null
     * check, so gender names can only be resolved after this is filled.
     */
    private List<GenderResponse> genderslist;

    public EditProfileLogicImpl(EditProfileViewInterface view, RegisterDataInterface dataregister, EditProfileDataInterface data, ChangeHospitalDataInterface changeHospitalData, DownloadHospitalDetailsLogicInterface downloadHospitalDetails, ProfileRepository profileStorage, HospitalRepository hospitalStorage, Validation validation, UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory, ClearStorageInterface clearStorage, LogoutLogicInterface logoutrepo, DeleteProfileDataInterface deleteProfileData, LoadScreenStorageInterface loadScreenStorageInterface, InfoModelFactory infoModelFactory) {
        this.view = view;
        this.data = data;
        this.dataregister = dataregister;
        this.downloadHospitalDetails = downloadHospitalDetails;
        this.changeHospitalData = changeHospitalData;
        this.profileStorage = profileStorage;
        this.hospitalStorage = hospitalStorage;
        this.validation = validation;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.clearStorage = clearStorage;
        this.deleteProfileData = deleteProfileData;
        this.loadScreenStorageInterface = loadScreenStorageInterface;
        this.logoutrepo = logoutrepo;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public void viewReady() {
        // displayUserDetails is reached only from inside the gender-loading path once a non-empty
        // list exists, so the profile is never shown before gender names can be looked up.
        getGendersListfromStorage();
        displayHospitalDetails();
        displayPopUp();
    }

    private void getGendersListfromStorage() {
        // A null or empty stored list falls through to getGendersList, which downloads the list,
        // saves it and calls back into this method to read it again.
        profileStorage.getGenders(genderslist -> {
            if(genderslist != null){
                if (genderslist.size() != 0) {
                    // The lambda parameter shadows the field, so the explicit this is what stores
                    // the list.
                    this.genderslist = genderslist;
                    displayUserDetails();
                }else{
                    getGendersList();
                }
            }else{
                getGendersList();
            }

        });
    }

    @Override
    public void getGenderslistTodisplay() {
        // Does nothing until the gender list has been loaded.
        if (view != null && genderslist != null) {
            view.displayGenders(genderslist);
        }
    }

    @Override
    public void setViewInterface(EditProfileViewInterface view) {
        this.view = view;
    }

    @Override
    public void validateWeight(Double weight) {
        if (view != null) {
            // -1 means no weight was entered
            if (weight != -1.0 && weight < 205.0) {
                view.validWeight();
            } else {
                view.invalidWeight(messageFactory.invalidWeightError());
            }
        }
    }

    @Override
    public void validateHeight(Double height) {
        if (view != null) {
            // -1 means no height was entered
            if (height != -1.0 && height < 251.0) {
                view.validHeight();
            } else {
                view.invalidHeight(messageFactory.invalidHeightError());
            }
        }
    }

    @Override
    public void validatePhoneNumber(String phoneNumber) {
        if (view != null) {
            // The format check only runs for a non-empty value, so a blank field is reported as
            // valid.
            if (validation.checkForValidString(phoneNumber)) {
                if (!validation.checkForValidPhoneNumber(phoneNumber)){
                    view.invalidPhoneNumber(messageFactory.invalidTelephoneError());
                }else{
                    view.validPhoneNumber();
                }
            } else {
                //Empty phone number field is still acceptable because contact number is optional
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
    public void validateFirstName(String firstName) {
        if (view != null) {
            if (!validation.checkForValidLettersInName(firstName)) {
                view.invalidFirstName(messageFactory.invalidFirstNameError());
            } else {
                view.validFirstName();
            }
        }
    }

    @Override
    public void validateDateOfBirth(String dateOfBirth) {
        if (validation.isValidDateOfBirth(dateOfBirth)) {
            view.validDOB();
        } else {
            // The error text includes the date three years before today, formatted for display.
            view.invalidDOB(messageFactory.invalidDOBError(Utils.getdisplayableDate(Utils.getThreeYearsAgo())));
        }
    }

    @Override
    public void validateGender(int genderId) {
        // -1 is the value used for no gender chosen.
        if (genderId !=  -1) {
            view.validGender();
        } else {
            view.invalidGender(messageFactory.invalidGenderError());
        }
    }

    @Override
    public void validateNhsNumber(String nhsNumber) {
        if (isValidNhsStr(nhsNumber)) {
            view.validNhsNumber();
        } else {
            view.invalidNhsNumber(messageFactory.invalidNhsNumber());
        }
    }

    @Override
    public void provideInfoModel() {
        if(view != null){
            view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.EDIT_PROFILE));
        }
    }


    @Override
    public void checkWhereToNavigate(FragmentActivity activity) {
        if (view != null) {
            // Inside the navigation-drawer activity the profile fragment is shown; in any other
            // host activity that activity is finished instead.
            if (activity instanceof NavDrawerActivity) {
                view.showProfileFragment((NavDrawerActivity) activity);
            } else {
                view.finishActivity();
            }
        }
    }

    @Override
    public void getGendersList() {
        dataregister.genderList(new DataInterface.Callback<GenderResponseData>() {
            @Override
            public void onResponse(GenderResponseData loaded) {
                // Saved first so that the following storage read finds the list and continues to
                // displayUserDetails.
                profileStorage.saveGenders(loaded.getData());
                getGendersListfromStorage();
            }

            // The failure callbacks are empty, so a failed download shows no message and the
            // profile is not loaded through this path.
            @Override
            public void onFailure() {
            }

            @Override
            public void onNoNetworkFailure() {
            }

            @Override
            public void onFailureWithMessage(String message) {
            }
        });
    }

    private void displayPopUp() {
        // The pop-up is hidden only when the stored value for this tag matches the hide constant,
        // ignoring case; a missing value or any other value shows it.
        String loadScreen = loadScreenStorageInterface.getDontShowValue(EditProfileFhirFragment.MY_PROFILE_POPUP_TAG);

        if (loadScreen != null && loadScreen.equalsIgnoreCase(String.valueOf(EditProfileFhirFragment.MY_PROFILE_HIDE_POPUP)) && view != null) {
            view.hidePopUp();
        } else if (view != null) {
            view.displayPopUp();
        }
    }

    @Override
    public void receiveUsersRegisterCredentialsFromView(String firstName,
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
                                                        int weightId,
                                                        String language,
                                                        String country) {
        // All four checks run even after one fails, so every field shows its own state. Phone,
        // gender, height and weight are not rechecked here. If the view is null no check runs,
        // dataValid stays true and the update still goes ahead.
        boolean dataValid = true;
        if (view != null) {
            if (validation.checkForValidLettersInName(firstName)) {
                view.validFirstName();
            } else {
                dataValid = false;
                view.invalidFirstName(messageFactory.invalidFirstNameError());
            }
            if (validation.checkForValidLettersInName(lastName)) {
                view.validLastName();
            } else {
                dataValid = false;
                view.invalidLastName(messageFactory.invalidLastNameError());
            }
            if (isValidNhsStr(nhsNumber)) {
                view.validNhsNumber();
            } else {
                dataValid = false;
                view.invalidNhsNumber(messageFactory.invalidNhsNumber());
            }
            if (!validation.isValidDateOfBirth(dateOfBirth)) {
                dataValid = false;
                view.invalidDOB(messageFactory.invalidDOBError(Utils.getdisplayableDate(Utils.getThreeYearsAgo())));
            } else {
                view.validDOB();
            }
        }
        if (dataValid) {
            updateUserProfile(firstName, lastName, hospitalNumber, phoneNumber, ageOfOnset, nhsNumber, dateOfBirth, genderId, height, weight, heightId, weightId, language, country);
        }

    }

    private boolean isValidNhsStr(String nhsNumber) {
        return validation.isValidNhs(nhsNumber);
    }

    @Override
    public void newHospitalSelected(Hospital usersHospital) {
        // Stored even with no view attached, so the choice is still sent with the next update.
        this.usersHospital = usersHospital;
        if (view != null) {
            view.displaySelectedHospital(usersHospital.getName());
        }
    }


    private void updateUserProfile(String firstName, String lastName, String hospitalNumber, String phoneNumber, Integer ageOfOnset, String nhsNumber, String dateOfBirth, Integer genderId, Double height, Double weight, int heightId, int weightId, String language, String country) {
        // Optional values are copied only when present and left unset otherwise.
        RegisterPost updateProfile = new RegisterPost();
        // The phone number is sent only when it is a non-empty string according to the validation
        // helper.
        if (validation.checkForValidString(phoneNumber)) {
            updateProfile.setTelephoneNumber(phoneNumber);
        }

        updateProfile.setFirstname(firstName);
        updateProfile.setLastname(lastName);
        updateProfile.setAgeOfOnset(ageOfOnset);
        updateProfile.setNhsNumber(nhsNumber);
        updateProfile.setLanguage(language);
        updateProfile.setCountry(country);

        if (usersHospital != null) {
            updateProfile.setHospitalId(usersHospital.getId());
        }
        if(!Utils.isNullOrEmptyString(dateOfBirth)){
            updateProfile.setDateOfBirth(dateOfBirth);
        }
        // A gender id equal to the default backend value is treated as no choice and not sent.
        if (genderId != null  && genderId.intValue() != EditProfileFhirFragment.DEFAULT_BACKEND_NUM_VALUE.intValue()) {
            updateProfile.setGender(genderId);
        }
        if (hospitalNumber != null) {
            updateProfile.setHospitalNumberLastFourDigits(hospitalNumber);
        }
        if (height != null) {
            updateProfile.setHeight(height);
        }
        if (weight != null) {
            updateProfile.setWeight(weight);
        }

        // These are always set because they are primitive ints.
        updateProfile.setHeightid(heightId);
        updateProfile.setWeightid(weightId);

        updateUserProfileInDatabase(updateProfile);
    }

    private void updateUserProfileInDatabase(RegisterPost updateProfile) {
        // On success with a returned profile, the profile is saved locally, the token is re-saved
        // with it, hospital details are downloaded again, the screen is refreshed and a success
        // message is shown. A response without a profile produces no message.
        data.editProfile(userAuthCreds.getUserId(), updateProfile, new DataInterface.Callback<RegisterResponseData>() {
            @Override
            public void onResponse(RegisterResponseData loaded) {
                Profile profile = loaded.getData();
                if (profile != null) {
                    profileStorage.saveProfile(profile);
                    // The token is read from the application singleton and stored together with
                    // the updated profile.
                    userAuthCreds.saveUserToken(NhsApplication.getInstance().getToken(), profile);
                    getHospitalDataFromApi();
                    displayUserDetails();
                    if (view != null) {
                        view.displayMessage(messageFactory.successfullyUpdatedProfile());
                    }
                }

            }

            @Override
            public void onFailureWithMessage(String erroMessage) {
                if (view != null) {
                    view.displayMessage(erroMessage);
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

    private void getHospitalDataFromApi() {
        // This class is the callback, but hospitaldownloaded is empty, so the download result is
        // not used here.
        downloadHospitalDetails.downloadHospitalDetails(this);
    }

    @Override
    public void deleteProfile() {

        deleteProfileData.deleteProfile(new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage loaded) {
                if (view != null) {
                    // The view is told to log out before local storage is cleared.
                    view.logoutUserAndDisplayMessage();
                }
                clearStorage.clearAllStorage();

            }

            @Override
            public void onFailureWithMessage(String erroMessage) {
                if (view != null) {
                    view.displayMessage(erroMessage);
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

    private void displayUserDetails() {
        // The cached profile is displayed first, then a fresh copy is requested. The fresh copy
        // overwrites the view fields when it arrives but is not written back to storage.
        profileStorage.getProfile(profile -> {
            if (view != null) {
                if (profile != null) {
                    displayProfileData(profile);
                }
            }
        });
        updateUserdetailsFromWebService();
    }

    private void displayProfileData(Profile profile) {
        // Expects a non-null view because callers check it. getGenderName also needs genderslist
        // to be loaded.
        view.displayUserEmail(profile.getEmail());
        view.displayUserFirstName(profile.getFirstName());
        view.displayUserLastName(profile.getLastName());
        if (profile.getAgeOfOnset() != null) {
            view.displayAgeOfOnset(profile.getAgeOfOnset());
        }
        if (profile.getNhsNumber() != null) {
            view.displayNhsNumber(profile.getNhsNumber());
        }
        if (profile.getTelephoneNumber() != null) {
            view.displayPhoneNumber(profile.getTelephoneNumber());
        }
        if(profile.getLanguage() != null){
            view.displayLanguage(profile.getLanguage());
        }
        if(profile.getCountry() != null){
            view.displayCountry(profile.getCountry());
        }
        if (profile.getGender_id() != null) {
            view.displayGenderName(profile.getGender_id(), getGenderName(profile.getGender_id()));
        }
        // Called even when the hospital number is null, along with whether a care plan exists.
        view.displayHospitalNumber(profile.getHospitalNumberLastFourDigits(), profile.hasCarePlan());
        if (profile.getDate_of_birth() != null) {
            view.displayDateOfBirth(profile.getDate_of_birth());
        }

        // Height is shown only with a unit id and a value above zero, so a stored 0.0 leaves the
        // field empty. Weight below follows the same rule.
        if (profile.getHeight_measure_system_id() != null &&
                profile.getHeight() != null &&
                profile.getHeight() > 0.0) {
            view.displayHeight(profile.getHeight_measure_system_id(), profile.getHeight());
        }
        if (profile.getWeight_measure_system_id() != null &&
                profile.getWeight() != null &&
                profile.getWeight() > 0.0) {
            view.displayWeight(profile.getWeight_measure_system_id(), profile.getWeight());
        }

        // The verification card appears only for profiles linked to a hospital. An NHS number
        // confirmed by the clinical team is disabled with an explanatory message.
        if (profile.getHospitalId() != null) {
            view.changeVerificationCardVisibility(View.VISIBLE);
            if (profile.isPatientStatusVerified()) {
                view.displayVerifiedCard();
            } else {
                view.displayNotVerifiedCard();
            }
            if (profile.isNhsNumberConfirmed()) {
                view.disableNhsNumber(messageFactory.verifiedByClinicalTeam());
            } else {
                view.validNhsNumber();
            }
        } else {
            view.changeVerificationCardVisibility(View.GONE);
        }
    }

    private void updateUserdetailsFromWebService() {
        data.getProfileDetails(new DataInterface.Callback<LoginDataResponse>() {
            @Override
            public void onResponse(LoginDataResponse profile) {
                Profile newprofile = profile.getData().getProfile();
                if (view != null && newprofile != null) {
                    displayProfileData(newprofile);
                }
            }

            @Override
            public void onFailureWithMessage(String erroMessage) {
                if (view != null) {
                    view.displayMessage(erroMessage);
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

    /**
     * Linear search by id; the autoboxed int is compared with Integer.equals. Returns an empty
     * string when no gender matches.
     */
    private String getGenderName(int genderId) {
        String gendername = "";
        for (int i = 0; i < genderslist.size(); i++) {
            if (genderslist.get(i).getId().equals(genderId)) {
                gendername = genderslist.get(i).getName();
                break;
            }
        }
        return gendername;
    }

    private void displayHospitalDetails() {
        hospitalStorage.getHospital(new DownloadHospitalDetailsDataInterface.HospitalCallBack() {
            @Override
            public void onHospitalLoaded(Hospital hospital) {
                // Assigned even when null, which clears any earlier hospital selection.
                usersHospital = hospital;
                if (hospital != null && view != null) {
                    view.displayUserHospitalAddress(hospital.getName(), hospital.getAddressLine1(), hospital.getAddressLine2());
                }
            }

            // Hospital maps are not used by this screen.
            @Override
            public void onHospitalMapsLoaded(List<HospitalMap> hospitalMaps) {
            }
        });

    }

    @Override
    public void saveDontShowValue(LoadScreen s) {
        loadScreenStorageInterface.saveDontShowValue(s);
    }

    @Override
    public void withdraw() {
        WithdrawPost post = new WithdrawPost();
        // The request is sent with the withdraw flag set to false.
        post.setWithdraw(false);
        data.withdrawConsents(post, new DataInterface.Callback<SuccessMessage>() {
            @Override
            public void onResponse(SuccessMessage loaded) {
                // On success, storage is cleared, then logout starts with this class as listener,
                // and then the server's success message goes to the view.
                clearStorage.clearAllStorage();
                calllogoutlogic();
                if(view!=null) {
                    view.withdrawn(loaded.getSuccessMessage());
                }

            }

            @Override
            public void onFailureWithMessage(String erroMessage) {
                if(view!=null){
                    view.displayMessage(erroMessage);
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

    private void calllogoutlogic() {
        logoutrepo.logout(this);
    }

    /**
     * No-op; the download triggered after an update only refreshes data elsewhere.
     */
    @Override
    public void hospitaldownloaded(Boolean downloaded) {

    }

    @Override
    public void userHasEnteredUpdatedDetails(String firstName, String lastName, String hospitalNumber, String phoneNumber, Integer ageOfOnset, Double height, Double weight, int heightId, int weightId) {

    }

    @Override
    public void validateHospital() {

    }

    @Override
    public void logoutSuccessful() {

    }

}
