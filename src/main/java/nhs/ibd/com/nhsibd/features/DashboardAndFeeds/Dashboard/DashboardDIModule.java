/*
 * Dagger module that builds the dashboard screen's objects. The constructor stores the hosting
 * FragmentActivity and the DashboardViewInterface, and the @Provides methods combine these with
 * shared ApiService, ApiFailure and ApolloClient instances from the graph to build the concrete
 * data-access objects. Those objects, along with repositories, preferences and other interfaces
 * that this module does not create, all flow into providesMySummaryLogicInterface. That method
 * assembles DashboardLogicImpl with the stored activity and view. Every provider method runs `new`
 * on each call, so each request gets a separate object.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.apollographql.apollo.ApolloClient;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataImpl;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart.RadarChartDataImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart.RadarChartDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDatImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreDatImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreListDatImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreListDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedDataImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataImpl;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataImpl;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataImpl;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.aiassistant.AiGatewayCardsDataImpl;
import nhs.ibd.com.nhsibd.features.aiassistant.AiGatewayCardsDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepositoryImpl;
import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.CalproLogicInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataImpl;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.features.utils.FlavorSpecificUtilsKt;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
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
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.interfaces.FlareChecklistDataImpl;
import nhs.ibd.com.nhsibd.shared.interfaces.FlareChecklistDataInterface;
import nhs.ibd.com.nhsibd.shared.utils.MedicationUtils;

@Module
public class DashboardDIModule {

    /**
     * Screen callback handed to DashboardLogicImpl. Within this module it is read only by
     * providesMySummaryLogicInterface.
     */
    private DashboardViewInterface view;
    /**
     * Read by two providers: GoogleFitManager and DashboardLogicImpl both receive this same
     * activity instance.
     */
    FragmentActivity activity;

    /**
     * The module has constructor arguments, so Dagger cannot instantiate it and the component must
     * be given an instance. Both values are stored without checks, so they must be set correctly
     * before any provider that reads them is called.
     */
    public DashboardDIModule(FragmentActivity activity, DashboardViewInterface view) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Appointment data access built from the shared ApiService and ApiFailure.
     * providesMySummaryLogicInterface consumes it as appointmentDataInterface.
     */
    @Provides
    public AppointmentDataInterface provideAppointmentDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new AppointmentDataImpl(apiService, apiFailure);
    }

    /**
     * Takes no graph inputs. Within this module the result is consumed only by
     * provideMedicationDataInterface.
     */
    @Provides
    public MedicationUtils provideMedicationUtils() {
        return new nhs.ibd.com.nhsibd.shared.utils.MedicationUtils();
    }

    /**
     * The only data provider here that needs a third collaborator, the MedicationUtils supplied by
     * provideMedicationUtils.
     */
    @Provides
    public MedicationDataInterface provideMedicationDataInterface(ApiService apiService,ApiFailure apiFailure,MedicationUtils medicationUtils) {
        return new MedicationDataImpl(apiService, apiFailure, medicationUtils);
    }

    /**
     * Medical-condition data access. It is passed on to the dashboard logic as
     * selectMedicalConditionDataInterface.
     */
    @Provides
    public SelectMedicalConditionDataInterface provideSelectMedicalDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new SelectMedicalConditionDataImpl(apiService, apiFailure);
    }

    /**
     * Wellness data access, constructed from the same ApiService and ApiFailure pair as most
     * providers here.
     */
    @Provides
    public WellnessDataInterface provideWellnessDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new WellnessDatImpl(apiService, apiFailure);
    }

    /**
     * Mood data access. The dashboard logic receives it under the generic parameter name
     * dataInterface.
     */
    @Provides
    public MoodsDataInterface provideMoodsDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new MoodsDataImpl(apiService, apiFailure);
    }

    /**
     * Programme data needs the ApolloClient from the graph as well as the REST-style ApiService
     * and ApiFailure.
     */
    @Provides
    public AllProgrammesDataInterface provideProgramDataInterface(ApiService apiService, ApiFailure apiFailure, ApolloClient client) {
        return new AllProgrammesDataImpl(apiService, apiFailure, client);
    }

    @Provides
    public FeedDataInterface provideFeedDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new FeedDataImpl(apiService, apiFailure);
    }

    /**
     * Uses no graph inputs at all. Its result depends only on the stored activity and a client id
     * read from FlavorSpecificUtilsKt at call time.
     */
    @Provides
    public GoogleFitManager provideGoogleFitManager() {
        return new GoogleFitManager(activity, FlavorSpecificUtilsKt.getGoogleFitClientId());
    }

    /**
     * Care-plan repository built from ApiService alone, with no ApiFailure handler.
     */
    @Provides
    public CarePlanDataRepository provideCarePlanDataRepository(ApiService apiService){
        return new CarePlanDataRepositoryImpl(apiService);
    }

    /**
     * Stool tracker data access, handed to the dashboard logic as stoolDataInterface.
     */
    @Provides
    public StoolDataInterface provideStoolDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new StoolDataImpl(apiService, apiFailure);
    }

    /**
     * Wellness score data access using the standard ApiService and ApiFailure pair.
     */
    @Provides
    public WellnessScoreDataInterface provideWellnessScoreInterface(ApiService apiService, ApiFailure apiFailure) {
        return new WellnessScoreDatImpl(apiService, apiFailure);
    }
    /**
     * The list variant of wellness scores also needs the ApolloClient, unlike the single-score
     * provider above it.
     */
    @Provides
    public WellnessScoreListDataInterface provideWellnessScoreListInterface(ApiService apiService, ApiFailure apiFailure, ApolloClient client) {
        return new WellnessScoreListDatImpl(apiService, apiFailure, client);
    }

    /**
     * Radar chart data access, which feeds the dashboard logic's radarChartDataInterface argument.
     */
    @Provides
    public RadarChartDataInterface provideRadarChartDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new RadarChartDataImpl(apiService, apiFailure);
    }

    /**
     * Flare checklist data access, built the same way as the other two-argument providers.
     */
    @Provides
    public FlareChecklistDataInterface provideFlareChecklistDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new FlareChecklistDataImpl(apiService, apiFailure);
    }


    /**
     * Assembles the dashboard logic. Most data interfaces come from the providers above. The
     * repositories, SharedPreferences, MessageFactory, notification interfaces, InfoModelFactory,
     * CalproLogicInterface and UserAuthCredsInterface must be bound elsewhere in the same
     * component, or the graph will not build.
     */
    @Provides
    public DashboardLogicInterface providesMySummaryLogicInterface(ProfileRepository profileRepository, UserMedicalConditionRepository userMedicalConditionRepository, AppointmentsUpcomingRepository appointmentsUpcomingRepository, MoodsDataInterface dataInterface, AppointmentDataInterface appointmentDataInterface, UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory, AppointmentNotificationsInterface appointmentNotificationsInterface, MedicationDataInterface medicationDataInterface, WellnessDataInterface wellnessDataInterface, MedicationsRepository medicationsRepository, MedicationNotificationsInterface medicationNotificationsInterface, SelectMedicalConditionDataInterface selectMedicalConditionDataInterface, TrackersRepository trackersRepository, AllTrackersRepository allTrackersRepository, WellnessRepository wellnessRepository, LoadScreenStorageInterface loadScreenStorageInterface, AllProgrammesDataInterface allProgrammesDataInterface, ProgrammeEnrolledRepository enrolledRepository, InfoModelFactory infoModelFactory, FeedDataInterface feedDataInterface, GoogleFitManager googleFitManager, SharedPreferences preferences, CarePlanDataRepository carePlanDataRepository, CalproLogicInterface calproLogicInterface, StoolDataInterface stoolDataInterface,WellnessScoreDataInterface wellnessScoreDataInterface,WellnessScoreListDataInterface wellnessScoreListInterface,RadarChartDataInterface radarChartDataInterface, FlareChecklistDataInterface flareChecklistDataInterface, AiGatewayCardsDataInterface aiGatewayCardsDataInterface) {
        // Arguments are positional and follow DashboardLogicImpl's constructor order, which
        // differs from the parameter list. For example, wellnessDataInterface comes after
        // selectMedicalConditionDataInterface here but right after medicationDataInterface above.
        // A new dependency must be inserted at the matching constructor position.
        return new DashboardLogicImpl(activity, view, profileRepository, userMedicalConditionRepository, appointmentsUpcomingRepository, dataInterface, appointmentDataInterface, userAuthCredsInterface, messageFactory,appointmentNotificationsInterface, medicationDataInterface, medicationsRepository, medicationNotificationsInterface,selectMedicalConditionDataInterface,wellnessDataInterface,trackersRepository,allTrackersRepository,wellnessRepository,loadScreenStorageInterface,allProgrammesDataInterface,enrolledRepository, infoModelFactory,feedDataInterface,googleFitManager,preferences,carePlanDataRepository,calproLogicInterface,stoolDataInterface,wellnessScoreDataInterface,wellnessScoreListInterface,radarChartDataInterface,flareChecklistDataInterface, aiGatewayCardsDataInterface);
    }

    /**
     * Declared after the logic provider that consumes it; Dagger resolves bindings by type, so the
     * order of methods in the class has no effect.
     */
    @Provides
    public AiGatewayCardsDataInterface provideAiGatewayCardsDataInterface(ApiService apiService) {
        return new AiGatewayCardsDataImpl(apiService);
    }
}
