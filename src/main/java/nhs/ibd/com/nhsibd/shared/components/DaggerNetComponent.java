/*
 * Wires the app's storage, network, notification, FHIR and deep-link services into one object
 * graph, built from three module instances through the nested Builder. Builder.build checks that
 * all three modules are set, then the private constructor runs initialize once. initialize wraps
 * every module factory in a Dagger DoubleCheck provider, so no service object is created there;
 * each one is built on its first get() and the same instance is returned after that. Providers are
 * passed into other factories, so initialize must assign each provider before any later line that
 * takes it. The accessor methods return these cached instances, and the inject methods copy them
 * into fields of activities, fragments and a boot receiver.
 */
package nhs.ibd.com.nhsibd.shared.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolActivity;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.AdditionalTrackersDialogFragment;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.AdditionalTrackersDialogFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.FingerPrintAuthentication.FingerPrintActivity;
import nhs.ibd.com.nhsibd.features.FingerPrintAuthentication.FingerPrintActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence.CustomRecurrenceActivity;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence.CustomRecurrenceActivity_MembersInjector;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses.MyTeamTabFragment;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses.MyTeamTabFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.SetNotificationsOnDeviceBootReceiver;
import nhs.ibd.com.nhsibd.features.Notifications.SetNotificationsOnDeviceBootReceiver_MembersInjector;
import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkExtractDataUseCase;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils.DeepLinkItemExtractorService;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.DI.AppModule;
import nhs.ibd.com.nhsibd.shared.DI.AppModule_ProvideApplicationFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_GetApolloClientFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideActivityResultLauncherFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideApiFailureFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideApiNotifyServiceFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideApiServiceFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideContextFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideCreateNotificationsInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideDeepLinkHandlerUseCaseFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideDisableFieldClickListenerFactoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideEditDisablerFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideGsonFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideHttpCacheFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideMedicationNotificationsInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideMessageFactoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideOkhttpClientFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideRetrofitFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideStoredArraysFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvideValidationFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvidesDeepLinkExtractDataUseCaseFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvidesDeepLinkItemExtractorServiceFactory;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule_ProvidesInfoModelFactoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_GetAppointmentDBFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideAppExecutorsFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideClearStorageInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideDataSyncStorageInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideEncryptedStorageInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideFcmStorageInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideFingerPrintStorageInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideLoadScreenStorageInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideRegProfileStorageInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideUserAuthCredsInterfaceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesAllMessagesRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesAllProgrammesRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesAppointmentsPastRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesAppointmentsRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesBloodRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesConditionOperationTypeFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesConditionsRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesDeepLinkCacheServiceFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesFeedsFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesHospitalRepoFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesHospitalStaffRepoFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesMedicalConditionHIstoryRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesMedicationsRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesMessageRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesMoodsRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesProfileRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesProgrammesEnrolledRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesProgrammesSubscriptionRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesRoomDatabaseFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesSharedPreferencesFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesStarredMessagesRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesTrackersRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesTrustRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesUnreadMessagesRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesUserMedicalConditionRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesWellnessRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvideslibraryRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesnotesRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule_ProvidesnotificationRepositoryFactory;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessRepository;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.fhir.FhirManager;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirActivity_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment;
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each NetComponent accessor reads exactly one provider field, and each inject overload delegates
 * to a private helper. Because every provider is memoized per component, two calls to the same
 * accessor on one component return the same object. Two components built separately do not share
 * instances.
 */
public final class DaggerNetComponent implements NetComponent {
  /**
   * Holds the fingerprint storage binding that fingerprintStorageInterface() returns and that
   * injectFingerPrintActivity hands to the activity. It is assigned on the first line of
   * initialize, together with the preferences provider it depends on.
   */
  private Provider<FingerPrintStorageInterface> provideFingerPrintStorageInterfaceProvider;

  /**
   * This field is assigned inside the first statement of initialize, not on a line of its own.
   * Every later binding that reads preferences receives this same provider, so all of them see one
   * SharedPreferences instance.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<ProfileRepository> providesProfileRepositoryProvider;

  /**
   * Executor holder passed to every Room-backed repository factory. It must be assigned before any
   * repository provider is created.
   */
  private Provider<AppExecutors> provideAppExecutorsProvider;

  private Provider<MedicationsRepository> providesMedicationsRepositoryProvider;

  private Provider<StoredArrays> provideStoredArraysProvider;

  private Provider<UserAuthCredsInterface> provideUserAuthCredsInterfaceProvider;

  private Provider<MedicationNotificationsInterface> provideMedicationNotificationsInterfaceProvider;

  private Provider<AppointmentsUpcomingRepository> providesAppointmentsRepositoryProvider;

  private Provider<AppointmentNotificationsInterface> provideCreateNotificationsInterfaceProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ApiNotifyService> provideApiNotifyServiceProvider;

  private Provider<ApolloClient> getApolloClientProvider;

  private Provider<ApiFailure> provideApiFailureProvider;

  private Provider<Validation> provideValidationProvider;

  private Provider<MessageFactory> provideMessageFactoryProvider;

  private Provider<ClearStorageInterface> provideClearStorageInterfaceProvider;

  private Provider<LoadScreenStorageInterface> provideLoadScreenStorageInterfaceProvider;

  private Provider<RegisterProfileStorageInterface> provideRegProfileStorageInterfaceProvider;

  private Provider<DataSyncStorageInterface> provideDataSyncStorageInterfaceProvider;

  private Provider<EncryptedStorageInterface> provideEncryptedStorageInterfaceProvider;

  private Provider<FcmStorageInterface> provideFcmStorageInterfaceProvider;

  /**
   * DAO binding derived from the memoized database provider, so it is obtained from the same
   * MyDatabase instance that the repositories use.
   */
  private Provider<AppointmentUpcomingDAO> getAppointmentDBProvider;

  /**
   * Database binding shared by the DAO and every repository factory in initialize. Because of
   * DoubleCheck, the database object is built only when the first consumer calls get(), not when
   * the component is constructed.
   */
  private Provider<MyDatabase> providesRoomDatabaseProvider;

  private Provider<ConditionOperationTypeRepository> providesConditionOperationTypeProvider;

  private Provider<FeedsRepository> providesFeedsProvider;

  private Provider<HospitalRepository> providesHospitalRepoProvider;

  private Provider<HospitalStaffRepository> providesHospitalStaffRepoProvider;

  private Provider<TrustRepository> providesTrustRepositoryProvider;

  private Provider<UserMedicalConditionRepository> providesUserMedicalConditionRepositoryProvider;

  private Provider<TrackersRepository> providesMoodsRepositoryProvider;

  private Provider<AllTrackersRepository> providesTrackersRepositoryProvider;

  private Provider<WellnessRepository> providesWellnessRepositoryProvider;

  private Provider<ConditionsRepository> providesConditionsRepositoryProvider;

  private Provider<MessageTeamRepository> providesMessageRepositoryProvider;

  private Provider<MedicalConditionHIstoryRepository> providesMedicalConditionHIstoryRepositoryProvider;

  private Provider<AppointmentsPastRepository> providesAppointmentsPastRepositoryProvider;

  private Provider<StarredMessagesRepository> providesStarredMessagesRepositoryProvider;

  private Provider<AllMessagesRepository> providesAllMessagesRepositoryProvider;

  private Provider<UnreadMessagesRepository> providesUnreadMessagesRepositoryProvider;

  private Provider<NotesRepository> providesnotesRepositoryProvider;

  private Provider<NotificationsMedicationRepository> providesnotificationRepositoryProvider;

  private Provider<LibraryRepository> provideslibraryRepositoryProvider;

  private Provider<BloodsRepository> providesBloodRepositoryProvider;

  private Provider<AllProgrammesRepository> providesAllProgrammesRepositoryProvider;

  private Provider<ProgramSubscriptionRepository> providesProgrammesSubscriptionRepositoryProvider;

  private Provider<ProgrammeEnrolledRepository> providesProgrammesEnrolledRepositoryProvider;

  private Provider<ActivityResultLauncherWrapper> provideActivityResultLauncherProvider;

  /**
   * Holds the FhirManager binding under this field name. The same provider backs fihrManager() and
   * both FHIR base-class injectors, so all three hand out one instance.
   */
  private Provider<FhirManager> provideEditDisablerProvider;

  private Provider<DisableFieldClickListenerFactory> provideDisableFieldClickListenerFactoryProvider;

  private Provider<DeepLinkCacheService> providesDeepLinkCacheServiceProvider;

  private Provider<DeepLinkManager> provideDeepLinkHandlerUseCaseProvider;

  private Provider<DeepLinkItemExtractorService> providesDeepLinkItemExtractorServiceProvider;

  private Provider<DeepLinkExtractDataUseCase> providesDeepLinkExtractDataUseCaseProvider;

  private Provider<InfoModelFactory> providesInfoModelFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * HTTP cache binding built from the Application supplied by AppModule; it feeds the OkHttpClient
   * provider.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Client binding shared by the Retrofit provider and the Apollo provider, so REST and GraphQL
   * calls run through one OkHttpClient instance and its cache.
   */
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * Retrofit binding built from Gson and the shared client. Both ApiService and ApiNotifyService
   * are created from the one Retrofit instance it yields.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Only Builder.build calls this constructor, and build runs only after all three modules have
   * been checked as non-null. All provider wiring happens in initialize, so the component is fully
   * usable as soon as the constructor returns.
   */
  private DaggerNetComponent(AppModule appModuleParam, SharedDIModule sharedDIModuleParam,
      StorageDIModule storageDIModuleParam) {
    initialize(appModuleParam, sharedDIModuleParam, storageDIModuleParam);

  }

  /**
   * Returns a new Builder on each call. State set on one builder does not carry over to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates only provider wrappers. No repository, client or database is built here, so this
   * method is cheap and touches no disk or network. The statement order is a dependency order: a
   * factory holds the provider it is given, so passing a field that is still null would leave that
   * factory with a null provider, which fails later on get(). Any new binding must be placed after
   * every provider it consumes.
   */
  private void initialize(final AppModule appModuleParam, final SharedDIModule sharedDIModuleParam,
      final StorageDIModule storageDIModuleParam) {
    this.provideFingerPrintStorageInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideFingerPrintStorageInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider = DoubleCheck.provider(StorageDIModule_ProvidesSharedPreferencesFactory.create(storageDIModuleParam))));
    this.provideStoredArraysProvider = DoubleCheck.provider(SharedDIModule_ProvideStoredArraysFactory.create(sharedDIModuleParam));
    // Executors and the database are assigned here, ahead of the first repository on the next
    // lines, because almost every repository factory takes both.
    this.provideAppExecutorsProvider = DoubleCheck.provider(StorageDIModule_ProvideAppExecutorsFactory.create(storageDIModuleParam));
    this.providesRoomDatabaseProvider = DoubleCheck.provider(StorageDIModule_ProvidesRoomDatabaseFactory.create(storageDIModuleParam));
    // The medication repository takes the executors and the database assigned just above. It is
    // later injected into the boot receiver and returned by medicationRepository().
    this.providesMedicationsRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesMedicationsRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    // The profile repository needs preferences, executors and the database, all assigned earlier.
    // It must precede the auth-credentials binding on the next line and the FhirManager binding,
    // both of which take it.
    this.providesProfileRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesProfileRepositoryFactory.create(storageDIModuleParam, providesSharedPreferencesProvider, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    // User auth credentials are built from preferences and the profile repository. Both
    // notification interfaces and two inject helpers depend on this binding, so it sits before
    // them.
    this.provideUserAuthCredsInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideUserAuthCredsInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider, providesProfileRepositoryProvider));
    // The medication notifications interface takes only the auth-credentials provider. A first
    // get() on it therefore creates, if not yet built, preferences, executors, the database, the
    // profile repository and the credentials object, in that chain.
    this.provideMedicationNotificationsInterfaceProvider = DoubleCheck.provider(SharedDIModule_ProvideMedicationNotificationsInterfaceFactory.create(sharedDIModuleParam, provideUserAuthCredsInterfaceProvider));
    this.providesAppointmentsRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesAppointmentsRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    // The appointment notifications interface uses the same credentials provider as the medication
    // one, so both receive one shared credentials instance.
    this.provideCreateNotificationsInterfaceProvider = DoubleCheck.provider(SharedDIModule_ProvideCreateNotificationsInterfaceFactory.create(sharedDIModuleParam, provideUserAuthCredsInterfaceProvider));
    // FhirManager is built from the profile repository, so requesting it can also create the
    // database and executors on first use.
    this.provideEditDisablerProvider = DoubleCheck.provider(SharedDIModule_ProvideEditDisablerFactory.create(sharedDIModuleParam, providesProfileRepositoryProvider));
    // The click-listener factory has no binding inputs; its one instance is shared by the FHIR
    // activity and both fragment injectors.
    this.provideDisableFieldClickListenerFactoryProvider = DoubleCheck.provider(SharedDIModule_ProvideDisableFieldClickListenerFactoryFactory.create(sharedDIModuleParam));
    this.providesInfoModelFactoryProvider = DoubleCheck.provider(SharedDIModule_ProvidesInfoModelFactoryFactory.create(sharedDIModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(SharedDIModule_ProvideGsonFactory.create(sharedDIModuleParam));
    // The Application provider comes from AppModule, the only binding here that uses that module.
    // The HTTP cache on the next line needs it.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideHttpCacheProvider = DoubleCheck.provider(SharedDIModule_ProvideHttpCacheFactory.create(sharedDIModuleParam, provideApplicationProvider));
    // The context binding takes only the shared module instance and no other provider.
    this.provideContextProvider = DoubleCheck.provider(SharedDIModule_ProvideContextFactory.create(sharedDIModuleParam));
    this.provideOkhttpClientProvider = DoubleCheck.provider(SharedDIModule_ProvideOkhttpClientFactory.create(sharedDIModuleParam, provideHttpCacheProvider, providesSharedPreferencesProvider, provideContextProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(SharedDIModule_ProvideRetrofitFactory.create(sharedDIModuleParam, provideGsonProvider, provideOkhttpClientProvider));
    // Both API services are built from the same memoized Retrofit. The first of apiService() or
    // apiNotifyService() creates Retrofit, and the second reuses it.
    this.provideApiServiceProvider = DoubleCheck.provider(SharedDIModule_ProvideApiServiceFactory.create(sharedDIModuleParam, provideRetrofitProvider));
    this.provideApiNotifyServiceProvider = DoubleCheck.provider(SharedDIModule_ProvideApiNotifyServiceFactory.create(sharedDIModuleParam, provideRetrofitProvider));
    // Apollo receives the same client provider as Retrofit, so it shares the HTTP cache and any
    // configuration the client was built with.
    this.getApolloClientProvider = DoubleCheck.provider(SharedDIModule_GetApolloClientFactory.create(sharedDIModuleParam, provideOkhttpClientProvider));
    // These three bindings take no other provider, so their position in initialize is free. They
    // are still memoized, so each accessor returns one instance.
    this.provideApiFailureProvider = DoubleCheck.provider(SharedDIModule_ProvideApiFailureFactory.create(sharedDIModuleParam));
    this.provideValidationProvider = DoubleCheck.provider(SharedDIModule_ProvideValidationFactory.create(sharedDIModuleParam));
    this.provideMessageFactoryProvider = DoubleCheck.provider(SharedDIModule_ProvideMessageFactoryFactory.create(sharedDIModuleParam));
    // Six storage interfaces, here and on the following lines, each take the single preferences
    // provider. They therefore all read and write the same SharedPreferences object.
    this.provideClearStorageInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideClearStorageInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider));
    this.provideLoadScreenStorageInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideLoadScreenStorageInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider));
    this.provideRegProfileStorageInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideRegProfileStorageInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider));
    this.provideDataSyncStorageInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideDataSyncStorageInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider));
    this.provideEncryptedStorageInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideEncryptedStorageInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider));
    this.provideFcmStorageInterfaceProvider = DoubleCheck.provider(StorageDIModule_ProvideFcmStorageInterfaceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider));
    this.getAppointmentDBProvider = DoubleCheck.provider(StorageDIModule_GetAppointmentDBFactory.create(storageDIModuleParam, providesRoomDatabaseProvider));
    this.providesConditionOperationTypeProvider = DoubleCheck.provider(StorageDIModule_ProvidesConditionOperationTypeFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesFeedsProvider = DoubleCheck.provider(StorageDIModule_ProvidesFeedsFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesHospitalRepoProvider = DoubleCheck.provider(StorageDIModule_ProvidesHospitalRepoFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesHospitalStaffRepoProvider = DoubleCheck.provider(StorageDIModule_ProvidesHospitalStaffRepoFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesTrustRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesTrustRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesUserMedicalConditionRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesUserMedicalConditionRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesMoodsRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesMoodsRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesTrackersRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesTrackersRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesWellnessRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesWellnessRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesConditionsRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesConditionsRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesMessageRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesMessageRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesMedicalConditionHIstoryRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesMedicalConditionHIstoryRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesAppointmentsPastRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesAppointmentsPastRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesStarredMessagesRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesStarredMessagesRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesAllMessagesRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesAllMessagesRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesUnreadMessagesRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesUnreadMessagesRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesnotesRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesnotesRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesnotificationRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesnotificationRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.provideslibraryRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvideslibraryRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesBloodRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesBloodRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesAllProgrammesRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesAllProgrammesRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesProgrammesSubscriptionRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesProgrammesSubscriptionRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    this.providesProgrammesEnrolledRepositoryProvider = DoubleCheck.provider(StorageDIModule_ProvidesProgrammesEnrolledRepositoryFactory.create(storageDIModuleParam, provideAppExecutorsProvider, providesRoomDatabaseProvider));
    // The launcher wrapper takes no inputs; as a memoized binding it is one object for the whole
    // component, returned by activityResultLauncher().
    this.provideActivityResultLauncherProvider = DoubleCheck.provider(SharedDIModule_ProvideActivityResultLauncherFactory.create(sharedDIModuleParam));
    // The deep-link cache is backed by the shared preferences. It must be assigned before the two
    // deep-link bindings below that take it.
    this.providesDeepLinkCacheServiceProvider = DoubleCheck.provider(StorageDIModule_ProvidesDeepLinkCacheServiceFactory.create(storageDIModuleParam, providesSharedPreferencesProvider));
    // DeepLinkManager wraps the cache service, so it and the extract use case work over the same
    // cache instance.
    this.provideDeepLinkHandlerUseCaseProvider = DoubleCheck.provider(SharedDIModule_ProvideDeepLinkHandlerUseCaseFactory.create(sharedDIModuleParam, providesDeepLinkCacheServiceProvider));
    this.providesDeepLinkItemExtractorServiceProvider = DoubleCheck.provider(SharedDIModule_ProvidesDeepLinkItemExtractorServiceFactory.create(sharedDIModuleParam));
    this.providesDeepLinkExtractDataUseCaseProvider = DoubleCheck.provider(SharedDIModule_ProvidesDeepLinkExtractDataUseCaseFactory.create(sharedDIModuleParam, providesDeepLinkCacheServiceProvider, providesDeepLinkItemExtractorServiceProvider));
  }

  /**
   * Overloads are chosen by the argument's static type. An object passed here receives only the
   * fields handled by injectFingerPrintActivity, and the call must come before the activity reads
   * its storage field.
   */
  @Override
  public void inject(FingerPrintActivity activity) {
    injectFingerPrintActivity(activity);
  }

  @Override
  public void inject(CustomRecurrenceActivity activity) {
    injectCustomRecurrenceActivity(activity);
  }

  /**
   * Fills the receiver's five fields with cached instances. On a fresh component this single call
   * can build the database, executors, preferences, profile repository and credentials chain.
   */
  @Override
  public void inject(SetNotificationsOnDeviceBootReceiver receiver) {
    injectSetNotificationsOnDeviceBootReceiver(receiver);
  }

  /**
   * A subclass passed through this overload gets only the two base-class fields set. Fields
   * declared on the subclass stay unset unless a dedicated overload is added.
   */
  @Override
  public void inject(BaseFhirActivity activity) {
    injectBaseFhirActivity(activity);
  }

  @Override
  public void inject(RegisterStoolActivity activity) {
    injectRegisterStoolActivity(activity);
  }

  @Override
  public void inject(MyTeamTabFragment fragment) {
    injectMyTeamTabFragment(fragment);
  }

  /**
   * As with the activity overload, the static type decides what is injected, so a subclass passed
   * as BaseFhirFragment receives only the base fragment and FHIR fields.
   */
  @Override
  public void inject(BaseFhirFragment fragment) {
    injectBaseFhirFragment(fragment);
  }

  @Override
  public void inject(AdditionalTrackersDialogFragment fragment) {
    injectAdditionalTrackersDialogFragment(fragment);
  }

  @Override
  public MedicationNotificationsInterface medictaionNotifictaionInterface() {
    return provideMedicationNotificationsInterfaceProvider.get();
  }

  @Override
  public AppointmentNotificationsInterface appointmentNotificationsInterface() {
    return provideCreateNotificationsInterfaceProvider.get();
  }

  @Override
  public ApiService apiService() {
    // The first call builds the networking chain: Gson, Application, cache, context, preferences,
    // client and Retrofit, then the service. Later calls return the stored service.
    return provideApiServiceProvider.get();
  }

  @Override
  public ApiNotifyService apiNotifyService() {
    return provideApiNotifyServiceProvider.get();
  }

  @Override
  public ApolloClient apolloClient() {
    // Returns the Apollo client that shares the OkHttpClient instance used by Retrofit. If the
    // client already exists from an API call, only Apollo itself is built.
    return getApolloClientProvider.get();
  }

  @Override
  public ApiFailure apiFailure() {
    return provideApiFailureProvider.get();
  }

  @Override
  public Validation validation() {
    return provideValidationProvider.get();
  }

  @Override
  public MessageFactory messageFactory() {
    return provideMessageFactoryProvider.get();
  }

  @Override
  public StoredArrays storedArrays() {
    return provideStoredArraysProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Returns the same SharedPreferences object held by every storage interface and the deep-link
    // cache, so writes through it are visible to them.
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public ProfileRepository profileRepository() {
    // Returns the instance also held by the credentials object and FhirManager, so all three see
    // one repository.
    return providesProfileRepositoryProvider.get();
  }

  @Override
  public UserAuthCredsInterface userAuthCredsInterface() {
    return provideUserAuthCredsInterfaceProvider.get();
  }

  @Override
  public ClearStorageInterface clearStorageInterface() {
    return provideClearStorageInterfaceProvider.get();
  }

  @Override
  public LoadScreenStorageInterface loadScreenStorageInterface() {
    return provideLoadScreenStorageInterfaceProvider.get();
  }

  @Override
  public RegisterProfileStorageInterface registerProfileStorageInterface() {
    return provideRegProfileStorageInterfaceProvider.get();
  }

  @Override
  public DataSyncStorageInterface dataSyncStorageInterface() {
    return provideDataSyncStorageInterfaceProvider.get();
  }

  @Override
  public FingerPrintStorageInterface fingerprintStorageInterface() {
    // Returns the same fingerprint storage object that injectFingerPrintActivity places into the
    // activity.
    return provideFingerPrintStorageInterfaceProvider.get();
  }

  @Override
  public EncryptedStorageInterface encyptedStorageInterface() {
    return provideEncryptedStorageInterfaceProvider.get();
  }

  @Override
  public FcmStorageInterface fcmStorageInterface() {
    return provideFcmStorageInterfaceProvider.get();
  }

  @Override
  public AppointmentUpcomingDAO appointmentDAO() {
    // Returns the DAO from the shared database. Calling it first opens that database for every
    // repository too.
    return getAppointmentDBProvider.get();
  }

  @Override
  public MyDatabase myDatabase() {
    // Returns the single database instance that every repository and the DAO were built from.
    return providesRoomDatabaseProvider.get();
  }

  @Override
  public AppExecutors appExecutors() {
    return provideAppExecutorsProvider.get();
  }

  @Override
  public AppointmentsUpcomingRepository appointmentsRepository() {
    // Returns the upcoming-appointments repository that the boot receiver also receives, so both
    // operate on one object.
    return providesAppointmentsRepositoryProvider.get();
  }

  @Override
  public ConditionOperationTypeRepository conditionOperationType() {
    return providesConditionOperationTypeProvider.get();
  }

  @Override
  public FeedsRepository feedsRepo() {
    return providesFeedsProvider.get();
  }

  @Override
  public HospitalRepository hospitalRepo() {
    return providesHospitalRepoProvider.get();
  }

  @Override
  public HospitalStaffRepository hospitalStaffRepo() {
    return providesHospitalStaffRepoProvider.get();
  }

  @Override
  public TrustRepository trustRepository() {
    return providesTrustRepositoryProvider.get();
  }

  @Override
  public UserMedicalConditionRepository userMedicalConditionRepository() {
    return providesUserMedicalConditionRepositoryProvider.get();
  }

  @Override
  public MedicationsRepository medicationRepository() {
    return providesMedicationsRepositoryProvider.get();
  }

  @Override
  public TrackersRepository moodsRepository() {
    return providesMoodsRepositoryProvider.get();
  }

  @Override
  public AllTrackersRepository trackersRepository() {
    return providesTrackersRepositoryProvider.get();
  }

  @Override
  public WellnessRepository wellnessRepository() {
    return providesWellnessRepositoryProvider.get();
  }

  @Override
  public ConditionsRepository conditionRepository() {
    return providesConditionsRepositoryProvider.get();
  }

  @Override
  public MessageTeamRepository messageTeamRepository() {
    return providesMessageRepositoryProvider.get();
  }

  @Override
  public MedicalConditionHIstoryRepository medicalhistoryRepository() {
    return providesMedicalConditionHIstoryRepositoryProvider.get();
  }

  @Override
  public AppointmentsPastRepository appointmentsPastRepository() {
    return providesAppointmentsPastRepositoryProvider.get();
  }

  @Override
  public StarredMessagesRepository starredMessagesRespository() {
    return providesStarredMessagesRepositoryProvider.get();
  }

  @Override
  public AllMessagesRepository allMessagesRepository() {
    return providesAllMessagesRepositoryProvider.get();
  }

  @Override
  public UnreadMessagesRepository unReadMessagesRepository() {
    return providesUnreadMessagesRepositoryProvider.get();
  }

  @Override
  public NotesRepository notesRepository() {
    return providesnotesRepositoryProvider.get();
  }

  @Override
  public NotificationsMedicationRepository notificationRepository() {
    return providesnotificationRepositoryProvider.get();
  }

  @Override
  public LibraryRepository libraryRepository() {
    return provideslibraryRepositoryProvider.get();
  }

  @Override
  public BloodsRepository bloodsRepository() {
    return providesBloodRepositoryProvider.get();
  }

  @Override
  public AllProgrammesRepository programmesRepository() {
    return providesAllProgrammesRepositoryProvider.get();
  }

  @Override
  public ProgramSubscriptionRepository programmesubscriptionRepository() {
    return providesProgrammesSubscriptionRepositoryProvider.get();
  }

  @Override
  public ProgrammeEnrolledRepository programmeEnrolledRepository() {
    return providesProgrammesEnrolledRepositoryProvider.get();
  }

  @Override
  public ActivityResultLauncherWrapper activityResultLauncher() {
    return provideActivityResultLauncherProvider.get();
  }

  /**
   * Returns the FhirManager held in the provideEditDisablerProvider field, the same instance
   * injected into BaseFhirActivity and BaseFhirFragment.
   */
  @Override
  public FhirManager fihrManager() {
    return provideEditDisablerProvider.get();
  }

  @Override
  public DisableFieldClickListenerFactory disableFieldClickListenerFactory() {
    return provideDisableFieldClickListenerFactoryProvider.get();
  }

  /**
   * Returns the cache that DeepLinkManager and the extract use case were built on, so state stored
   * through it is seen by both.
   */
  @Override
  public DeepLinkCacheService deepLinkCacheService() {
    return providesDeepLinkCacheServiceProvider.get();
  }

  @Override
  public DeepLinkManager deepLinkManager() {
    return provideDeepLinkHandlerUseCaseProvider.get();
  }

  /**
   * Returns the use case built from the shared cache and the item extractor. On first use it may
   * create preferences, the cache and the extractor.
   */
  @Override
  public DeepLinkExtractDataUseCase deepLinkExtractUseCase() {
    return providesDeepLinkExtractDataUseCaseProvider.get();
  }

  @Override
  public DeepLinkItemExtractorService deepLinkItemExtractorService() {
    return providesDeepLinkItemExtractorServiceProvider.get();
  }

  @Override
  public InfoModelFactory infoModelFactory() {
    // Returns the single factory that is also injected into RegisterStoolActivity,
    // MyTeamTabFragment and AdditionalTrackersDialogFragment.
    return providesInfoModelFactoryProvider.get();
  }

  /**
   * Sets the one storage field and returns the same instance. The public inject method ignores the
   * return value, so only the side effect on the activity matters.
   */
  private FingerPrintActivity injectFingerPrintActivity(FingerPrintActivity instance) {
    FingerPrintActivity_MembersInjector.injectStorage(instance, provideFingerPrintStorageInterfaceProvider.get());
    return instance;
  }

  private CustomRecurrenceActivity injectCustomRecurrenceActivity(
      CustomRecurrenceActivity instance) {
    CustomRecurrenceActivity_MembersInjector.injectStoredArrays(instance, provideStoredArraysProvider.get());
    return instance;
  }

  private SetNotificationsOnDeviceBootReceiver injectSetNotificationsOnDeviceBootReceiver(
      SetNotificationsOnDeviceBootReceiver instance) {
    // These five calls run in order, each get() building its binding if needed. The medication
    // repository comes first, so the database and executors exist before the credentials chain
    // adds preferences and the profile repository.
    SetNotificationsOnDeviceBootReceiver_MembersInjector.injectMedicationsStorage(instance, providesMedicationsRepositoryProvider.get());
    SetNotificationsOnDeviceBootReceiver_MembersInjector.injectMedicationNotifications(instance, provideMedicationNotificationsInterfaceProvider.get());
    SetNotificationsOnDeviceBootReceiver_MembersInjector.injectAppointmentsStorage(instance, providesAppointmentsRepositoryProvider.get());
    SetNotificationsOnDeviceBootReceiver_MembersInjector.injectAppointmentNotifications(instance, provideCreateNotificationsInterfaceProvider.get());
    SetNotificationsOnDeviceBootReceiver_MembersInjector.injectUserAuthCreds(instance, provideUserAuthCredsInterfaceProvider.get());
    return instance;
  }

  private BaseFhirActivity injectBaseFhirActivity(BaseFhirActivity instance) {
    // Both values come from memoized providers, so every BaseFhirActivity injected by this
    // component shares one FhirManager and one click-listener factory.
    BaseFhirActivity_MembersInjector.injectFhirManager(instance, provideEditDisablerProvider.get());
    BaseFhirActivity_MembersInjector.injectClickListenersFactory(instance, provideDisableFieldClickListenerFactoryProvider.get());
    return instance;
  }

  private RegisterStoolActivity injectRegisterStoolActivity(RegisterStoolActivity instance) {
    RegisterStoolActivity_MembersInjector.injectInfoModelFactory(instance, providesInfoModelFactoryProvider.get());
    return instance;
  }

  private MyTeamTabFragment injectMyTeamTabFragment(MyTeamTabFragment instance) {
    // The base-fragment field is set first, then the fragment's own field, so the base-class
    // injection applies even though this overload takes the subclass type.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, provideDisableFieldClickListenerFactoryProvider.get());
    MyTeamTabFragment_MembersInjector.injectInfoModelFactory(instance, providesInfoModelFactoryProvider.get());
    return instance;
  }

  private BaseFhirFragment injectBaseFhirFragment(BaseFhirFragment instance) {
    // Uses the same base-fragment injector as MyTeamTabFragment, then adds the FhirManager, so
    // both fragment types share one click-listener factory.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, provideDisableFieldClickListenerFactoryProvider.get());
    BaseFhirFragment_MembersInjector.injectFhirManager(instance, provideEditDisablerProvider.get());
    return instance;
  }

  private AdditionalTrackersDialogFragment injectAdditionalTrackersDialogFragment(
      AdditionalTrackersDialogFragment instance) {
    // Gives the dialog the shared info-model factory and the credentials object. On a fresh
    // component the second call can create the database, executors, preferences and profile
    // repository.
    AdditionalTrackersDialogFragment_MembersInjector.injectInfoModelFactory(instance, providesInfoModelFactoryProvider.get());
    AdditionalTrackersDialogFragment_MembersInjector.injectUserAuthCreds(instance, provideUserAuthCredsInterfaceProvider.get());
    return instance;
  }

  /**
   * Collects the three required modules. Setting the same module twice keeps only the latest
   * value.
   */
  public static final class Builder {
    private AppModule appModule;

    private SharedDIModule sharedDIModule;

    private StorageDIModule storageDIModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException, before build is reached, so the stored
      // module is never null once set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder sharedDIModule(SharedDIModule sharedDIModule) {
      this.sharedDIModule = Preconditions.checkNotNull(sharedDIModule);
      return this;
    }

    public Builder storageDIModule(StorageDIModule storageDIModule) {
      this.storageDIModule = Preconditions.checkNotNull(storageDIModule);
      return this;
    }

    /**
     * Fails with Dagger's builder-requirement error naming the first missing module class, checked
     * in the order appModule, sharedDIModule, storageDIModule. Each successful call creates a new
     * component with its own providers, so instances are not shared between builds.
     */
    public NetComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(sharedDIModule, SharedDIModule.class);
      Preconditions.checkBuilderRequirement(storageDIModule, StorageDIModule.class);
      return new DaggerNetComponent(appModule, sharedDIModule, storageDIModule);
    }
  }
}
