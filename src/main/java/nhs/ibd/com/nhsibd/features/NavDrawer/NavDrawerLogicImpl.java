package nhs.ibd.com.nhsibd.features.NavDrawer;

import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationMarkAsReadResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseData;
import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Presenter of NavDrawerActivity. The view is the activity that built the Dagger module, so it is
 * never null here.
 */
public class NavDrawerLogicImpl implements NavDrawerLogicInterface {

    /**
     * Keys of the one-off prompts in LoadScreenStorage, with the value each stores once shown.
     * TodayFragment reads the same keys (DashboardLogicImpl), so the strings must stay as they are.
     */
    static final String SETTINGS_POPUP_KEY = "dashoboardsettingpopup";
    static final String UPDATE_POPUP_KEY = "dashoboardupdatepopup";
    static final String UPDATE_POPUP_SHOWN = "1";
    static final String PROMS_POPUP_KEY = "dashoboardpromspopup";
    static final String PROMS_POPUP_SHOWN = "4";

    /**
     * The profile prompts come back at most once in this many days.
     */
    static final int PROFILE_POPUP_INTERVAL_DAYS = 7;

    private static final String BEARER_PREFIX = "bearer ";

    private final NavDrawerViewInterface view;
    private final UserAuthCredsInterface userAuthCreds;
    private final MessagesDataInterface messagesData;
    private final AllProgrammesDataInterface allProgrammesData;
    private final RegisterDataInterface registerData;
    private final EditProfileDataInterface editProfileData;
    private final SelectMedicalConditionDataInterface medicalConditionData;
    private final UnreadMessagesRepository unreadMessagesRepository;
    private final ProgrammeEnrolledRepository programmeEnrolledRepository;
    private final ProfileRepository profileRepository;
    private final UserMedicalConditionRepository userMedicalConditionRepository;
    private final DownloadHospitalDetailsLogicInterface downloadHospitalDetails;
    private final LoadScreenStorageInterface loadScreenStorage;
    private final ChangePinDataInterface changePinData;

    /**
     * Set by viewReady: while the password prompt is up, no other prompt is started.
     */
    private boolean shouldUpdatePass;

    public NavDrawerLogicImpl(NavDrawerViewInterface view,
                              UserAuthCredsInterface userAuthCreds,
                              MessagesDataInterface messagesData,
                              AllProgrammesDataInterface allProgrammesData,
                              RegisterDataInterface registerData,
                              EditProfileDataInterface editProfileData,
                              SelectMedicalConditionDataInterface medicalConditionData,
                              UnreadMessagesRepository unreadMessagesRepository,
                              ProgrammeEnrolledRepository programmeEnrolledRepository,
                              ProfileRepository profileRepository,
                              UserMedicalConditionRepository userMedicalConditionRepository,
                              DownloadHospitalDetailsLogicInterface downloadHospitalDetails,
                              LoadScreenStorageInterface loadScreenStorage,
                              ChangePinDataInterface changePinData) {
        this.view = view;
        this.userAuthCreds = userAuthCreds;
        this.messagesData = messagesData;
        this.allProgrammesData = allProgrammesData;
        this.registerData = registerData;
        this.editProfileData = editProfileData;
        this.medicalConditionData = medicalConditionData;
        this.unreadMessagesRepository = unreadMessagesRepository;
        this.programmeEnrolledRepository = programmeEnrolledRepository;
        this.profileRepository = profileRepository;
        this.userMedicalConditionRepository = userMedicalConditionRepository;
        this.downloadHospitalDetails = downloadHospitalDetails;
        this.loadScreenStorage = loadScreenStorage;
        this.changePinData = changePinData;
    }

    @Override
    public boolean checkShouldUpdatePass() {
        return userAuthCreds.getShouldUpdate();
    }

    /**
     * The password prompt comes first and alone. Otherwise the background-running prompt is
     * offered once; after it (or when it was offered before) the update pages follow.
     */
    @Override
    public void viewReady(boolean shouldUpdatePass) {
        this.shouldUpdatePass = shouldUpdatePass;
        if (shouldUpdatePass) {
            view.displayUpdatePassPopup();
            return;
        }
        if (loadScreenStorage.getDontShowValue(SETTINGS_POPUP_KEY) == null) {
            // The activity stores the key itself and comes back through displayUpdatePopUp.
            view.displaySettingsPopUp();
        } else {
            displayUpdatePopUp();
        }
    }

    /**
     * The licence flag is the one stored from the user's hospital at login or profile update; an
     * unreadable flag counts as not licensed. Only a licensed hospital's team can ask for
     * questionnaires, so the request is offered only then, and only until it has been shown.
     */
    @Override
    public void checkISlicensed() {
        if (!isHospitalLicensed() || shouldUpdatePass) {
            return;
        }
        String requestedProms = userAuthCreds.getPromIds();
        String promsPopupValue = loadScreenStorage.getDontShowValue(PROMS_POPUP_KEY);
        if (!Utils.isNullOrEmptyString(requestedProms) && !PROMS_POPUP_SHOWN.equals(promsPopupValue)) {
            view.showPromsDialog();
        }
    }

    private boolean isHospitalLicensed() {
        try {
            Boolean licensed = userAuthCreds.getIsLicensed();
            return licensed != null && licensed;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void containsProfileData() {
        if (!isProfilePopupDue()) {
            return;
        }
        profileRepository.getProfile(profile -> {
            if (profile == null) {
                return;
            }
            if (profile.getGender_id() == null || Utils.isNullOrEmptyString(profile.getDate_of_birth())) {
                userAuthCreds.submitProfilePopupDate();
                displayGenders();
            } else {
                userMedicalConditionRepository.getUsersMedicalCondition(medicalCondition -> {
                    if (medicalCondition == null || medicalCondition.getCondition() == null) {
                        userAuthCreds.submitProfilePopupDate();
                        displayConditions();
                    } else if (profile.getHospital() == null || profile.getHospital().getData() == null) {
                        userAuthCreds.submitProfilePopupDate();
                        view.showHospitalPopup();
                    }
                });
            }
        });
    }

    /**
     * Due when no prompt was shown yet, when the stored day cannot be read, or when it is at least
     * PROFILE_POPUP_INTERVAL_DAYS ago.
     */
    private boolean isProfilePopupDue() {
        String lastShown = userAuthCreds.getProfilePopUpDate();
        if (Utils.isNullOrEmptyString(lastShown)) {
            return true;
        }
        try {
            Date lastShownDate = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(lastShown);
            long days = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - lastShownDate.getTime());
            return days >= PROFILE_POPUP_INTERVAL_DAYS;
        } catch (ParseException e) {
            return true;
        }
    }

    /**
     * Genders come from storage; when none are stored they are fetched, stored and then shown.
     */
    private void displayGenders() {
        profileRepository.getGenders(genders -> {
            if (genders != null && !genders.isEmpty()) {
                view.displayGenders(genders);
                return;
            }
            registerData.genderList(new DataInterface.Callback<GenderResponseData>() {
                @Override
                public void onResponse(GenderResponseData response) {
                    List<GenderResponse> loaded = response != null ? response.getData() : null;
                    if (loaded != null && !loaded.isEmpty()) {
                        profileRepository.saveGenders(loaded);
                        view.displayGenders(loaded);
                    }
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
        });
    }

    private void displayConditions() {
        medicalConditionData.getConditionsList(new DataInterface.Callback<MedicalConditionDataResponse>() {
            @Override
            public void onResponse(MedicalConditionDataResponse response) {
                List<ConditionNames> conditions = response != null ? response.getData() : null;
                if (conditions != null && !conditions.isEmpty()) {
                    view.displayConditionNames(conditions);
                }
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

    /**
     * Stores the first enrolment that is not completed as the current programme, and the whole
     * list as the enrolled programmes. Failures keep what was stored before.
     */
    @Override
    public void checkForProgramID() {
        String userId = userAuthCreds.getUserId();
        if (userId == null) {
            return;
        }
        allProgrammesData.getProgrammesList(userId, new DataInterface.Callback<ProgramsEnrollResponseData>() {
            @Override
            public void onResponse(ProgramsEnrollResponseData response) {
                List<ProgramsEnrollResponse> enrolments = response != null ? response.getData() : null;
                if (enrolments == null || enrolments.isEmpty()) {
                    userAuthCreds.setProgramId(0);
                    return;
                }
                for (ProgramsEnrollResponse enrolment : enrolments) {
                    if (enrolment.getProgramId() != null && !Constants.PROGRAMSTATUS.Completed.equals(enrolment.getStatus())) {
                        userAuthCreds.setProgramId(enrolment.getProgramId());
                        break;
                    }
                }
                programmeEnrolledRepository.saveEnrolledProgrammes(enrolments);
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
    public void saveDontShowValue(LoadScreen loadScreen) {
        loadScreenStorage.saveDontShowValue(loadScreen);
    }

    /**
     * The update pages are shown once for each version name of the app. Showing them also records
     * the update prompt as seen, which lets TodayFragment go on to its own prompts.
     */
    @Override
    public void displayUpdatePopUp() {
        String versionName = currentVersionName();
        if (versionName != null && !versionName.equals(loadScreenStorage.getLastVersionUpdateShown())) {
            loadScreenStorage.setLastVersionUpdateShown(versionName);
            loadScreenStorage.saveDontShowValue(new LoadScreen(UPDATE_POPUP_KEY, UPDATE_POPUP_SHOWN));
            view.displayUpdatePopUp(versionName);
        }
    }

    private String currentVersionName() {
        NhsApplication application = NhsApplication.getInstance();
        if (application == null) {
            return null;
        }
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Ids that stand for no screen are ignored.
     */
    @Override
    public void checkActionFroMoreBtnId(int id) {
        Class<?> target = FlavorSpecificUtilsKt.getTargetClassForMoreBtnId(id);
        if (target != null) {
            view.openAnActivity(target);
        }
    }

    @Override
    public void displayName() {
        String name = userAuthCreds.getUserName();
        if (name != null) {
            view.displayUsersFullName(name);
        }
    }

    @Override
    public void getUnreadMessageCount() {
        String userId = userAuthCreds.getUserId();
        if (userId == null) {
            displayStoredUnreadCount();
            return;
        }
        messagesData.getUnreadMessageCount(userId, new DataInterface.Callback<PushNotificationMarkAsReadResponse>() {
            @Override
            public void onResponse(PushNotificationMarkAsReadResponse response) {
                PushNotificationUnreadCount unreadCount = response != null ? response.getData() : null;
                if (unreadCount == null || unreadCount.getUnread() == null) {
                    displayStoredUnreadCount();
                    return;
                }
                unreadMessagesRepository.saveUnreadMessagesCount(unreadCount);
                view.setUnreadCount(unreadCount.getUnread());
            }

            @Override
            public void onFailure() {
                displayStoredUnreadCount();
            }

            @Override
            public void onFailureWithMessage(String message) {
                displayStoredUnreadCount();
            }

            @Override
            public void onNoNetworkFailure() {
                displayStoredUnreadCount();
            }
        });
    }

    private void displayStoredUnreadCount() {
        unreadMessagesRepository.getUnreadMessagesCount(new MessagesDataInterface.UnreadMessageCallback() {
            @Override
            public void onUnreadCountNotAvailable() {
                view.setUnreadCount(0);
            }

            @Override
            public void onUnreadMessageCountLoaded(PushNotificationUnreadCount unreadCount) {
                view.setUnreadCount(unreadCount.getUnread() != null ? unreadCount.getUnread() : 0);
            }
        });
    }

    /**
     * UpdatePassDialogFragment has checked the three values. On success the account's
     * password-update flag is cleared, so the prompt does not come back.
     */
    @Override
    public void updatePass(String oldPass, String newPass, String confirmPass) {
        changePinData.changePin(userAuthCreds.getUserId(), oldPass, newPass, confirmPass, new DataInterface.Callback<RegisterResponseData>() {
            @Override
            public void onResponse(RegisterResponseData response) {
                // As on the change-password screen, only a response carrying the profile counts as
                // a change.
                if (response == null || response.getData() == null) {
                    view.showError(null);
                    return;
                }
                userAuthCreds.setShouldUpdate(false);
                shouldUpdatePass = false;
                view.pinChangeSuccessful();
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.showError(message);
            }

            @Override
            public void onFailure() {
                view.showError(null);
            }

            @Override
            public void onNoNetworkFailure() {
                view.showError(null);
            }
        });
    }

    @Override
    public void createProfile(String dateOfBirth, Integer genderId, ConditionNames condition, String hospitalNumber, Hospital hospital) {
        RegisterPost update = new RegisterPost();
        if (!Utils.isNullOrEmptyString(dateOfBirth)) {
            update.setDateOfBirth(dateOfBirth);
        }
        if (genderId != null) {
            update.setGender(genderId);
        }
        if (condition != null) {
            UpdateUsersMedicalConditionAPIObject disease = new UpdateUsersMedicalConditionAPIObject();
            disease.setDiseaseid(condition.getId());
            if (condition.getDiagnosedDate() != null) {
                disease.setDate(Utils.getSendableDate(condition.getDiagnosedDate()));
            }
            update.setDisease(disease);
        }
        if (hospital != null) {
            update.setHospitalId(hospital.getId());
            if (!Utils.isNullOrEmptyString(hospitalNumber)) {
                update.setHospitalNumberLastFourDigits(hospitalNumber);
            }
        }

        editProfileData.editProfile(userAuthCreds.getUserId(), update, new DataInterface.Callback<RegisterResponseData>() {
            @Override
            public void onResponse(RegisterResponseData response) {
                Profile profile = response != null ? response.getData() : null;
                if (profile == null) {
                    return;
                }
                profileRepository.saveProfile(profile);
                String token = rawToken();
                if (token != null) {
                    // Also stores the licence flag of the (new) hospital.
                    userAuthCreds.saveUserToken(token, profile);
                }
                if (hospital != null) {
                    downloadHospitalDetails.downloadHospitalDetails(isBathHospital -> {
                    });
                }
                if (condition != null) {
                    refreshMedicalCondition();
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                view.showError(message);
            }

            @Override
            public void onFailure() {
                view.showError(null);
            }

            @Override
            public void onNoNetworkFailure() {
                view.showError(null);
            }
        });
    }

    /**
     * The token as the login stored it, without the "bearer " prefix the in-memory copy carries.
     */
    private String rawToken() {
        String token = userAuthCreds.getUserToken();
        if (token == null && NhsApplication.getInstance() != null) {
            String inMemory = NhsApplication.getInstance().getToken();
            if (inMemory != null && inMemory.startsWith(BEARER_PREFIX)) {
                token = inMemory.substring(BEARER_PREFIX.length());
            }
        }
        return token;
    }

    private void refreshMedicalCondition() {
        medicalConditionData.getUsersMedicalHistory(userAuthCreds.getUserId(), new DataInterface.Callback<UserMedicalConditionHistoryDataResponse>() {
            @Override
            public void onResponse(UserMedicalConditionHistoryDataResponse response) {
                if (response != null && response.getData() != null) {
                    userMedicalConditionRepository.saveUsersMedicalCondition(response.getData());
                }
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
    public void checkMedicalCondition(boolean promIdsPresent) {
        userMedicalConditionRepository.getUsersMedicalCondition(medicalCondition -> {
            if (medicalCondition != null && medicalCondition.getCondition() != null) {
                view.intentToProms(promIdsPresent ? userAuthCreds.getPromIds() : null);
            } else {
                view.askIfUserWantsToGoToCondition();
            }
        });
    }
}
