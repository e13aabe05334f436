/*
 * Builds and injects the dependencies of a TodayFragment. The Builder collects three modules and a
 * NetComponent, and build refuses to continue until all four are set. inject then fills the
 * fragment's fields in two stages: base-class members first, then the dashboard logic and the
 * reminder use case. Private getters assemble those two objects by reading shared services from
 * NetComponent and passing them to the modules' provide methods. No object is kept between calls,
 * so every inject call runs the whole chain again, and a null returned by NetComponent stops it
 * with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart.RadarChartDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreListDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedDataInterface;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.features.aiassistant.AiGatewayCardsDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderData;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderRepository;
import nhs.ibd.com.nhsibd.features.dtx_reminder.data.DtxReminderStorage;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule_ProvideDtxAlarmServiceFactory;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule_ProvideDtxReminderDataFactory;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule_ProvideDtxReminderRepositoryFactory;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule_ProvideDtxReminderStorageFactory;
import nhs.ibd.com.nhsibd.features.dtx_reminder.di.DtxReminderDIModule_ProvideDtxReminderUseCaseFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.CalproLogicInterface;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproDataRepositoryFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproDataStorageFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproLogicFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.CalproDIModule_ProvideCalproViewFactory;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataStorage;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.interfaces.FlareChecklistDataInterface;

public final class DaggerDashboardComponent implements DashboardComponent {
    /**
     * Supplies app-wide services to every getter: the API service, the failure handler, the Apollo
     * client, shared preferences and many repositories. Each value read from it is wrapped in
     * checkNotNull, so a null here fails at injection time rather than later inside the fragment.
     */
    private final NetComponent netComponent;

    /**
     * These module instances are passed as the first argument to each of their provide methods.
     * The Builder guarantees that none of them is null by the time they are stored.
     */
    private final DashboardDIModule dashboardDIModule;

    private final CalproDIModule calproDIModule;

    private final DtxReminderDIModule dtxReminderDIModule;

    /**
     * The constructor is private, so Builder.build is the only way to create an instance, and
     * build has already checked all four arguments. The parameter order differs from the field
     * order, but each value is stored in its matching field.
     */
    private DaggerDashboardComponent(DashboardDIModule dashboardDIModuleParam,
        DtxReminderDIModule dtxReminderDIModuleParam, CalproDIModule calproDIModuleParam,
        NetComponent netComponentParam) {
        this.netComponent = netComponentParam;
        this.dashboardDIModule = dashboardDIModuleParam;
        this.calproDIModule = calproDIModuleParam;
        this.dtxReminderDIModule = dtxReminderDIModuleParam;
    }

    /**
     * To use this component, set all four dependencies on the returned builder, then call build.
     * Until build runs, nothing is checked or created.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Most data getters below follow this pattern: the module receives the API service and the
     * failure handler. If NetComponent returns null for either, checkNotNull throws a
     * NullPointerException carrying the quoted message.
     */
    private MoodsDataInterface getMoodsDataInterface() {
        return DashboardDIModule_ProvideMoodsDataInterfaceFactory.provideMoodsDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private AppointmentDataInterface getAppointmentDataInterface() {
        return DashboardDIModule_ProvideAppointmentDataInterfaceFactory.provideAppointmentDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This getter also needs a medication helper, which comes straight from the dashboard module
     * with no input from NetComponent.
     */
    private MedicationDataInterface getMedicationDataInterface() {
        return DashboardDIModule_ProvideMedicationDataInterfaceFactory.provideMedicationDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"), DashboardDIModule_ProvideMedicationUtilsFactory.provideMedicationUtils(dashboardDIModule));
    }

    private WellnessDataInterface getWellnessDataInterface() {
        return DashboardDIModule_ProvideWellnessDataInterfaceFactory.provideWellnessDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private SelectMedicalConditionDataInterface getSelectMedicalConditionDataInterface() {
        return DashboardDIModule_ProvideSelectMedicalDataInterfaceFactory.provideSelectMedicalDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private AllProgrammesDataInterface getAllProgrammesDataInterface() {
        // Besides the API service and the failure handler, this getter needs the Apollo client.
        // The wellness score list getter below needs the same three inputs.
        return DashboardDIModule_ProvideProgramDataInterfaceFactory.provideProgramDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apolloClient(), "Cannot return null from a non-@Nullable component method"));
    }

    private FeedDataInterface getFeedDataInterface() {
        return DashboardDIModule_ProvideFeedDataInterfaceFactory.provideFeedDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private CarePlanDataRepository getCarePlanDataRepository() {
        // Only the API service is passed here, with no failure handler. The AI gateway cards
        // getter follows the same pattern.
        return DashboardDIModule_ProvideCarePlanDataRepositoryFactory.provideCarePlanDataRepository(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * First link of the calpro chain: a storage built on the shared preferences. The repository
     * getter below depends on it.
     */
    private CalproDataStorage getCalproDataStorage() {
        return CalproDIModule_ProvideCalproDataStorageFactory.provideCalproDataStorage(calproDIModule, Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the API service with the storage returned by getCalproDataStorage, so calling this
     * getter also runs the storage getter.
     */
    private CalproDataRepository getCalproDataRepository() {
        return CalproDIModule_ProvideCalproDataRepositoryFactory.provideCalproDataRepository(calproDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), getCalproDataStorage());
    }

    /**
     * Top of the calpro chain. It pairs the module's view with the repository, so one call runs
     * all three calpro getters, in the order storage, repository, logic.
     */
    private CalproLogicInterface getCalproLogicInterface() {
        return CalproDIModule_ProvideCalproLogicFactory.provideCalproLogic(calproDIModule, CalproDIModule_ProvideCalproViewFactory.provideCalproView(calproDIModule), getCalproDataRepository());
    }

    private StoolDataInterface getStoolDataInterface() {
        return DashboardDIModule_ProvideStoolDataInterfaceFactory.provideStoolDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private WellnessScoreDataInterface getWellnessScoreDataInterface() {
        return DashboardDIModule_ProvideWellnessScoreInterfaceFactory.provideWellnessScoreInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private WellnessScoreListDataInterface getWellnessScoreListDataInterface() {
        // Uses the same three inputs as the programmes getter, including the Apollo client.
        return DashboardDIModule_ProvideWellnessScoreListInterfaceFactory.provideWellnessScoreListInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apolloClient(), "Cannot return null from a non-@Nullable component method"));
    }

    private RadarChartDataInterface getRadarChartDataInterface() {
        return DashboardDIModule_ProvideRadarChartDataInterfaceFactory.provideRadarChartDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private FlareChecklistDataInterface getFlareChecklistDataInterface() {
        return DashboardDIModule_ProvideFlareChecklistDataInterfaceFactory.provideFlareChecklistDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
    }

    private AiGatewayCardsDataInterface getAiGatewayCardsDataInterface() {
        return DashboardDIModule_ProvideAiGatewayCardsDataInterfaceFactory.provideAiGatewayCardsDataInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembles the fragment's main logic from many NetComponent services and every data getter
     * above. Java evaluates arguments left to right, so the getters and null checks run in the
     * order listed, and a null anywhere aborts before the module's provide method is reached. The
     * Google Fit manager comes from the module alone. A new dependency must be added here in the
     * position the provide method's signature expects.
     */
    private DashboardLogicInterface getDashboardLogicInterface() {
        return DashboardDIModule_ProvidesMySummaryLogicInterfaceFactory.providesMySummaryLogicInterface(dashboardDIModule, Preconditions.checkNotNull(netComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userMedicalConditionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), getMoodsDataInterface(), getAppointmentDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), getMedicationDataInterface(), getWellnessDataInterface(), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), getSelectMedicalConditionDataInterface(), Preconditions.checkNotNull(netComponent.moodsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trackersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.wellnessRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.loadScreenStorageInterface(), "Cannot return null from a non-@Nullable component method"), getAllProgrammesDataInterface(), Preconditions.checkNotNull(netComponent.programmeEnrolledRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(), "Cannot return null from a non-@Nullable component method"), getFeedDataInterface(), DashboardDIModule_ProvideGoogleFitManagerFactory.provideGoogleFitManager(dashboardDIModule), Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), getCarePlanDataRepository(), getCalproLogicInterface(), getStoolDataInterface(), getWellnessScoreDataInterface(), getWellnessScoreListDataInterface(), getRadarChartDataInterface(), getFlareChecklistDataInterface(), getAiGatewayCardsDataInterface());
    }

    /**
     * Remote side of the reminder chain, built on the API service.
     */
    private DtxReminderData getDtxReminderData() {
        return DtxReminderDIModule_ProvideDtxReminderDataFactory.provideDtxReminderData(dtxReminderDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Local side of the reminder chain, built on the shared preferences.
     */
    private DtxReminderStorage getDtxReminderStorage() {
        return DtxReminderDIModule_ProvideDtxReminderStorageFactory.provideDtxReminderStorage(dtxReminderDIModule, Preconditions.checkNotNull(netComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Joins the remote data and the local storage into one repository. Each call runs both getters
     * above.
     */
    private DtxReminderRepository getDtxReminderRepository() {
        return DtxReminderDIModule_ProvideDtxReminderRepositoryFactory.provideDtxReminderRepository(dtxReminderDIModule, getDtxReminderData(), getDtxReminderStorage());
    }

    /**
     * Top of the reminder chain: it pairs the repository with the alarm service that the module
     * supplies without NetComponent input.
     */
    private DtxReminderUseCase getDtxReminderUseCase() {
        return DtxReminderDIModule_ProvideDtxReminderUseCaseFactory.provideDtxReminderUseCase(dtxReminderDIModule, getDtxReminderRepository(), DtxReminderDIModule_ProvideDtxAlarmServiceFactory.provideDtxAlarmService(dtxReminderDIModule));
    }

    /**
     * This is the only public injection entry point. The instance returned by the helper is not
     * needed here.
     */
    @Override
    public void inject(TodayFragment fragment) {
        injectTodayFragment(fragment);
    }

    /**
     * Fields are set from the base types down: the click listener factory, then the FHIR manager,
     * then the fragment's own members. Both the logic and the use case are requested again through
     * the getters on every call. Injecting the same fragment twice therefore overwrites its fields
     * with whatever the modules return the second time.
     */
    private TodayFragment injectTodayFragment(TodayFragment instance) {
        BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFhirFragment_MembersInjector.injectFhirManager(instance, Preconditions.checkNotNull(netComponent.fihrManager(), "Cannot return null from a non-@Nullable component method"));
        // This is the heaviest step. It runs the whole logic chain, including the calpro chain. If
        // any null check fails here, the base-class fields set above are already assigned, but the
        // later fields are not.
        TodayFragment_MembersInjector.injectLogic(instance, getDashboardLogicInterface());
        TodayFragment_MembersInjector.injectDtxReminderUseCase(instance, getDtxReminderUseCase());
        // The result launcher and the auth credentials are taken directly from NetComponent. The
        // credentials are also requested separately inside getDashboardLogicInterface, as a
        // separate call.
        TodayFragment_MembersInjector.injectActivityResultLauncher(instance, Preconditions.checkNotNull(netComponent.activityResultLauncher(), "Cannot return null from a non-@Nullable component method"));
        TodayFragment_MembersInjector.injectUserAuthCreds(instance, Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the four required inputs. They may be set in any order, and a later call to the
     * same setter replaces the earlier value.
     */
    public static final class Builder {
        private DashboardDIModule dashboardDIModule;

        private DtxReminderDIModule dtxReminderDIModule;

        private CalproDIModule calproDIModule;

        private NetComponent netComponent;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with a NullPointerException. The only way an input can
         * be missing at build time is if its setter was never called.
         */
        public Builder dashboardDIModule(DashboardDIModule dashboardDIModule) {
            this.dashboardDIModule = Preconditions.checkNotNull(dashboardDIModule);
            return this;
        }

        public Builder dtxReminderDIModule(DtxReminderDIModule dtxReminderDIModule) {
            this.dtxReminderDIModule = Preconditions.checkNotNull(dtxReminderDIModule);
            return this;
        }

        public Builder calproDIModule(CalproDIModule calproDIModule) {
            this.calproDIModule = Preconditions.checkNotNull(calproDIModule);
            return this;
        }

        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }

        /**
         * Checks every input before creating the component, so a half-configured component is
         * never returned.
         */
        public DashboardComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when that
            // input was never set. The checks run in this order, so if several inputs are missing,
            // the dashboard module is reported first.
            Preconditions.checkBuilderRequirement(dashboardDIModule, DashboardDIModule.class);
            Preconditions.checkBuilderRequirement(dtxReminderDIModule, DtxReminderDIModule.class);
            Preconditions.checkBuilderRequirement(calproDIModule, CalproDIModule.class);
            Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
            // Argument order here follows the private constructor, not the setter or field order.
            return new DaggerDashboardComponent(dashboardDIModule, dtxReminderDIModule, calproDIModule, netComponent);
        }
    }
}
