/*
 * Presenter for the dashboard screen. viewReady starts independent loads: profile, medical
 * condition, appointments, medications, medical history, feeds, info cards, the Google Fit card
 * and the care plan, and each reports through its own callback to a replaceable, nullable view.
 * Medications go webservice → repository → MedicationIntentService, which answers through
 * ImageResultReceiver to reschedule notifications and show the next dose. The class also acts as
 * the CarePlanButtonsListener for the care plan cards it builds, so card buttons come back here
 * and become status posts through sendCarePlanAction. The popup checks chain from
 * displayUpdatePopUp through displayPromsPopup to displayTutorials, and each path ends by saving
 * the version value.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.AppointmentModelObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.DateObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.ListObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcomingListData;
import nhs.ibd.com.nhsibd.DataTypes.FlareChecklist.FlareChecklistTriggerResponse;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.LoadScreen.LoadScreen;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistoryDataResponse;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScores;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.stool_tracker.StoolEntity;
import nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards.AiGatewayCard;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanAdditionalData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardStatus;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanCardType;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanSavedActionData;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStatusPost;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlanStep;
import nhs.ibd.com.nhsibd.DataTypes.feeds.FeedsList;
import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponseData;
import nhs.ibd.com.nhsibd.DataTypes.radarChart.IbdDiskData;
import nhs.ibd.com.nhsibd.DataTypes.radarChart.IbdDiskResponse;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessList;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.WellnessScore;
import nhs.ibd.com.nhsibd.GetProgrammesForCategoryWithQuery;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart.RadarChartDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreListDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.DashboardFeedsTab.DashboardFeedsTabFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationIntentService;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.aiassistant.AiGatewayCardsDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.actionTypes.CarePlanActionType;
import nhs.ibd.com.nhsibd.features.carePlan.actionTypes.CarePlanActionTypeFactory;
import nhs.ibd.com.nhsibd.features.carePlan.buttons.CarePlanButtonsListener;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.CalproLogicInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.Constants;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.NhsApplication;
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessRepository;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.custom_views.radar_chart.RadarChartEntry;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.FlareChecklistDataInterface;

/**
 * Holds no loaded data of its own apart from the wellness list fields. Everything else is read
 * from repositories or services on demand and pushed straight to the view, so calling a loader
 * again simply repeats the request and redraws.
 */
public class DashboardLogicImpl implements DashboardLogicInterface, CarePlanButtonsListener {


    /**
     * The only non-final collaborator. It is set in the constructor and replaced by
     * setViewInterface, and every callback checks it for null before use, because a response can
     * arrive after the view has been swapped or cleared.
     */
    private DashboardViewInterface view;
    private final ProfileRepository profileStorage;
    private final UserMedicalConditionRepository medicalConditionStorage;
    private final AppointmentsUpcomingRepository appointmentsStorage;
    private final AppointmentDataInterface appointmentDataInterface;
    private final UserAuthCredsInterface userAuthCreds;
    private final MessageFactory messageFactory;
    private final AppointmentNotificationsInterface appointmentNotifications;
    private final MedicationDataInterface medicationDataInterface;
    private final MoodsDataInterface moodsDataInterface;
    private final MedicationsRepository medicationsStorage;
    private final MedicationNotificationsInterface medicationNotificationInterface;
    private final SelectMedicalConditionDataInterface data;
    private final WellnessDataInterface wellnessData;
    private final TrackersRepository moodsRepository;
    private final WellnessRepository wellnessRepository;
    private final AllTrackersRepository allTrackersRepository;
    private final LoadScreenStorageInterface loadScreenStorageInterface;
    private final AllProgrammesDataInterface allprogramDataInterface;
    private final ProgrammeEnrolledRepository programenrollrepo;
    private final InfoModelFactory infoModelFactory;
    private final FeedDataInterface feedDataInterface;
    private final GoogleFitManager googleFitManager;
    private final SharedPreferences sharedPreferences;
    private final CarePlanDataRepository carePlanDataRepository;
    private final CalproLogicInterface calproLogic;
    private final StoolDataInterface stoolDataInterface;
    private final WellnessScoreDataInterface wellnessScoreData;
    private final WellnessScoreListDataInterface wellnessScoreListData;
    private final RadarChartDataInterface radarChartDataInterface;
    private final FlareChecklistDataInterface flareChecklistDataInterface;
    private final AiGatewayCardsDataInterface aiGatewayCardsDataInterface;
    /**
     * Used for shared-preference writes through Utils, for string resources, for starting
     * MedicationIntentService, and as the NavDrawerActivity in displayTutorials.
     */
    Context ctx;

    /**
     * Both fields are rebuilt on the main looper by shouldShowWellnessScoreList each time a
     * category response arrives. The field above holds the chosen entry and this list holds its
     * child entries.
     */
    GetProgrammesForCategoryWithQuery.Single dataSingle;
    ArrayList<GetProgrammesForCategoryWithQuery.Single1> listSingle;

    /**
     * Only stores its collaborators and makes no calls. No data is requested until viewReady or
     * one of the public loaders is invoked.
     */
    public DashboardLogicImpl(Context ctx, DashboardViewInterface view, ProfileRepository profileStorage,
                              UserMedicalConditionRepository medicalConditionStorage,
                              AppointmentsUpcomingRepository appointmentsStorage, MoodsDataInterface moodsDataInterface,
                              AppointmentDataInterface appointmentDataInterface, UserAuthCredsInterface userAuthCreds,
                              MessageFactory messageFactory, AppointmentNotificationsInterface appointmentNotifications,
                              MedicationDataInterface medicationDataInterface, MedicationsRepository medicationsStorage,
                              MedicationNotificationsInterface medicationNotificationInterface, SelectMedicalConditionDataInterface data,
                              WellnessDataInterface wellnessData, TrackersRepository moodsRepository, AllTrackersRepository allTrackersRepository,
                              WellnessRepository wellnessRepository, LoadScreenStorageInterface loadScreenStorageInterface,
                              AllProgrammesDataInterface allprogramDataInterface, ProgrammeEnrolledRepository programenrollrepo,
                              InfoModelFactory infoModelFactory, FeedDataInterface feedDataInterface, GoogleFitManager googleFitManager,
                              SharedPreferences sharedPreferences, CarePlanDataRepository carePlanDataRepository,
                              CalproLogicInterface calproLogic, StoolDataInterface stoolDataInterface, WellnessScoreDataInterface wellnessScoreData, WellnessScoreListDataInterface wellnessScoreListData,RadarChartDataInterface radarChartDataInterface,
                              FlareChecklistDataInterface flareChecklistDataInterface, AiGatewayCardsDataInterface aiGatewayCardsDataInterface) {
        this.view = view;
        this.ctx = ctx;
        this.profileStorage = profileStorage;
        this.medicalConditionStorage = medicalConditionStorage;
        this.appointmentsStorage = appointmentsStorage;
        this.appointmentDataInterface=appointmentDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.appointmentNotifications = appointmentNotifications;
        this.medicationDataInterface = medicationDataInterface;
        this.moodsDataInterface = moodsDataInterface;
        this.medicationsStorage = medicationsStorage;
        this.medicationNotificationInterface = medicationNotificationInterface;
        this.data = data;
        this.wellnessData = wellnessData;
        this.moodsRepository = moodsRepository;
        this.wellnessRepository = wellnessRepository;
        this.allTrackersRepository=allTrackersRepository;
        this.loadScreenStorageInterface=loadScreenStorageInterface;
        this.allprogramDataInterface=allprogramDataInterface;
        this.programenrollrepo=programenrollrepo;
        this.infoModelFactory = infoModelFactory;
        this.feedDataInterface = feedDataInterface;
        this.googleFitManager = googleFitManager;
        this.sharedPreferences = sharedPreferences;
        this.carePlanDataRepository = carePlanDataRepository;
        this.calproLogic = calproLogic;
        this.stoolDataInterface = stoolDataInterface;
        this.wellnessScoreData = wellnessScoreData;
        this.wellnessScoreListData=wellnessScoreListData;
        this.radarChartDataInterface = radarChartDataInterface;
        this.flareChecklistDataInterface = flareChecklistDataInterface;
        this.aiGatewayCardsDataInterface = aiGatewayCardsDataInterface;
    }

    int DAILY = 0;
    int WEEKLY = 1;
    int MONTHLY = 2;
    int ALTERNATEDAY = 3;
    int YEARLY = 4;

    /**
     * Starts every dashboard load in turn without waiting for any result. Results come back
     * through separate callbacks, so view updates can land in any order, and a later load never
     * depends on an earlier one having finished.
     */
    @Override
    public void viewReady() {

        // The displayed name joins first and last name with one space, so a first name A and last
        // name B show as "A B".
        profileStorage.getProfile(profile -> {
            if(profile!=null) {
                if(view!=null)
                    view.displayUsersFullName(profile.getFirstName() + " " + profile.getLastName());
                // The hospital name needs both the hospital wrapper and its data object. If either
                // is missing, the view keeps whatever it showed before.
                if (profile.getHospital() != null) {
                    Hospital hospitalData = profile.getHospital().getData();
                    if (hospitalData != null&&view!=null) {
                        view.displayHospitalName(hospitalData.getName());
                    }
                }
                // Both profile-driven checks run only when a profile exists, so with no stored
                // profile the verified popup is not offered and the connection flags keep their
                // previous values.
                checkForVerifiedPopup(profile);
                checkForIsHealthConnect(profile);
            }
        });

        // The condition name is shown only when both the stored record and its condition are
        // present. Otherwise the view is left untouched.
        medicalConditionStorage.getUsersMedicalCondition(usersMedicalCondition -> {
            if(usersMedicalCondition!=null&&usersMedicalCondition.getCondition()!=null) {
                if(view!=null)
                    view.displayMedicalConditionName(usersMedicalCondition.getCondition().getName());
            }
        });

        // Header date first, then the loaders. Appointments read storage before the network so
        // cached data can be drawn first.
        setTopText();
        getAppointments();
        getMedications();
        getUsersMedicalHistory();

        // The calls from here on each go through their own callback. Cards they control are shown
        // or hidden independently of each other.
        getFirstPageFeeds();
        checkForInfoCards();
        checkForGoogleFitCard();
        getCarePlanData();
    }

    /**
     * Copies the four device-connection flags from the profile into shared preferences under fixed
     * keys. This overwrites the values from any earlier load, so the stored flags always follow
     * the latest profile read here.
     */
    private void checkForIsHealthConnect(Profile profile) {
        Utils.putBooleanSharedPreferences(ctx,"is_wearable_connected", profile.isHealthConnect());
        Utils.putBooleanSharedPreferences(ctx,"is_googlefit_connected", profile.isGoogleFitConnect());
        Utils.putBooleanSharedPreferences(ctx,"is_fitbit_connected", profile.isFitbitConnect());
        Utils.putBooleanSharedPreferences(ctx,"is_oura_connected", profile.isOuraConnect());
    }

    /**
     * Shows the verified popup once. The shown flag is set only after the popup is actually
     * displayed, so if the view is null the popup stays pending and is offered again on the next
     * profile load.
     */
    private void checkForVerifiedPopup(Profile profile) {

        if(profile.isPatientStatusVerified()&&!userAuthCreds.isVerifiedPopupShown()) {
            if (view != null) {
                view.displayVerifiedPopup();
                userAuthCreds.setIsVerifiedPopupShown(true);
            }
        }
    }

    /**
     * Decides the "your clinician needs you" banner. It shows when any card is overdue or delayed
     * and the banner was not dismissed today, or when the only card is the start-care-plan card
     * and the dismissed flag is clear. Because && binds tighter than ||, these are two separate
     * conditions.
     */
    private void shouldShowCarePlanYourClinician(List<CarePlanActionType> carePlanActionTypeList) {
        if(view == null) return;
        boolean haveSomeOverdueCards = false;
        // The loop stops at the first overdue or delayed card, since one is enough to qualify.
        for (CarePlanActionType card : carePlanActionTypeList){
            if(card.getStatus() == CarePlanCardStatus.OVERDUE || card.getStatus() == CarePlanCardStatus.DELAYED){
                haveSomeOverdueCards = true;
                break;
            }
        }
        // Worked case: the banner was dismissed on an earlier day and one card is DELAYED.
        // isYourClinicianDismissedToday is false, so the first condition holds and the banner
        // shows.
        if((!isYourClinicianDismissedToday() && haveSomeOverdueCards)
                || isStartCarePlanActionType(carePlanActionTypeList) && !userAuthCreds.isCarePlanYourClinicianDismissed()){
            view.showYourClinicianNeedsYou();
            // Showing the banner clears the dismissed flag. The next dismissCarePlan must
            // therefore set it again before the banner can be suppressed.
            userAuthCreds.setIsCarePlanYourClinicianDismissed(false);
        } else {
            view.hideYourClinicianNeedsYou();
        }
    }

    /**
     * True only when the dismissed flag is set and the stored date text equals today's date in the
     * backend format. The comparison is a string comparison, so the stored value and today's value
     * must use the same format.
     */
    private boolean isYourClinicianDismissedToday() {
        String yourClinicianDismissedDate = userAuthCreds.getYourClinicianDismissedDate();
        return yourClinicianDismissedDate != null && userAuthCreds.isCarePlanYourClinicianDismissed() && yourClinicianDismissedDate.equals(Utils.getTodayDate(Utils.DEFAULT_BACKEND_FORMAT));
    }

    /**
     * The outer check avoids a profile read when there is no view. The inner one covers a view
     * cleared before the callback runs. With a profile, the logged-in flag decides between closing
     * and showing the card; with no profile the card is hidden.
     */
    private void checkForGoogleFitCard() {
        if(view!=null) {
            profileStorage.getProfile(profile -> {
                if (view == null) return;
                if (profile != null) {
                    if(sharedPreferences.getBoolean("is_google_fit_logged_in", false)){
                        view.closeGoogleFitCard();
                    }else{
                        view.showGoogleFitCard();
                    }
                } else {
                    view.hideGoogleFitCard();
                }
            });
        }
    }

    /**
     * Formats today's date with the "MMM dd" pattern in the default locale, giving a three-letter
     * month and a two-digit day.
     */
    private void setTopText(){
        if(view!=null)
            view.setTopTextDate(Utils.formatDate(new Date(),"MMM dd"));
    }

    /**
     * Cached appointments are drawn first and the webservice result is drawn afterwards.
     * displayUsersNextAppointment therefore usually runs twice, and the later call decides what
     * stays on screen.
     */
    private void getAppointments(){
        getAppointmentsFromStorage();
        getAppointmentFromWebservice();
    }

    private void getMedications() {
        getMedicationsFromWebservice();
    }

    /**
     * Requests page 1 of the user's upcoming appointments. Each one is prepared and its
     * notification rescheduled, then the list is displayed and saved to storage.
     */
    private void getAppointmentFromWebservice(){
        appointmentDataInterface.getUpcomingAppointment(userAuthCreds.getUserId(), 1, new DataInterface.Callback<AppointmentUpcomingListData>() {
            @Override
            public void onResponse(AppointmentUpcomingListData response) {

                List<AppointmentUpcoming> appointmentUpcomingList = response.getData();

                for (int i = 0; i < appointmentUpcomingList.size(); i++) {
                    AppointmentUpcoming appointmentUpcoming = appointmentUpcomingList.get(i);
                    // The combined start and end values must be set before display, because
                    // displayUsersNextAppointment sorts and filters on getDateAndTime.
                    appointmentUpcoming.setDateAndTime(appointmentUpcoming.getAppointment_date(),appointmentUpcoming.getAppointment_time());
                    appointmentUpcoming.setEndDateAndTime(appointmentUpcoming.getAppointment_date(),appointmentUpcoming.getAppointment_end_time());
                    // The type is replaced by its name string, but only when a type object is
                    // present.
                    if(appointmentUpcomingList.get(i).getAppType()!=null)
                        appointmentUpcoming.setAppType(appointmentUpcomingList.get(i).getAppType().getName());
                    // Deleting before creating replaces any notification already held for this
                    // appointment with one built from the fresh values.
                    appointmentNotifications.deleteAppointmentNotification(appointmentUpcoming);
                    appointmentNotifications.createNewAppointmentNotification(appointmentUpcoming);

                }

                // The list is sorted in place by the display step before it is saved, so storage
                // receives it in start-time order.
                displayUsersNextAppointment(appointmentUpcomingList);
                appointmentsStorage.saveAllAppointment(appointmentUpcomingList);
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if(view!=null)
                    view.displayMessage(errorMessage);
            }

            @Override
            public void onFailure() {
                if(view!=null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if(view!=null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }

    /**
     * onDataNotAvailable does nothing, so with an empty cache the view keeps its current state
     * until the webservice answers.
     */
    public void getAppointmentsFromStorage() {
        appointmentsStorage.getAllAppointments(new AppointmentDataInterface.LoadUpcomingTasksCallback() {
            @Override
            public void onTasksLoaded(List<AppointmentUpcoming> appointmentUpcomingList) {
                displayUsersNextAppointment(appointmentUpcomingList);
            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * Sorts the given list in place by start time, then keeps every future appointment that falls
     * on the same date as the earliest future one. Null or empty input shows the no-appointment
     * state.
     */
    private void displayUsersNextAppointment(List<AppointmentUpcoming> appointmentUpcomingList) {
        List<AppointmentUpcoming> upcomingAppointments = new ArrayList<>();
        if (null != appointmentUpcomingList) {
            if (appointmentUpcomingList.size() > 0) {
                Collections.sort(appointmentUpcomingList, new Comparator<AppointmentUpcoming>() {
                    @Override
                    public int compare(AppointmentUpcoming t1, AppointmentUpcoming t2) {
                        return t1.getDateAndTime().compareTo(t2.getDateAndTime());
                    }

                });
                // j counts the future appointments seen so far. The first one is always kept. Each
                // later one is kept only if its date text matches the last kept entry, which is
                // always on the first future date.
                int j = 0;
                Date currentDate = new Date();
                for (AppointmentUpcoming appointment : appointmentUpcomingList) {
                    // Worked case: now is 10:00 on day D and the list holds D 09:00, D 14:00, D
                    // 16:00 and D+1 09:00. The 09:00 entry is past and skipped. 14:00 is kept as
                    // the first, 16:00 shares its date and is kept, and D+1 is skipped, so two
                    // appointments are shown.
                    if (currentDate.before(appointment.getDateAndTime())){
                        if (j == 0) {
                            upcomingAppointments.add(appointment);

                        } else {
                            AppointmentUpcoming appointmentUpcoming = upcomingAppointments.get(upcomingAppointments.size()-1);
                            if (appointmentUpcoming.getAppointment_date().matches(appointment.getAppointment_date())) {
                                upcomingAppointments.add(appointment);
                            }
                        }
                        j++;
                    }
                }
                if(null != view){
                    view.displayNextAppointment(upcomingAppointments);

                    if (upcomingAppointments.size() != 0) {
                        view.displayNextAppointment(upcomingAppointments);
                    } else {
                        view.displayNoNextAppointment();
                    }
                }
            }else {
                if (view != null) {
                    view.displayNoNextAppointment();
                }
            }
        }
        else {
            if(view!=null)
                view.displayNoNextAppointment();
        }
        if (upcomingAppointments.size() != 0) {
            if (view != null) {
                view.displayNextAppointment(upcomingAppointments);
            }
        }
    }

    private List<ListObject> groupDataIntoHashMap(List<AppointmentPast> listOfPastAppointmentsList) {

        LinkedHashMap<String, Set<AppointmentPast>> groupedHashMap = new LinkedHashMap<>();

        for (AppointmentPast past : listOfPastAppointmentsList) {

            String dateKey = Utils.formatBackendDateForAppointment(past.getAppointment_date());

            if (groupedHashMap.containsKey(dateKey)) {

                // The key is already in the HashMap; add the pojo object for that key
                groupedHashMap.get(dateKey).add(past);
            } else {
                // The key is not there in the HashMap; create a new key-value.
                Set<AppointmentPast> pastAppointmentList = new LinkedHashSet<>();
                pastAppointmentList.add(past);
                groupedHashMap.put(dateKey, pastAppointmentList);
            }

        }
        return generateListFromMap(groupedHashMap);
    }

    private List<ListObject> generateListFromMap(LinkedHashMap<String, Set<AppointmentPast>> groupedHashMap) {
        List<ListObject> consolidatedList = new ArrayList<>();
        for (String date : groupedHashMap.keySet()) {
            DateObject dateItem = new DateObject();
            dateItem.setDate(date);
            consolidatedList.add(dateItem);

            for (AppointmentPast appointment : groupedHashMap.get(date)) {
                AppointmentModelObject appointmentItem = new AppointmentModelObject();
                appointmentItem.setAppointmentPast(appointment);
                consolidatedList.add(appointmentItem);
            }
        }
        return consolidatedList;
    }

    /**
     * Reads the cached medications and hands them to MedicationIntentService together with an
     * ImageResultReceiver. The result comes back to that receiver, not to this method.
     */
    public void getAllOngoingMedicationsFromStorage() {
        medicationsStorage.getAllMedications(new MedicationDataInterface.MedicationsLoadedCallback() {
            @Override
            public void onMedicationsLoaded(List<Medication> medicationList) {
                if (view != null && ctx != null) {
                    // new Handler() binds to the calling thread's looper, so this needs a looper
                    // thread, and onReceiveResult runs on that thread.
                    ImageResultReceiver mReceiver = new ImageResultReceiver(new Handler());
                    Intent intent = new Intent(ctx, MedicationIntentService.class);
                    intent.putExtra("receiver", mReceiver);
                    intent.putExtra(Constants.FROM_KEY, "dashboard");
                    // The cast succeeds only if the repository's list implementation is
                    // Serializable, as ArrayList is.
                    intent.putExtra("medication", (Serializable) medicationList);
                    try {
                        // On newer Android versions startService throws IllegalStateException when
                        // the app may not start a background service. It is caught and printed,
                        // and in that case no medication result reaches the dashboard.
                        ctx.startService(intent);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onMedicationNotAvailable() {

            }
        });
    }

    private Date convertStringtoDate(String dateStr) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);
        Date d = new Date();
        try {
            d = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                d = simpleDateFormat.parse(dateStr + ":00");
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

        }
        return d;
    }

    private Calendar getTodayTime(Medication med, int daily) {

        Calendar todaysTime = Calendar.getInstance();
        todaysTime.set(Calendar.HOUR_OF_DAY, 0);
        todaysTime.set(Calendar.MINUTE, 0);
        todaysTime.set(Calendar.SECOND, 0);

        Calendar temp = Calendar.getInstance();
        temp.setTimeInMillis(System.currentTimeMillis());
        temp.setTime(convertStringToDate(med.getStartDate()));
        temp.add(Calendar.SECOND, 1);
        temp.add(Calendar.HOUR, 1);
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy");

        if (temp.before(todaysTime)) {
            while (temp.getTimeInMillis() < todaysTime.getTimeInMillis()) {
                if (daily == DAILY) {
                    temp.add(Calendar.DAY_OF_MONTH, 1);
                } else if (daily == WEEKLY) {
                    temp.add(Calendar.DAY_OF_MONTH, 7);
                } else if (daily == MONTHLY) {
                    temp.add(Calendar.MONTH, 1);
                } else if (daily == ALTERNATEDAY) {
                    temp.add(Calendar.DAY_OF_MONTH, 2);
                } else if (daily == YEARLY) {
                    temp.add(Calendar.DAY_OF_MONTH, 365);
                }

            }
        }

        return temp;
    }


    /**
     * On success the list is saved first and read back from storage inside the save-completion
     * callback, so the service works from what was actually stored. With no network, the cached
     * list is used and an error is shown. The other failures show only a message.
     */
    private void getMedicationsFromWebservice(){

        medicationDataInterface.getAllMedications(userAuthCreds.getUserId(), new DataInterface.Callback<List<Medication>>() {
            @Override
            public void onResponse(List<Medication> response) {
                medicationsStorage.saveMedications(response,() -> {
                    getAllOngoingMedicationsFromStorage();
                });

            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if(view!=null)
                    view.displayMessage(errorMessage);
            }

            @Override
            public void onFailure() {
                if(view!=null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                getAllOngoingMedicationsFromStorage();
                if(view!=null)
                    view.displayMessage(messageFactory.networkError());
            }

        });
    }

    /**
     * Fetches the medical history and only caches it. This method does not redraw the condition
     * name. Network failures show a message, and the other failures are silent.
     */
    @Override
    public void getUsersMedicalHistory() {
        data.getUsersMedicalHistory(userAuthCreds.getUserId(),new DataInterface.Callback<UserMedicalConditionHistoryDataResponse>() {
            @Override
            public void onResponse(UserMedicalConditionHistoryDataResponse response) {
                if(response!=null&&response.getData()!=null)
                medicalConditionStorage.saveUsersMedicalCondition(response.getData());
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onNoNetworkFailure() {
                if(view!=null)
                    view.displayMessage(messageFactory.networkError());
            }
        });

    }

    /**
     * Parses "MMM dd, yyyy HH:mm:ss" with UK month names. If that fails, it retries without
     * seconds, so a value ending at minutes is read by the second pattern. If both fail, it
     * returns the current time set at the start.
     */
    public Date convertStringToDate(String dateStr) {
        SimpleDateFormat date = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.UK);
        Date d = new Date();
        try {
            d = date.parse(dateStr);
        } catch (ParseException e) {
            try {
                date = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.UK);
                d = date.parse(dateStr);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        return d;
    }

    /**
     * First step of the popup chain. When the stored don't-show value for the update popup equals
     * the hide constant (compared as text, ignoring case), it moves on to the PROMs popup check.
     * Otherwise it only records the version value.
     */
    @Override
    public void displayUpdatePopUp() {
        String displayvalue=loadScreenStorageInterface.getDontShowValue(DashboardFeedsTabFragment.DASHOBOARD_POPUP_TAG);
        if(displayvalue!=null&&displayvalue.equalsIgnoreCase(String.valueOf(DashboardFeedsTabFragment.DASHBOARD_HIDE_UPDATEPOPUP))) {
            displayPromsPopup();
        }else {
            saveVersionValue();
        }
    }

    @Override
    public void saveDontShowValue(LoadScreen data) {
        loadScreenStorageInterface.saveDontShowValue(data);
    }

    /**
     * Pending callbacks read this field when they finish, so after a swap they report to the new
     * view, or to none when null is passed.
     */
    @Override
    public void setViewInterface(DashboardViewInterface view) {
        this.view=view;
    }

    /**
     * Moves on to the tutorial step only when the PROMs popup has been marked hidden. Otherwise
     * nothing happens, and the version value is not saved on this path.
     */
    @Override
    public void displayPromsPopup() {
        String displayvalue=loadScreenStorageInterface.getDontShowValue(DashboardFeedsTabFragment.DASHOBOARD_PROMS_POPUP_TAG);
        if(displayvalue!=null&&displayvalue.equalsIgnoreCase(String.valueOf(DashboardFeedsTabFragment.DASHBOARD_HIDE_PROMSPOPUP))) {
            displayTutorials();
        }
    }

    /**
     * When the app was opened from PIN login, the host activity is asked to check profile data.
     * The cast needs ctx to be a NavDrawerActivity and throws ClassCastException otherwise.
     */
    @Override
    public void displayTutorials() {
        if (NhsApplication.getInstance().getOpenedFromScreen() != null && NhsApplication.getInstance().getOpenedFromScreen().matches(Constants.LOGIN.PIN_LOGIN)) {
            ((NavDrawerActivity) ctx).checkForProfileData();
        }
        saveVersionValue();
    }

    @Override
    public void saveFeedbackInteractedDate() {
        userAuthCreds.submitFeedbackDate();
    }

    @Override
    public String getDashBoradHeaderTitle() {
        return messageFactory.dashboardtitle();
    }

    public void saveVersionValue(){
        userAuthCreds.setVersionValue(257);
    }

    @Override
    public Integer getProgramId() {
        return userAuthCreds.getProgramId();
    }

    @Override
    public void getPromidsAndIntentToProms() {

    if(view!=null)
        view.intentToProms(userAuthCreds.getPromIds());
    }

    /**
     * With a stored condition, it opens PROMs, using the stored ids when promidspresent is true
     * and null otherwise. Without a condition, the user is asked about going to the condition
     * screen instead.
     */
    @Override
    public void checkMedicalCondition(boolean promidspresent) {
        medicalConditionStorage.getUsersMedicalCondition(new UpdateMedicalHistoryDataInterface.UserMedicalConditionCallBack() {
            @Override
            public void userMedicalConditionLoaded(UserMedicalConditionHistory usersMedicalCondition) {

                if(usersMedicalCondition!=null&&usersMedicalCondition.getCondition()!=null) {
                    if(view!=null) {
                        if(promidspresent)
                            getPromidsAndIntentToProms();
                        else
                            view.intentToProms(null);
                    }
                }else{
                    if(view!=null)
                        view.askIfUserWantsToGoToCondition();
                }


            }
        });
    }

    /**
     * Any exception while reading the stored licence value is printed and reported as false, so a
     * failed read counts as unlicensed.
     */
    @Override
    public boolean checkIfHospitalIsLicensed() {
        try {
            return userAuthCreds.getIsLicensed();
        }catch (Exception e){
            e.printStackTrace();
        }
    return false;
    }

    /**
     * Uses the first programme that has an id and whose status does not match Completed: its id is
     * stored, the whole list is saved, and the popup is suppressed. Worked case: [A Completed, B
     * in progress] stores B's id. Null or empty data shows the popup and stores 0. If every
     * programme is completed, the popup shows but the stored id is left as it was. Failures are
     * silent.
     */
    @Override
    public void getProgramList() {

        allprogramDataInterface.getProgrammesList(userAuthCreds.getUserId(), new DataInterface.Callback<ProgramsEnrollResponseData>() {
            @Override
            public void onResponse(ProgramsEnrollResponseData response) {
                boolean showprogrampopup=true;
                List<ProgramsEnrollResponse>list=response.getData();
                if(list!=null) {
                    if (response.getData().size() != 0) {


                        for (int i = 0; i < response.getData().size(); i++) {

                            if (response.getData().get(i).getProgramId() != null && !response.getData().get(i).getStatus().matches(Constants.PROGRAMSTATUS.Completed)) {
                                userAuthCreds.setProgramId(response.getData().get(i).getProgramId());
                                // The full response list is saved, not just the chosen programme,
                                // and only when an active one is found.
                                programenrollrepo.saveEnrolledProgrammes(response.getData());
                                showprogrampopup = false;
                                break;
                            }
                        }
                        if (showprogrampopup) {
                            if (view != null) {
                                view.showProgramPopup();
                            }
                        }
                    }else {
                        if (view != null) {
                            view.showProgramPopup();
                        }
                        userAuthCreds.setProgramId(0);
                    }
                }
                else {
                    if (view != null) {
                        view.showProgramPopup();
                    }
                    userAuthCreds.setProgramId(0);
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {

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
    public void hideDahboardSignPrompt(boolean hidePrompt) {
        userAuthCreds.dahboardSignUpPromptValue(hidePrompt);
    }

    @Override
    public boolean getDahboardSignPrompt() {
        return userAuthCreds.getDahboardSignUpPromptValue();
    }

    /**
     * The NHS-number and date-of-birth cards can appear only when the user's hospital has NHS
     * integration; otherwise all three stay GONE. Null or empty text counts as missing. Worked
     * case: integration on, NHS number present, date of birth empty gives GONE, VISIBLE, VISIBLE.
     */
    @Override
    public void checkForNhsNumberAdded(){
        profileStorage.getProfile(profile -> {
            if(view == null || profile == null) return;
            boolean nhsNumberMissing = Utils.isNullOrEmptyString(profile.getNhsNumber());
            boolean dobMissing = Utils.isNullOrEmptyString(profile.getDate_of_birth());
            int nhsNumberCardVisibility = View.GONE;
            int dobCardVisibility = View.GONE;
            int bothCardVisibility = View.GONE;

            if(profile.getHospital() != null && profile.getHospital().getData() != null && profile.getHospital().getData().getHasNhsIntegration()){
                nhsNumberCardVisibility = nhsNumberMissing ? View.VISIBLE : View.GONE;
                dobCardVisibility = dobMissing ? View.VISIBLE : View.GONE;
                bothCardVisibility = nhsNumberMissing || dobMissing ? View.VISIBLE : View.GONE;
            }

            if(view != null){
                view.setNhsDobCardVisibility(nhsNumberCardVisibility, dobCardVisibility, bothCardVisibility);
            }
        });
    }

    /**
     * Shown at most once. The flag is set only when a view was there to show the popup.
     */
    @Override
    public void checkFhirGotItPopupShown() {
        if(!userAuthCreds.isFhirGotItPopupShown()) {
            if (view != null) {
                view.showFhirGotItPopup();
                userAuthCreds.setFhirGotItPopupShown(true);
            }
        }
    }

    /**
     * Turns each IBD disk record into one radar entry with a score, a display date and a fixed
     * title. An unsuccessful, null or empty response gives an empty list rather than a failure,
     * and network failures are passed through unchanged.
     */
    @Override
    public void getRadarChartData(DataInterface.Callback<List<RadarChartEntry>> callback) {
        radarChartDataInterface.getIbdDiskData(userAuthCreds.getUserId(), new DataInterface.Callback<IbdDiskResponse>() {
            @Override
            public void onResponse(IbdDiskResponse response) {
                if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                    List<RadarChartEntry> radarChartData = new ArrayList<>();
                    for (IbdDiskData data : response.getData()) {

                            Map<String, Integer> ad = data.getAnswers();
                            // Records with no answers map are skipped. Otherwise ten values are
                            // read in a fixed axis order, and a missing answer counts as 0. Worked
                            // case: {"Sleep": 7} gives seven zeros except 7 in the fifth place.
                            if(ad != null){
                                // Extract the answer values in a fixed order, missing answers count as 0
                                List<Float> values = Arrays.asList(
                                    ad.getOrDefault("Abdominal Pain", 0).floatValue(),
                                    ad.getOrDefault("Regulating Defecation", 0).floatValue(),
                                    ad.getOrDefault("Interpersonal Interactions", 0).floatValue(),
                                    ad.getOrDefault("Education And Work", 0).floatValue(),
                                    ad.getOrDefault("Sleep", 0).floatValue(),
                                    ad.getOrDefault("Energy", 0).floatValue(),
                                    ad.getOrDefault("Emotions", 0).floatValue(),
                                    ad.getOrDefault("Body Image", 0).floatValue(),
                                    ad.getOrDefault("Sexual Functions", 0).floatValue(),
                                    ad.getOrDefault("Joint Pain", 0).floatValue()
                                );

                        // The label comes from formatDateForDisplay, which returns the raw server
                        // text if it cannot parse it.
                        String date = formatDateForDisplay(data.getCreatedAt());
                        RadarChartEntry radarChartEntry = new RadarChartEntry(values,data.getScore(), date, "IBD DISK Assessment");
                        radarChartData.add(radarChartEntry);
                    }
                }
                callback.onResponse(radarChartData);
                } else{
                    callback.onResponse(new ArrayList<>());
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                callback.onFailureWithMessage(errorMessage);
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }

            @Override
            public void onNoNetworkFailure() {
                callback.onNoNetworkFailure();
            }
        });
    }

    /**
     * Parses the server timestamp pattern with six fraction digits and a literal Z, then renders
     * it as full month name, two-digit day and year in the default locale. A ParseException
     * returns the input unchanged, so the caller always gets a label.
     */
    private String formatDateForDisplay(String dateFromServer) {
        try {
            // Parse ISO format date from server
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());
            java.util.Date date = inputFormat.parse(dateFromServer);
            
            // Format for display
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            return outputFormat.format(date);
        } catch (ParseException e) {
            // Fallback to original string if parsing fails
            return dateFromServer;
        }
    }

    /**
     * Runs six card checks independently. Some ask the network and some only toggle visibility,
     * and none waits for another.
     */
    @Override
    public void checkForInfoCards() {
        shouldShowWellnessScoreCard();
        shouldShowBowelMovementInfoCard();
        shouldShowFeelingsInfoCard();
        shouldShowSymptomsWellbeingInfoCard();
        shouldShowFlareChecklistInfoCard();
        shouldShowAddHospital();
    }

    private void shouldShowGoogleFitCard() {
        if(view != null) {
            profileStorage.getProfile((profile) -> {
                if (view == null) return;
                String hospitalId = profile.getHospitalId();
                if (profile != null && profile.getHospital() != null && profile.getHospital().getData() != null && hospitalId.equals(profile.getHospital().getData().getId())) {
                    view.showGoogleFitCard();
                } else {
                    view.showGoogleFitCard();
                }
            });
        }
    }

    @Override
    public void setGoogleAccount() {
        googleFitManager.setGoogleAccount();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    @Override
    public void closeGoogleFitCard() {
        sharedPreferences.edit().putBoolean("is_google_fit_card_closed", true).apply();
    }

    /**
     * Sets the dismissed flag and date that isYourClinicianDismissedToday reads, then hides the
     * banner at once. For overdue cards the banner stays hidden for the rest of the day. For the
     * lone start card it stays hidden while the flag remains set.
     */
    @Override
    public void dismissCarePlan() {
        userAuthCreds.setIsCarePlanYourClinicianDismissed(true);
        userAuthCreds.setYourClinicianDismissedDate();
        if (view != null) {
            view.hideYourClinicianNeedsYou();
        }
    }

    /**
     * Non-empty data builds the card list. Empty data hides the care plan, and any exception from
     * that hide call is printed rather than thrown. A null view skips the update with a log line.
     */
    @Override
    public void getCarePlanData() {
        carePlanDataRepository.getCarePlanData(userAuthCreds.getUserId(), new DataInterface.Callback<CarePlanData>(){

            @Override
            public void onResponse(CarePlanData response) {
                if(view == null) {
                    Log.d("CarePlan_API", "View is null when care plan data received, skipping UI update");
                    return;
                }

                if (response.getData().size() != 0) {
                    createCarePlanActionTypes(response.getData());
                } else {
                    try {
                        view.hideCarePlan();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if(view!=null)
                    view.displayMessage(errorMessage);
            }

            @Override
            public void onFailure() {
                if(view!=null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure() {
                if(view!=null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }

    /**
     * Shows progress, posts the new status, and then maps the step returned by the server to a UI
     * change. Every response path that reaches a view hides the progress bar, including all three
     * failure paths.
     */
    @Override
    public void sendCarePlanAction(Integer carePlanActionId, CarePlanStatusPost data) {
        if(view != null){
            view.displayProgressBar();
        }
        carePlanDataRepository.putCarePlanAction(carePlanActionId, data, new DataInterface.Callback<CarePlanSavedActionData>() {

            @Override
            public void onResponse(CarePlanSavedActionData response) {
                if(view == null) {
                    Log.d("CarePlan_API", "View is null when care plan action response received, skipping UI update");
                    return;
                }

                CarePlanStep carePlanStep = response.getData();
                CarePlanCardStatus carePlanCardStatus = carePlanStep.getStatus();
                String carePLanCardType = carePlanStep.getStepActions().getActionType().getType();
                // A completed step that is neither a deep link nor the start card briefly shows
                // DONE, or DISMISSED for reminders. Worked case: dismissReminder returns a DONE
                // reminder, which therefore appears as dismissed.
                if(CarePlanCardStatus.DONE.equals(carePlanCardStatus) && !CarePlanCardType.DEEP_LINK.getValue().equals(carePLanCardType) && !CarePlanCardType.START_CARE_PLAN.getValue().equals(carePLanCardType)){
                    if(CarePlanCardType.REMINDER.getValue().equals(carePLanCardType)){
                        view.carePlanActionChangeStatusForSomeSeconds(carePlanActionId, CarePlanCardStatus.DISMISSED);
                    } else {
                        view.carePlanActionChangeStatusForSomeSeconds(carePlanActionId, CarePlanCardStatus.DONE);
                    }
                } else if(CarePlanCardStatus.INCOMPLETE.equals(carePlanCardStatus) || CarePlanCardStatus.DELAYED.equals(carePlanCardStatus) || CarePlanCardStatus.DISMISSED.equals(carePlanCardStatus)){
                    view.carePlanActionChangeStatusForSomeSeconds(carePlanActionId, CarePlanCardStatus.DISMISSED);
                } else if(CarePlanCardStatus.UNABLE_TO_COMPLETE.equals(carePlanCardStatus)){
                    CarePlanActionType carePlanActionType = CarePlanActionTypeFactory.INSTANCE.provideActionType(carePlanStep, getListener());
                    view.carePlanChangeActionType(carePlanActionType);
                } else {
                    // Any other outcome, including a DONE deep-link or start-care-plan step,
                    // reloads the whole care plan.
                    getCarePlanData();
                }
                view.hideProgressBar();
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if(view!=null) {
                    view.hideProgressBar();
                    view.displayMessage(errorMessage);
                }
            }

            @Override
            public void onFailure() {
                if(view!=null) {
                    view.hideProgressBar();
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view!=null) {
                    view.hideProgressBar();
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * The lone start-care-plan card gets the welcome text and no arrow. Any other list shows its
     * item count, for example "3" for three cards, with the arrow. The banner decision then runs
     * on the same list.
     */
    @Override
    public void setCarePlanCardInformation(List<CarePlanActionType> carePlanActionTypeList) {
        if(view == null) return;
        Resources resources = ctx.getResources();

        if(isStartCarePlanActionType(carePlanActionTypeList)){
            view.setCarePlanInfoText(resources.getString(R.string.start_plan_here), resources.getString(R.string.welcome), resources.getString(R.string.care_plan_description));
            view.hideCarePlanArrowButton();
        } else {
            view.setCarePlanInfoText(resources.getString(R.string.items_count, carePlanActionTypeList.size()), resources.getString(R.string.clinical_message), resources.getString(R.string.clinical_team_reached_out));
            view.showCarePlanArrowButton();
        }
        shouldShowCarePlanYourClinician(carePlanActionTypeList);
    }

    /**
     * True only for exactly one card whose type equals the start-care-plan value. An empty list or
     * a longer list gives false.
     */
    private boolean isStartCarePlanActionType(List<CarePlanActionType> list){
        return (list.size() == 1 && CarePlanCardType.START_CARE_PLAN.getValue().equals(list.get(0).getType()));
    }

    /**
     * The factory receives this presenter as the button listener. Steps it returns null for are
     * dropped, so the view may get fewer cards than steps.
     */
    private void createCarePlanActionTypes(List<CarePlanStep> carePlanSteps){
        if(view == null) {
            Log.d("CarePlan_API", "View is null in createCarePlanActionTypes, skipping");
            return;
        }
        List<CarePlanActionType> carePlanActionTypeList = new ArrayList<>();
        for (CarePlanStep step : carePlanSteps) {
            CarePlanActionType carePlanActionType = CarePlanActionTypeFactory.INSTANCE.provideActionType(step, getListener());
            if (carePlanActionType != null){
                carePlanActionTypeList.add(carePlanActionType);
            }
        }
        view.setCarePlanData(carePlanActionTypeList);
    }

    private boolean isGoogleFitCardClosed() {
        return sharedPreferences.getBoolean("is_google_fit_card_closed", false);
    }

    /**
     * The add-hospital card shows when there is no profile or the hospital id is null or empty,
     * and is hidden otherwise.
     */
    private void shouldShowAddHospital() {
        profileStorage.getProfile(profile -> {
            if(view != null) {
                if (profile == null || profile.getHospitalId() == null || profile.getHospitalId().isEmpty()) {
                    view.showAddHospitalCard();
                } else {
                    view.hideAddHospitalCard();
                }
            }
        });
    }

    /**
     * Fetches page 1 of last week's trackers and then all trackers, and gives both to the view. If
     * this first request fails, the card is left as it was. If the second fails, the card is
     * hidden.
     */
    private void shouldShowFeelingsInfoCard() {
        moodsDataInterface.getlastWeekTrackers(userAuthCreds.getUserId(), 1, new DataInterface.Callback<TrackerResponse>() {
            @Override
            public void onResponse(TrackerResponse response) {
                getAllTrackersData(response.getData());
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
            }

            @Override
            public void onNoNetworkFailure() {
            }
        });
    }

    private void shouldShowSymptomsWellbeingInfoCard() {
        if(view != null) {
            view.showSymptomsWellbeingInfoCard();
        }
    }

    /**
     * With no user id or no data interface, the card is hidden without a request. After a request,
     * both the response and the failures are applied on the main looper.
     */
    private void shouldShowFlareChecklistInfoCard() {
        String userId = userAuthCreds.getUserId();
        if (userId == null || userId.isEmpty()) {
            if (view != null) {
                view.hideFlareChecklistInfoCard();
            }
            return;
        }
        // Check if flareChecklistDataInterface is null before using it
        if (flareChecklistDataInterface == null) {
            if (view != null) {
                view.hideFlareChecklistInfoCard();
            }
            return;
        }
        System.out.println("DashboardLogicImpl: Calling flare checklist API with userId: " + userId);
        flareChecklistDataInterface.getFlareChecklistTrigger(userId, new DataInterface.Callback<FlareChecklistTriggerResponse>() {
            // The callback thread is not fixed by this code, so the UI work is posted to the main
            // looper. The view is checked inside the posted block, because it may change before
            // the block runs.
            @Override
            public void onResponse(FlareChecklistTriggerResponse response) {
                System.out.println("DashboardLogicImpl: API Response received - show_flare: " + response.isShowFlare());
                
                // Ensure UI operations happen on main thread
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (view != null) {
                        if (response.isShowFlare()) {
                            System.out.println("DashboardLogicImpl: Showing flare checklist card");
                            
                            // Store PROM ID and name
                            if (response.getProm() != null) {
                                // The PROM id and name are stored only when a PROM is present.
                                // Otherwise the values from an earlier response stay in
                                // preferences.
                                String promId = String.valueOf(response.getProm().getId());
                                String promName = response.getProm().getName();
                                System.out.println("DashboardLogicImpl: Storing PROM ID: " + promId + ", Name: " + promName);
                                Utils.putStringSharedPreferences(ctx, "flare_checklist_prom_id", promId);
                                Utils.putStringSharedPreferences(ctx, "flare_checklist_prom_name", promName);
                            }
                            
                            // Store has_recent_das_prom value
                            boolean hasRecentDasProm = response.isHasRecentDasProm();
                            System.out.println("DashboardLogicImpl: API returned has_recent_das_prom: " + hasRecentDasProm);
                            System.out.println("DashboardLogicImpl: Storing has_recent_das_prom: " + hasRecentDasProm);
                            // The DAS flag is overwritten on every positive response, even when no
                            // PROM came back.
                            Utils.putBooleanSharedPreferences(ctx, "flare_checklist_has_recent_das_prom", hasRecentDasProm);
                            
                            view.showFlareChecklistInfoCard();
                        } else {
                            System.out.println("DashboardLogicImpl: Hiding flare checklist card (show_flare is false)");
                            view.hideFlareChecklistInfoCard();
                        }
                    } else {
                        System.out.println("DashboardLogicImpl: View is null, cannot update UI");
                    }
                });
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                System.out.println("DashboardLogicImpl: API Failure with message: " + errorMessage);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (view != null) {
                        view.hideFlareChecklistInfoCard();
                    }
                });
            }

            @Override
            public void onFailure() {
                System.out.println("DashboardLogicImpl: API Failure (general)");
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (view != null) {
                        view.hideFlareChecklistInfoCard();
                    }
                });
            }

            @Override
            public void onNoNetworkFailure() {
                System.out.println("DashboardLogicImpl: API No Network Failure");
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (view != null) {
                        view.hideFlareChecklistInfoCard();
                    }
                });
            }
        });
    }

    /**
     * The view receives all trackers together with last week's data. Any failure here hides the
     * feelings card.
     */
    private void getAllTrackersData(List<TrackerDetails> todaysfellingsData) {
        moodsDataInterface.getAllTrackers(userAuthCreds.getUserId(), new DataInterface.Callback<TrackersAllResponse>() {
            @Override
            public void onResponse(TrackersAllResponse response) {
                if (null == view) return;

                view.showFeelingsInfoCard(response.getData(),todaysfellingsData);
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if (null == view) return;
                view.hideFeelingsInfoCard();
            }

            @Override
            public void onFailure() {
                if (null == view) return;
                view.hideFeelingsInfoCard();
            }

            @Override
            public void onNoNetworkFailure() {
                if (null == view) return;
                view.hideFeelingsInfoCard();
            }
        });
    }

    /**
     * True as soon as any tracker's last result has a non-zero score. The last entry is taken as
     * today's. Worked case: results [3, 0] do not count, while [0, 2] does. A null list gives
     * false.
     */
    @Override
    public boolean hasFeelingsDataForToday(List<TrackerDetails> feelingsTrackersData) {
        if (feelingsTrackersData == null) {
            return false;
        }
        
        // Check if any tracker has valid data (non-zero score)
        for (TrackerDetails tracker : feelingsTrackersData) {
            List<TrackerScores> results = tracker.getResults();
            if (results != null && !results.isEmpty()) {
                // Get the last result in the list
                TrackerScores todayScore = results.get(results.size() - 1);
                if (todayScore != null && todayScore.getScore().intValue() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks for all stools registered for today, passing both today's date and the current
     * date-time in their backend formats. Any entry shows the tick and none hides it. Failures
     * leave the tick as it was.
     */
    @Override
    public void checkHasBowelMovementDataForToday() {

        String todaysDate = Utils.getTodayDate(Utils.DEFAULT_BACKEND_FORMAT);
        String todaysDateTime = Utils.getTodayDate(Utils.BACKEND_DATE_TIME_FORMAT);

        stoolDataInterface.getRegisteredStools(userAuthCreds.getUserId(), Constants.PAGE_LIMIT_ALL, todaysDate, todaysDateTime, new DataInterface.Callback<List<StoolEntity>>() {
            @Override
            public void onResponse(List<StoolEntity> response) {
                try {
                    if (response.size() != 0) {
                        view.showBowelMovementTick();
                    } else {
                        view.hideBowelMovementTick();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
            }

            @Override
            public void onNoNetworkFailure() {
            }
        });
    }

    /**
     * Shows the wellness score card with the response. Failures leave the card in its current
     * state.
     */
    private void shouldShowWellnessScoreCard(){
        wellnessScoreData.getWellnessScores(userAuthCreds.getUserId(),new DataInterface.Callback<WellnessScore>(){
            @Override
            public void onResponse(WellnessScore response) {
                if(view != null) {
                    view.showWellnessScoreCard(response);
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
            }

            @Override
            public void onNoNetworkFailure() {
            }
        });
    }

    /**
     * On the main looper, takes the fourth entry (index 3) under the category and shows its child
     * entries. The response must therefore hold at least four entries. The fields are rebuilt each
     * time, so the view receives a new list object.
     */
    public void  shouldShowWellnessScoreList(int categoryId, boolean displayWithView){
        wellnessScoreListData.getWellnessListScores(String.valueOf(categoryId), new DataInterface.Callback<GetProgrammesForCategoryWithQuery.Data>(){
            @Override
            public void onResponse(GetProgrammesForCategoryWithQuery.Data response) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            listSingle=new ArrayList<>();
                            dataSingle= response.category().singles().get(3);
                            listSingle.clear();
                            listSingle.addAll(dataSingle.singles());
                            view.showWellnessScoreList(listSingle);
                        }
                    }
                });

            }
            @Override
            public void onFailure() {
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
            }

            @Override
            public void onNoNetworkFailure() {
            }
        });
    }



    private void shouldShowWellnessInfoCard(){
        wellnessData.getwellnesscores( userAuthCreds.getUserId(),new DataInterface.Callback<WellnessList>() {
            @Override
            public void onResponse(WellnessList response) {
                if(view != null) {
                    view.showWellnessInfoCard(response);
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
            }

            @Override
            public void onNoNetworkFailure() {
            }
        });
    }

    /**
     * Only the first entry's date is checked, and it is taken as the latest. An unparsable or
     * missing date gives false. Worked case: ten days ago is 864,000,000 ms, below the
     * fourteen-day 1,209,600,000 ms limit, so the result is true.
     */
    @Override
    public boolean hasWellnessDataInPastTwoWeeks(List<Wellness> wellnessTrackersData) {
        if (wellnessTrackersData == null || wellnessTrackersData.isEmpty() || 
            wellnessTrackersData.get(0) == null || wellnessTrackersData.get(0).getDate() == null) {
            return false;
        }
        
        Date lastWellnessDate = Utils.convertStringToDate(wellnessTrackersData.get(0).getDate(), Utils.DEFAULT_BACKEND_FORMAT);
        if (lastWellnessDate != null) {
            long currentTime = System.currentTimeMillis();
            // 24*3600*1000 is 86,400,000 and fits in an int. The trailing 14L makes the last
            // multiplication long.
            return (currentTime - lastWellnessDate.getTime()) < (24*3600*1000*14L);
        }
        return false;
    }

    private void shouldShowBowelMovementInfoCard(){
        if(view != null) {
            view.showBowelMovementInfoCard();
        }
    }

    @Override
    public void provideInfoModel() {
        InfoModel infoModel = infoModelFactory.provideInfoModel(InfoModelFactory.InfoModelType.TODAY);
        if(view != null) {
            view.setProvidedInfoModel(infoModel);
        }
    }

    @Override
    public void done(int carePlanActionId) {
        // This and the following listener methods are the card button callbacks. Those that post
        // go through sendCarePlanAction; the rest only forward to the view or change local state.
        sendCarePlanAction(carePlanActionId, new CarePlanStatusPost(CarePlanCardStatus.DONE));
    }

    @Override
    public void goToAddBloodTest(int carePlanActionId) {
        if(view != null){
            view.goToAddBloodTest(carePlanActionId);
        }
    }

    @Override
    public void goToQuestionnaire(int carePlanActionId, List<Integer> promIds) {
        if(view != null){
            // The id list is passed as its string form, so [4, 7] becomes "[4, 7]".
            view.intentToProms(String.valueOf(promIds), carePlanActionId);
        }
    }

    @Override
    public void startCalproTest(int carePlanActionId) {
        calproLogic.retrieveCalproToken(carePlanActionId);
    }


    /**
     * Only changes the card's local status to the custom problem state. Nothing is sent until
     * submitProblem.
     */
    @Override
    public void havingProblems(int carePlanActionId) {
        if(view != null){
            view.carePlanActionChangeStatus(carePlanActionId, CarePlanCardStatus.CUSTOM_UNABLE_TO_COMPLETE);
        }
    }

    @Override
    public void submitProblem(int carePlanActionId, String reason) {
        // The reason goes in the fourth field of the additional data. The UNABLE_TO_COMPLETE reply
        // then rebuilds the card in sendCarePlanAction.
        sendCarePlanAction(carePlanActionId, new CarePlanStatusPost(CarePlanCardStatus.UNABLE_TO_COMPLETE, new CarePlanAdditionalData(null,null, null, reason)));
    }


    @Override
    public void dismissReminder(int carePlanActionId) {
        // Sends no status, only the third flag set to true. The reply decides how the card is
        // shown.
        sendCarePlanAction(carePlanActionId, new CarePlanStatusPost(null, null, true));
    }

    @Override
    public void dismiss(int carePlanActionId) {
        sendCarePlanAction(carePlanActionId, new CarePlanStatusPost(CarePlanCardStatus.DISMISSED));
    }

    /**
     * Restores the status the card had before havingProblems, without any request.
     */
    @Override
    public void closeHavingProblems(int carePlanActionId, CarePlanCardStatus previousState) {
        if(view != null){
            view.carePlanActionChangeStatus(carePlanActionId, previousState);
        }
    }

    @Override
    public void goToDeepLink(int carePlanActionId, String deepLink) {
        if(view != null){
            view.goToDeepLink(carePlanActionId, deepLink);
        }
    }

    @Override
    public void watchVideo() {
        if(view != null){
            view.showCarePlanVideo();
        }
    }

    @Override
    public String getUserFirstName() {
        return userAuthCreds.getUserFirstName();
    }

    @Override
    public void onEditTextFocus(int carePlanActionId, View child) {
        if(view != null){
            view.onEditTextFocus(carePlanActionId, child);
        }
    }

    /**
     * Loads page 1 of the feed. A null feed list is ignored. Errors go through showMessage here,
     * whereas the other loaders use displayMessage.
     */
    private void getFirstPageFeeds(){
        feedDataInterface.getAllFeeds(1, userAuthCreds.getUserId(), new DataInterface.Callback<FeedsList>() {
            @Override
            public void onResponse(FeedsList response) {
                if(view != null && response.getFeeds() != null){
                    view.updateFeedsList(response.getFeeds());
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if(view != null){
                    view.showMessage(errorMessage);
                }
            }

            @Override
            public void onFailure() {
                if(view != null){
                    view.showMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null){
                    view.showMessage(messageFactory.networkError());
                }
            }
        });
    }

    @Override
    public void getProfileFromLogic(LoginDataInterface.Profilecallback profilecallback) {
        profileStorage.getProfile(profilecallback);
    }

    @Override
    public void getAiGatewayCards(DataInterface.Callback<List<AiGatewayCard>> callback) {
        aiGatewayCardsDataInterface.getAiGatewayCards(callback);
    }

    /**
     * Returns this presenter, so every card built by the factory calls back into the methods
     * above.
     */
    private CarePlanButtonsListener getListener(){
        return this;
    }

    /**
     * Receives the service's answer on the handler's thread. Only MEDICATION_SUCCESS is handled;
     * other codes pass straight to the superclass.
     */
    private class ImageResultReceiver extends ResultReceiver {
        public ImageResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultCode == MedicationIntentService.MEDICATION_SUCCESS) {
                // The list sent by the service under "medications" is read back with an unchecked
                // cast.
                List<Medication> test = (List<Medication>) resultData.getSerializable("medications");
                for (Medication medication : test) {
                    // For active medications, the old notification is always deleted. A new one is
                    // created when reminders exist, or when there are none but both selected days
                    // and time are set.
                    if (medication.isMedicationActive() == 1) {
                        medicationNotificationInterface.deleteMedicationNotification(medication);

                        if(medication.getMedicationReminders()==null || medication.getMedicationReminders().isEmpty()){
                            if(medication.getDays_selected() != null && medication.getTime_selected() != null){
                                medicationNotificationInterface.createNewMedicationNotification(medication);
                            }
                        } else {
                            medicationNotificationInterface.createNewMedicationNotification(medication);
                        }
                    }
                }

                // A non-empty list is shown as the next medication, including when none of its
                // entries is active, and an empty list shows the no-medication state.
                if (view != null) {
                    if (test.size() > 0) {
                        view.displayNextMedication(test);
                    } else {
                        view.displayNoNextMedication();
                    }
                }
            }
            super.onReceiveResult(resultCode, resultData);
        }
    }

}
