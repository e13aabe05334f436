/*
 * Builds the dashboard's DashboardLogicInterface for Dagger. The factory keeps the
 * DashboardDIModule and one javax.inject.Provider per dependency. Each get() call asks every
 * provider for a value and hands all of them to the module's providesMySummaryLogicInterface. The
 * constructor and the static create only store providers, so no dependency is resolved until get()
 * runs. Both get() and direct callers go through the static providesMySummaryLogicInterface, which
 * calls the module and rejects a null result. Arguments are matched by position throughout, so the
 * order here must follow the module method's parameter list.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.aiassistant.AiGatewayCardsDataInterface;
import nhs.ibd.com.nhsibd.features.carePlan.data.CarePlanDataRepository;
import nhs.ibd.com.nhsibd.features.google_fit.GoogleFitManager;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.CalproLogicInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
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
import nhs.ibd.com.nhsibd.shared.interfaces.FlareChecklistDataInterface;

/**
 * Implements Dagger's Factory, so the component uses it as a Provider of DashboardLogicInterface.
 * It keeps no reference to anything it has built, so each get() goes through the module again.
 */
public final class DashboardDIModule_ProvidesMySummaryLogicInterfaceFactory implements Factory<DashboardLogicInterface> {
  /**
   * The module whose instance method does the real construction. It is kept here because that
   * method is not static and must be called on this object at every get().
   */
  private final DashboardDIModule module;

  /**
   * Each provider field is read only in get(), and each maps to one module parameter in
   * declaration order. Every parameter type here is distinct, so an argument placed in the wrong
   * slot fails to compile rather than silently swapping values. This one reaches the module as
   * profileStorageInterface.
   */
  private final Provider<ProfileRepository> profileStorageInterfaceProvider;

  /**
   * Reaches the module as usersMedicalConditionStorage; match it by the
   * UserMedicalConditionRepository type, because the field and parameter names differ.
   */
  private final Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider;

  /**
   * Supplies the AppointmentsUpcomingRepository that the module receives as appointmentsStorage.
   */
  private final Provider<AppointmentsUpcomingRepository> appointmentsStorageProvider;

  private final Provider<MoodsDataInterface> moodsDataInterfaceProvider;

  private final Provider<AppointmentDataInterface> appointmentDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * Passed on as the parameter spelled appointmentnotifiactionInterface in the static helper, so
   * search by type rather than by name when tracing it.
   */
  private final Provider<AppointmentNotificationsInterface> appointmentNotificationsInterfaceProvider;

  private final Provider<MedicationDataInterface> medicationDatInterfaceProvider;

  private final Provider<WellnessDataInterface> wellnessdataInterfaceProvider;

  /**
   * Supplies the MedicationsRepository that the module receives as medicationStorage.
   */
  private final Provider<MedicationsRepository> medicationStorageProvider;

  private final Provider<MedicationNotificationsInterface> medicationnotifiactionInterfaceProvider;

  /**
   * Supplies the SelectMedicalConditionDataInterface that reaches the module as the parameter
   * named data.
   */
  private final Provider<SelectMedicalConditionDataInterface> dataProvider;

  /**
   * Provider of TrackersRepository, passed on as the moodsRepository argument. The field name
   * suggests moods but the type is the trackers repository, so go by the type when editing.
   */
  private final Provider<TrackersRepository> moodsRepositoryProvider;

  private final Provider<AllTrackersRepository> allTrackersRepositoryProvider;

  private final Provider<WellnessRepository> wellnessRepositoryProvider;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  private final Provider<AllProgrammesDataInterface> allprogramDataInterfaceProvider;

  /**
   * Supplies the ProgrammeEnrolledRepository that the module receives as programenrollrepo.
   */
  private final Provider<ProgrammeEnrolledRepository> programenrollrepoProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  private final Provider<FeedDataInterface> feedDataInterfaceProvider;

  private final Provider<GoogleFitManager> googleFitManagerProvider;

  /**
   * A raw SharedPreferences passed straight through to the module. Which preferences it holds
   * depends on how the graph binds SharedPreferences, not on anything in this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CarePlanDataRepository> carePlanDataRepositoryProvider;

  private final Provider<CalproLogicInterface> calproLogicInterfaceProvider;

  private final Provider<StoolDataInterface> stoolDataInterfaceProvider;

  private final Provider<WellnessScoreDataInterface> wellnessScoreDataInterfaceProvider;

  private final Provider<WellnessScoreListDataInterface> wellnessScoreListDataInterfaceProvider;

  private final Provider<RadarChartDataInterface> radarChartDataInterfaceProvider;

  private final Provider<FlareChecklistDataInterface> flareChecklistDataInterfaceProvider;

  private final Provider<AiGatewayCardsDataInterface> aiGatewayCardsDataInterfaceProvider;

  /**
   * Only stores references and calls no provider, so building the factory never triggers
   * dependency construction. A null provider is not detected here; get() throws
   * NullPointerException when it dereferences it.
   */
  public DashboardDIModule_ProvidesMySummaryLogicInterfaceFactory(DashboardDIModule module,
      Provider<ProfileRepository> profileStorageInterfaceProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<AppointmentsUpcomingRepository> appointmentsStorageProvider,
      Provider<MoodsDataInterface> moodsDataInterfaceProvider,
      Provider<AppointmentDataInterface> appointmentDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationsInterfaceProvider,
      Provider<MedicationDataInterface> medicationDatInterfaceProvider,
      Provider<WellnessDataInterface> wellnessdataInterfaceProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<MedicationNotificationsInterface> medicationnotifiactionInterfaceProvider,
      Provider<SelectMedicalConditionDataInterface> dataProvider,
      Provider<TrackersRepository> moodsRepositoryProvider,
      Provider<AllTrackersRepository> allTrackersRepositoryProvider,
      Provider<WellnessRepository> wellnessRepositoryProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<AllProgrammesDataInterface> allprogramDataInterfaceProvider,
      Provider<ProgrammeEnrolledRepository> programenrollrepoProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<FeedDataInterface> feedDataInterfaceProvider,
      Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider,
      Provider<CalproLogicInterface> calproLogicInterfaceProvider,
      Provider<StoolDataInterface> stoolDataInterfaceProvider,
      Provider<WellnessScoreDataInterface> wellnessScoreDataInterfaceProvider,
      Provider<WellnessScoreListDataInterface> wellnessScoreListDataInterfaceProvider,
      Provider<RadarChartDataInterface> radarChartDataInterfaceProvider,
      Provider<FlareChecklistDataInterface> flareChecklistDataInterfaceProvider,
      Provider<AiGatewayCardsDataInterface> aiGatewayCardsDataInterfaceProvider) {
    // Assignment order has no effect because nothing is read until get(); what matters is that
    // every final field is set before the constructor returns.
    this.module = module;
    this.profileStorageInterfaceProvider = profileStorageInterfaceProvider;
    this.usersMedicalConditionStorageProvider = usersMedicalConditionStorageProvider;
    this.appointmentsStorageProvider = appointmentsStorageProvider;
    this.moodsDataInterfaceProvider = moodsDataInterfaceProvider;
    this.appointmentDataInterfaceProvider = appointmentDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.appointmentNotificationsInterfaceProvider = appointmentNotificationsInterfaceProvider;
    this.medicationDatInterfaceProvider = medicationDatInterfaceProvider;
    this.wellnessdataInterfaceProvider = wellnessdataInterfaceProvider;
    this.medicationStorageProvider = medicationStorageProvider;
    this.medicationnotifiactionInterfaceProvider = medicationnotifiactionInterfaceProvider;
    this.dataProvider = dataProvider;
    this.moodsRepositoryProvider = moodsRepositoryProvider;
    this.allTrackersRepositoryProvider = allTrackersRepositoryProvider;
    this.wellnessRepositoryProvider = wellnessRepositoryProvider;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
    this.allprogramDataInterfaceProvider = allprogramDataInterfaceProvider;
    this.programenrollrepoProvider = programenrollrepoProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
    this.feedDataInterfaceProvider = feedDataInterfaceProvider;
    this.googleFitManagerProvider = googleFitManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.carePlanDataRepositoryProvider = carePlanDataRepositoryProvider;
    this.calproLogicInterfaceProvider = calproLogicInterfaceProvider;
    this.stoolDataInterfaceProvider = stoolDataInterfaceProvider;
    this.wellnessScoreDataInterfaceProvider = wellnessScoreDataInterfaceProvider;
    this.wellnessScoreListDataInterfaceProvider = wellnessScoreListDataInterfaceProvider;
    this.radarChartDataInterfaceProvider = radarChartDataInterfaceProvider;
    this.flareChecklistDataInterfaceProvider = flareChecklistDataInterfaceProvider;
    this.aiGatewayCardsDataInterfaceProvider = aiGatewayCardsDataInterfaceProvider;
  }

  /**
   * Runs each time the component needs a DashboardLogicInterface, so the whole dependency set is
   * resolved at that moment rather than when the factory is built.
   */
  @Override
  public DashboardLogicInterface get() {
    // Java evaluates these arguments left to right, so the providers are asked in exactly this
    // order on every call. If one throws, the providers after it are never called and no logic
    // object is made. Nothing is cached between calls, so a second get() asks every provider again
    // and calls the module a second time.
    return providesMySummaryLogicInterface(module, profileStorageInterfaceProvider.get(), usersMedicalConditionStorageProvider.get(), appointmentsStorageProvider.get(), moodsDataInterfaceProvider.get(), appointmentDataInterfaceProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get(), appointmentNotificationsInterfaceProvider.get(), medicationDatInterfaceProvider.get(), wellnessdataInterfaceProvider.get(), medicationStorageProvider.get(), medicationnotifiactionInterfaceProvider.get(), dataProvider.get(), moodsRepositoryProvider.get(), allTrackersRepositoryProvider.get(), wellnessRepositoryProvider.get(), loadScreenStorageInterfaceProvider.get(), allprogramDataInterfaceProvider.get(), programenrollrepoProvider.get(), infoModelFactoryProvider.get(), feedDataInterfaceProvider.get(), googleFitManagerProvider.get(), sharedPreferencesProvider.get(), carePlanDataRepositoryProvider.get(), calproLogicInterfaceProvider.get(), stoolDataInterfaceProvider.get(), wellnessScoreDataInterfaceProvider.get(), wellnessScoreListDataInterfaceProvider.get(), radarChartDataInterfaceProvider.get(), flareChecklistDataInterfaceProvider.get(), aiGatewayCardsDataInterfaceProvider.get());
  }

  /**
   * Static entry point with the same parameter list as the constructor. It adds no checks or
   * caching, so its result behaves exactly like one made with new.
   */
  public static DashboardDIModule_ProvidesMySummaryLogicInterfaceFactory create(
      DashboardDIModule module,
      Provider<ProfileRepository> profileStorageInterfaceProvider,
      Provider<UserMedicalConditionRepository> usersMedicalConditionStorageProvider,
      Provider<AppointmentsUpcomingRepository> appointmentsStorageProvider,
      Provider<MoodsDataInterface> moodsDataInterfaceProvider,
      Provider<AppointmentDataInterface> appointmentDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationsInterfaceProvider,
      Provider<MedicationDataInterface> medicationDatInterfaceProvider,
      Provider<WellnessDataInterface> wellnessdataInterfaceProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<MedicationNotificationsInterface> medicationnotifiactionInterfaceProvider,
      Provider<SelectMedicalConditionDataInterface> dataProvider,
      Provider<TrackersRepository> moodsRepositoryProvider,
      Provider<AllTrackersRepository> allTrackersRepositoryProvider,
      Provider<WellnessRepository> wellnessRepositoryProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider,
      Provider<AllProgrammesDataInterface> allprogramDataInterfaceProvider,
      Provider<ProgrammeEnrolledRepository> programenrollrepoProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<FeedDataInterface> feedDataInterfaceProvider,
      Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CarePlanDataRepository> carePlanDataRepositoryProvider,
      Provider<CalproLogicInterface> calproLogicInterfaceProvider,
      Provider<StoolDataInterface> stoolDataInterfaceProvider,
      Provider<WellnessScoreDataInterface> wellnessScoreDataInterfaceProvider,
      Provider<WellnessScoreListDataInterface> wellnessScoreListDataInterfaceProvider,
      Provider<RadarChartDataInterface> radarChartDataInterfaceProvider,
      Provider<FlareChecklistDataInterface> flareChecklistDataInterfaceProvider,
      Provider<AiGatewayCardsDataInterface> aiGatewayCardsDataInterfaceProvider) {
    // Forwards each provider to the constructor in the same position, so any new dependency has to
    // be inserted at the same index here, in the constructor, in get() and in the static helper.
    return new DashboardDIModule_ProvidesMySummaryLogicInterfaceFactory(module, profileStorageInterfaceProvider, usersMedicalConditionStorageProvider, appointmentsStorageProvider, moodsDataInterfaceProvider, appointmentDataInterfaceProvider, userAuthCredsProvider, messageFactoryProvider, appointmentNotificationsInterfaceProvider, medicationDatInterfaceProvider, wellnessdataInterfaceProvider, medicationStorageProvider, medicationnotifiactionInterfaceProvider, dataProvider, moodsRepositoryProvider, allTrackersRepositoryProvider, wellnessRepositoryProvider, loadScreenStorageInterfaceProvider, allprogramDataInterfaceProvider, programenrollrepoProvider, infoModelFactoryProvider, feedDataInterfaceProvider, googleFitManagerProvider, sharedPreferencesProvider, carePlanDataRepositoryProvider, calproLogicInterfaceProvider, stoolDataInterfaceProvider, wellnessScoreDataInterfaceProvider, wellnessScoreListDataInterfaceProvider, radarChartDataInterfaceProvider, flareChecklistDataInterfaceProvider, aiGatewayCardsDataInterfaceProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller can build the logic object
   * without wrapping each dependency in a Provider. get() is this call with every provider's
   * current value filled in.
   */
  public static DashboardLogicInterface providesMySummaryLogicInterface(DashboardDIModule module,
      ProfileRepository profileStorageInterface,
      UserMedicalConditionRepository usersMedicalConditionStorage,
      AppointmentsUpcomingRepository appointmentsStorage, MoodsDataInterface moodsDataInterface,
      AppointmentDataInterface appointmentDataInterface, UserAuthCredsInterface userAuthCreds,
      MessageFactory messageFactory,
      AppointmentNotificationsInterface appointmentnotifiactionInterface,
      MedicationDataInterface medicationDatInterface, WellnessDataInterface wellnessdataInterface,
      MedicationsRepository medicationStorage,
      MedicationNotificationsInterface medicationnotifiactionInterface,
      SelectMedicalConditionDataInterface data, TrackersRepository moodsRepository,
      AllTrackersRepository allTrackersRepository, WellnessRepository wellnessRepository,
      LoadScreenStorageInterface loadScreenStorageInterface,
      AllProgrammesDataInterface allprogramDataInterface,
      ProgrammeEnrolledRepository programenrollrepo, InfoModelFactory infoModelFactory,
      FeedDataInterface feedDataInterface, GoogleFitManager googleFitManager,
      SharedPreferences sharedPreferences, CarePlanDataRepository carePlanDataRepository,
      CalproLogicInterface calproLogicInterface, StoolDataInterface stoolDataInterface, WellnessScoreDataInterface wellnessScoreDataInterface, WellnessScoreListDataInterface wellnessScoreListDataInterface, RadarChartDataInterface radarChartDataInterface, FlareChecklistDataInterface flareChecklistDataInterface, AiGatewayCardsDataInterface aiGatewayCardsDataInterface) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message, so get() never returns null. The module's own arguments are not null-checked
    // here; any null a provider yields is passed straight through.
    return Preconditions.checkNotNull(module.providesMySummaryLogicInterface(profileStorageInterface, usersMedicalConditionStorage, appointmentsStorage, moodsDataInterface, appointmentDataInterface, userAuthCreds, messageFactory, appointmentnotifiactionInterface, medicationDatInterface, wellnessdataInterface, medicationStorage, medicationnotifiactionInterface, data, moodsRepository, allTrackersRepository, wellnessRepository, loadScreenStorageInterface, allprogramDataInterface, programenrollrepo, infoModelFactory, feedDataInterface, googleFitManager, sharedPreferences, carePlanDataRepository, calproLogicInterface, stoolDataInterface, wellnessScoreDataInterface, wellnessScoreListDataInterface, radarChartDataInterface, flareChecklistDataInterface, aiGatewayCardsDataInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
