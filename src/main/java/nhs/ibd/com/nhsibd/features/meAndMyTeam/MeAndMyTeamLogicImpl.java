/*
 * Drives a screen that shows the user's profile, hospital, care team, medical condition and
 * operations, blood tests and calpro results. viewReady loads the cached profile into the view and
 * into a shared RegisterPost. It then renders stored conditions, staff and bloods before fetching
 * medical history from the network. Choosing a new hospital sends that RegisterPost as a profile
 * edit, then downloads hospital details, and the download callback reloads the team. Deep links
 * carrying query parameters post a calpro result and may mark a care-plan action as done.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationListDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.OperationPost;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodDetailsListData;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanAdditionalData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanSavedActionData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalsCallBack;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils.DeepLinkItemExtractorService;
import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class MeAndMyTeamLogicImpl implements MeAndMyTeamLogicInterface, DownloadHospitalsCallBack {
    /**
     * Page size for blood results: showbloodresults displays counter times this many entries.
     */
    public static final int MAX_BLOODS_RESULTS_DISPLAYED = 5;
    /**
     * Latest blood list, replaced by the cached load or a web fetch; showbloodresults reads it, so
     * it must be set before paging.
     */
    List<BloodAddedResponse> blooddata;
    private SharedPreferences sharedPreferences;
    private CarePlanDataRepository carePlanDataRepository;

    /**
     * Parses server dates; correctDateFormat re-renders them with slashes, so a yyyy-MM-dd value
     * becomes yyyy/MM/dd.
     */
    SimpleDateFormat backendDateFormat= new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat correctDateFormat= new SimpleDateFormat("yyyy/MM/dd");
    private MeAndMyTeamViewInterface view;
    private ProfileRepository profileStorage;
    private HospitalRepository hospitalStorage;
    private HospitalStaffRepository hospitalStaffStorage;
    private UserMedicalConditionRepository userMedicalConditionStorage;
    /**
     * Set from the loaded profile or by newHospitalSelected; updateUserProfile reads its id, so it
     * must be non-null by then.
     */
    private Hospital usersHospital;
    UserAuthCredsInterface userAuthCreds;
    private EditProfileDataInterface data;
    private DownloadHospitalDetailsLogicInterface hospitalsdata;
    /**
     * Both operation lists are cleared and rebuilt together by showOperations, so they stay the
     * same length and order.
     */
    private List<ConditionOperationType> userOperations;
    private List<OperationPost> userOperationsToSend;
    /**
     * Built up from the stored profile in viewReady and reused by updateUserProfile, so a hospital
     * change resends the user's existing details. Fields whose profile value is null keep
     * RegisterPost's defaults.
     */
    RegisterPost registerPost;
    BloodsRepository bloodsRepository;
    private AddBloodTestDataInterface bloodDataInterface;
    AddOperationDataInterface operationDateInterface;
    MessageFactory messageFactory;
    private SelectMedicalConditionDataInterface conditiondata;
    private CalproDataRepository calproDataRepository;
    private final InfoModelFactory infoModelFactory;

    /**
     * Only stores its collaborators and creates the empty operation lists and RegisterPost; no
     * loading happens until viewReady.
     */
    public MeAndMyTeamLogicImpl(MeAndMyTeamViewInterface view, DownloadHospitalDetailsLogicInterface hospitalsdata, EditProfileDataInterface data,
                                ProfileRepository profileStorage,
                                HospitalRepository hospitalStorage,
                                UserMedicalConditionRepository userMedicalConditionStorage,
                                HospitalStaffRepository hospitalStaffStorage,
                                UserAuthCredsInterface userAuthCreds,
                                MessageFactory messageFactory,
                                BloodsRepository bloodsRepository, AddBloodTestDataInterface bloodDataInterface , AddOperationDataInterface operationDateInterface, SelectMedicalConditionDataInterface conditiondata, CalproDataRepository calproDataRepository, InfoModelFactory infoModelFactory, SharedPreferences sharedPreferences, CarePlanDataRepository carePlanDataRepository) {
        this.view = view;
        this.profileStorage = profileStorage;
        this.hospitalStorage = hospitalStorage;
        this.hospitalStaffStorage = hospitalStaffStorage;
        this.userMedicalConditionStorage = userMedicalConditionStorage;
        this.userAuthCreds = userAuthCreds;
        this.data = data;
        this.hospitalsdata = hospitalsdata;
        this.userOperations = new ArrayList<ConditionOperationType>();
        this.userOperationsToSend = new ArrayList<OperationPost>();
        this.registerPost = new RegisterPost();
        this.bloodsRepository = bloodsRepository;
        this.bloodDataInterface = bloodDataInterface;
        this.operationDateInterface = operationDateInterface;
        this.messageFactory = messageFactory;
        this.conditiondata = conditiondata;
        this.calproDataRepository = calproDataRepository;
        this.infoModelFactory = infoModelFactory;
        this.sharedPreferences = sharedPreferences;
        this.carePlanDataRepository = carePlanDataRepository;
    }

    @Override
    public void viewReady() {
        // The profile arrives through a callback; the four loads below are issued right after
        // getProfile returns, whether or not that callback has already run.
        profileStorage.getProfile(new LoginDataInterface.Profilecallback() {
            @Override
            public void onProfileLoaded(Profile profile) {
                if (profile != null) {
                    if (view != null) {
                        view.showProfileDetails(profile);
                        // The hospital is optional; usersHospital stays unchanged when the profile
                        // has none.
                        if(profile.getHospital() !=null) {
                            usersHospital = profile.getHospital().getData();
                            view.showHospitalName(usersHospital.getName());
                        }
                    }
                    // Date of birth is copied even when null, unlike the fields below, which are
                    // copied only when present.
                    registerPost.setDateOfBirth(profile.getDate_of_birth());
                    if(profile.getGender_id() !=null) {
                        registerPost.setGender(profile.getGender_id());
                    }
                    if(profile.getHeight() !=null) {
                        registerPost.setHeight(profile.getHeight());
                    }
                    if(profile.getWeight() !=null) {
                        registerPost.setWeight(profile.getWeight());
                    }
                    if(profile.getHeight_measure_system_id() !=null) {
                        registerPost.setHeightid(profile.getHeight_measure_system_id());
                    }
                    if(profile.getWeight_measure_system_id() !=null) {
                        registerPost.setWeightid(profile.getWeight_measure_system_id());
                    }
                }
            }
        });
        getStoredConditions();
        getStoredHospitalStaff();
        getStoredBloods();
        getUsersMedicalHistory();
    }
    @Override
    public void getUsersMedicalHistory() {
        // Fetches the condition history for the current user id, caches it, then renders it. Every
        // failure is ignored, so whatever getStoredConditions already showed stays on screen.
        conditiondata.getUsersMedicalHistory(userAuthCreds.getUserId(), new DataInterface.Callback<UserMedicalConditionHistoryDataResponse>() {
            @Override
            public void onResponse(UserMedicalConditionHistoryDataResponse response) {
                if (response != null && response.getData() != null) {
                    userMedicalConditionStorage.saveUsersMedicalCondition(response.getData());
                    showConditionDetailsInView(response.getData());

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
    public void getBloodsFromWebService(int counter) {
        // counter is the number of pages to show after the refresh. The response list replaces
        // both the stored bloods and blooddata before rendering.
        bloodDataInterface.getBloodtestsList(userAuthCreds.getUserId(), new DataInterface.Callback<BloodDetailsListData>() {
            @Override
            public void onResponse(BloodDetailsListData data) {
                bloodsRepository.saveBloods(data.getData());
                blooddata=data.getData();
                showbloodresults(counter);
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
    public void provideInfoModel() {
        if (view != null) {
            view.setProvidedInfoModel(infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.HEALTH_RECORD));
        }
    }
    /**
     * Sends a new status for a care-plan action. Success needs no UI change; each failure kind
     * maps to its own message on the view.
     */
    private void sendCarePlanAction(final Integer carePlanActionId, CarePlanStatusPost carePlanStatusPost) {
        carePlanDataRepository.putCarePlanAction(carePlanActionId, carePlanStatusPost, new DataInterface.Callback<CarePlanSavedActionData>() {
            @Override
            public void onResponse(CarePlanSavedActionData data) {

            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.complain(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.complain(message);
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.complain(messageFactory.networkError());
                }
            }
        });
    }


    /**
     * Shows the first counter times five results and toggles "view more". With 12 results and
     * counter 2, n is 10, which is under 12, so more stays visible. With counter 3, n is 15, which
     * is capped to 12, and "view more" is hidden. counter 0 shows an empty list.
     */
    private void showbloodresults(int counter)
    {
        if(view!=null)
        {
            int n=counter*MAX_BLOODS_RESULTS_DISPLAYED;
            if(n<blooddata.size()){
                view.showViewMoreBlood();
            }
            else
            {
                n=blooddata.size();
                view.hideViewMoreBlood();
            }

            // subList is a view over blooddata, so it is copied to give the view its own list.
            ArrayList<BloodAddedResponse> data=new ArrayList<BloodAddedResponse>(blooddata.subList(0, n));
            view.showBloodsData(data);
        }
    }
    /**
     * Renders cached bloods from the first page; an empty cache tells the view there are none.
     */
    private void getStoredBloods() {
        bloodsRepository.getBloods(new AddBloodTestDataInterface.BloodsCallBack() {
            @Override
            public void onNoBloodsAvailable() {
                view.noBloods();
            }

            @Override
            public void onBloodsLoaded(List<BloodAddedResponse> blooddata) {
                MeAndMyTeamLogicImpl.this.blooddata=blooddata;
                showbloodresults(1);
            }
        });
    }


    public void getStoredConditions() {
        // Renders the cached condition history; a null result shows the "not available" state.
        userMedicalConditionStorage.getUsersMedicalCondition(history -> showConditionDetailsInView(history));
    }

    /**
     * A null history, like a null view, takes the "not available" branch, which also clears the
     * operations. A null diagnosis date renders as an empty string.
     */
    private void showConditionDetailsInView(UserMedicalConditionHistory history) {
        String formattedSelectedDate;
        if (history != null && view != null) {
            if(history.getDiagnosesDate() !=null) {
                formattedSelectedDate = formatDiagnosesDate(history.getDiagnosesDate());
            }else {
                formattedSelectedDate = "";
            }
            view.showConditionDetails(history.getCondition(),history.getCondition().getName(),formattedSelectedDate);
            // Asks for the operation types of this condition, only to decide whether the operation
            // section is shown at all.
            getOperations(history.getCondition().getId());
            // The user's own operations are shown only when the history has an operations list.
            if (history.getUsersConditionOperation() != null) {
                showOperations(history);
            } else {
                view.noUserOperations();
            }
        } else {
            if (view != null) {
                view.conditionNotAvailable();
                view.noUserOperations();
            }
        }
    }
    private void getOperations(String conditionId)
    {
        // A null or empty list hides the operation section; a non-empty one shows it. Network
        // failures change nothing.
        operationDateInterface.getOperations(conditionId, new DataInterface.Callback<ConditionOperationListDataResponse>() {
            @Override
            public void onResponse(ConditionOperationListDataResponse response) {
                if (response.getData() != null && view != null) {
                    if(response.getData().size()==0)
                    {
                      view.hideOperationView();
                    }
                    else
                    view.showOperationView();
                } else {
                    if (view != null) {
                        view.hideOperationView();
                    }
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
    public void getStoredHospitalStaff() {
        // Splits stored staff by whether any of their PartOfMyTeam entries names the current user.
        // Only the team list reaches the view.
        hospitalStaffStorage.getHospitalStaff(new DownloadHospitalDetailsDataInterface.HospitalStaffCallBack() {
            @Override
            public void onHospitalStaffLoaded(List<HospitalStaff> strings) {
                List<HospitalStaff> hospitalStaffNOTPartOfMyTeam = new ArrayList<>();
                List<HospitalStaff> hospitalStaffPartOfMyTeam = new ArrayList<>();

                for (HospitalStaff hospitalStaff : strings) {
                    Boolean isPartOfMyTeam = false;
                    if (hospitalStaff.getPartOfMyTeam() != null && !hospitalStaff.getPartOfMyTeam().isEmpty()) {
                        for (HospitalStaff.PartOfMyTeam partOfMyTeam : hospitalStaff.getPartOfMyTeam()) {
                            // String.matches treats the user id as a regular expression that must
                            // match the whole entry id. A staff member with several matching
                            // entries is added once per match.
                            if (partOfMyTeam.getUserId().matches(userAuthCreds.getUserId()))
                            {
                                isPartOfMyTeam = true;
                                hospitalStaffPartOfMyTeam.add(hospitalStaff);
                            }
                        }
                    }

                    if (!isPartOfMyTeam) {
                        hospitalStaffNOTPartOfMyTeam.add(hospitalStaff);
                    }
                }
                if (view != null) {
                    view.displayUsersTeamMembers(hospitalStaffPartOfMyTeam);
                }
            }
        });
    }

    /**
     * Rebuilds the date and id pairs in userOperationsToSend alongside the raw operations. It then
     * passes the raw list, with dates reformatted in place, to the view.
     */
    public void showOperations(UserMedicalConditionHistory history) {
        List<ConditionOperationType> conditionOperations = history.getUsersConditionOperation();
        userOperationsToSend.clear();
        userOperations.clear();
        for (int i = 0; i < conditionOperations.size(); i++) {
            OperationPost operationPost = new OperationPost();
            operationPost.setOperationDate(conditionOperations.get(i).getDate());
            operationPost.setOperationID(conditionOperations.get(i).getOperationid());
            userOperationsToSend.add(operationPost);
            userOperations.add(conditionOperations.get(i));
        }
        if (view != null) {
            view.showOperations(history.getCondition().getId(), formatOperationDates(userOperations));
        }
    }

    /**
     * Any exception from reading the licence flag is logged and treated as unlicensed.
     */
    @Override
    public boolean checkIfHospitalIslicensed() {
        boolean isLicensed=false;
        try {
            isLicensed=userAuthCreds.getIsLicensed();
        } catch (Exception e) {
            e.printStackTrace();
            isLicensed = false;
        }
        return isLicensed;
    }

    /**
     * Converts a server date to slash form. An unparseable value logs the error and returns the
     * "Select Date" placeholder instead.
     */
    private String formatDiagnosesDate(String selectedDate) {
        String addMedicalConditionSelectedCondition="Select Date";
        try {
            addMedicalConditionSelectedCondition=correctDateFormat.format(backendDateFormat.parse(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return addMedicalConditionSelectedCondition;
    }

    /**
     * Rewrites dates in place on the shared objects. The isDateFormatted flag stops a second
     * render from reparsing a slash date with the dash pattern, which would throw. Null or
     * unparseable dates are left unchanged and unflagged.
     */
    private List<ConditionOperationType> formatOperationDates(List<ConditionOperationType> userOperations) {
        for(ConditionOperationType type:userOperations)
        {
            if(type.getDate() !=null && !type.isDateFormatted())
            {
                try {
                    type.setDate(correctDateFormat.format(backendDateFormat.parse(type.getDate())));
                    type.setDateFormatted(true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return userOperations;
    }

    /**
     * Records the choice and immediately saves it to the server through updateUserProfile.
     */
    @Override
    public void newHospitalSelected(Hospital hospital) {
        this.usersHospital=hospital;
        updateUserProfile();
    }
    @Override
    public void setViewInterface(MeAndMyTeamViewInterface view) {
        this.view = view;
    }

    /**
     * Pages through the blood list already held, without refetching; counter is the total number
     * of pages to show.
     */
    @Override
    public void nextBloodResults(int counter) {
        showbloodresults(counter);
    }

    /**
     * Acts only when the intent carries a data URI with at least one query parameter. The calpro
     * result is built from those parameters.
     */
    @Override
    public void checkForDeepLink(Intent intent) {
        Uri data;
        if (intent != null && ((data = intent.getData()) != null)) {
            new DeepLinkItemExtractorService().extractQueryParams(data, queryParams -> {
                if (queryParams != null && !queryParams.isEmpty()) {
                    final CalproResult calproResult = CalproResult.from(queryParams);
                    Integer carePlanActionId;
                    try {
                        // A missing or non-numeric carePlanActionId makes Integer.valueOf throw
                        // NumberFormatException, which yields 0. That means no care-plan update
                        // follows.
                        carePlanActionId = Integer.valueOf(queryParams.get("carePlanActionId"));
                    } catch (NumberFormatException e) {
                        carePlanActionId = 0;
                    }
                    postCalproResult(calproResult , carePlanActionId);
                }
            });
        }
    }

    /**
     * Posts the result, then hands the server's copy to the view. A non-zero action id marks that
     * action DONE with the saved result id, parsed from its string form.
     */
    private void postCalproResult(
            final CalproResult calproResult, final Integer carePlanActionId) {
        calproDataRepository.postCalproResult(calproResult, new CalproDataRepository.CalproCallback<CalproResult>() {
            @Override
            public void onError(String message) {
                MeAndMyTeamLogicImpl.this.view.complain(message);
            }

            @Override
            public void onDataReceived(CalproResult result) {
                MeAndMyTeamLogicImpl.this.view.onCalproResultExtracted(result);
                if (carePlanActionId != 0) {
                    sendCarePlanAction(carePlanActionId , new CarePlanStatusPost(CarePlanCardStatus.DONE, new CarePlanAdditionalData(null, null, Integer.valueOf(result.getId()))));

                }
            }
        });
    }

    /**
     * Reads calpro results through a callback and passes them on only if a view is attached when
     * it fires.
     */
    @Override
    public void fethAvailableCalproResults() {
        calproDataRepository.getCalproResults(results -> {
            final MeAndMyTeamViewInterface viewInterface = MeAndMyTeamLogicImpl.this.view;
            if (viewInterface != null) {
                viewInterface.onCalpoResultsRead(results);
            }
        });
    }

    /**
     * Returns the repository's cached results directly, without a callback.
     */
    @Override
    public List<CalproResult> loadStoredResults() {
        return calproDataRepository.getCachedResults();
    }

    /**
     * Sends the edited profile with the new hospital id. On success it stores the returned
     * profile, re-saves the app's token with it, and shows the server's hospital name. It then
     * downloads the hospital details for that hospital.
     */
    private void updateUserProfile() {
        registerPost.setHospitalId(usersHospital.getId());
        data.editProfile(userAuthCreds.getUserId(), registerPost, new DataInterface.Callback<RegisterResponseData>() {
            @Override
            public void onResponse(RegisterResponseData data) {
                Profile profile = data.getData();
                if (profile != null) {
                    // update profile in storage
                    profileStorage.saveProfile(profile);
                    // The token itself is unchanged; it is stored again so that it is paired with
                    // the updated profile.
                    userAuthCreds.saveUserToken(NhsApplication.getInstance().getToken(), profile);
                    usersHospital=profile.getHospital().getData();
                    if (view != null) {
                        view.showHospitalName(usersHospital.getName());
                    }
                    callHospitalApi();
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.complain(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.complain(message);
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.complain(messageFactory.networkError());
                }
            }
        });
    }

    private void callHospitalApi() {

        // Passes this object as the callback, so hospitaldownloaded runs when the download
        // finishes.
        hospitalsdata.downloadHospitalDetails(MeAndMyTeamLogicImpl.this);
    }
    /**
     * The success flag is ignored; staff are reloaded from storage either way.
     */
    @Override
    public void hospitaldownloaded(Boolean hospitalSuccess) {
        getStoredHospitalStaff();
    }
}
