/*
 * Declares the app-wide Dagger component, scoped @Singleton and built from AppModule,
 * SharedDIModule and StorageDIModule. Its void inject methods fill the @Inject fields of the
 * activity, fragment or receiver passed in. Its no-argument methods expose bindings to dependent
 * components, as MidnightService does by handing getNetComponent() to its notification component.
 * A component that depends on this one sees only the types listed here, so a module binding
 * missing from this list cannot be injected there. Singleton-scoped bindings are shared for as
 * long as one component instance lives.
 */
package nhs.ibd.com.nhsibd.shared.components;

import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;

import dagger.Component;

import javax.inject.Singleton;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui.RegisterStoolActivity;
import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.trackers_drag.ui.AdditionalTrackersDialogFragment;
import nhs.ibd.com.nhsibd.features.FingerPrintAuthentication.FingerPrintActivity;
import nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_recurrence.CustomRecurrenceActivity;
import nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses.MyTeamTabFragment;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.SetNotificationsOnDeviceBootReceiver;
import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkExtractDataUseCase;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils.DeepLinkItemExtractorService;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.DI.AppModule;
import nhs.ibd.com.nhsibd.shared.DI.SharedDIModule;
import nhs.ibd.com.nhsibd.shared.DI.StorageDIModule;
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
import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;
import nhs.ibd.com.nhsibd.shared.utils.ActivityResultLauncherWrapper;

@Singleton
@Component(modules = {AppModule.class, SharedDIModule.class, StorageDIModule.class})
public interface NetComponent {


    // Dagger injects by the declared parameter type, so each class that needs fields filled gets
    // its own method. Passing a subclass fills only the fields this type declares or inherits.
    void inject(FingerPrintActivity pMainActivity);
    void inject(AdditionalTrackersDialogFragment trackersDialogFragment);
    void inject (RegisterStoolActivity registerStoolActivity);

    // A receiver is created by the system, not by Dagger, so its fields stay null until this is
    // called on it.
    void inject(SetNotificationsOnDeviceBootReceiver notificationsOnDeviceBootReceiver);

    void inject(MyTeamTabFragment myTeamTabFragment);

    // For provision methods, only the return type and any qualifier choose the binding. The method
    // name is free: renaming one is harmless, but changing its type changes what dependents
    // receive.
    UnreadMessagesRepository unReadMessagesRepository();

    StarredMessagesRepository starredMessagesRespository();

    AllMessagesRepository allMessagesRepository();

    MessageTeamRepository messageTeamRepository();

    // Each type listed must be bound in one of the three modules or have an @Inject constructor;
    // otherwise the component fails to compile.
    ApiService  apiService();

    ApiNotifyService apiNotifyService();

    // If a module ever adds a second SharedPreferences binding, a qualifier is needed on both
    // bindings and on this method to tell them apart.
    SharedPreferences sharedPreferences();

    // Both the DAO and its repository are exposed, so a dependent can take either one.
    AppointmentUpcomingDAO appointmentDAO();

    AppointmentsUpcomingRepository appointmentsRepository();

    TrackersRepository moodsRepository();

    ApolloClient apolloClient();

    FeedsRepository feedsRepo();

    MedicationsRepository medicationRepository();

    NotificationsMedicationRepository notificationRepository();

    ConditionsRepository conditionRepository();

    UserMedicalConditionRepository userMedicalConditionRepository();

    FingerPrintStorageInterface fingerprintStorageInterface();

    UserAuthCredsInterface userAuthCredsInterface();

    LoadScreenStorageInterface loadScreenStorageInterface();

    RegisterProfileStorageInterface registerProfileStorageInterface();

    TrustRepository trustRepository();

    HospitalRepository hospitalRepo();

    HospitalStaffRepository hospitalStaffRepo();

    DataSyncStorageInterface dataSyncStorageInterface();

    // Notification interfaces exposed here are what a dependent component, such as the one built
    // in MidnightService, can draw on; removing one breaks any dependent that needs it.
    MedicationNotificationsInterface medictaionNotifictaionInterface();

    AppointmentNotificationsInterface appointmentNotificationsInterface();

    ClearStorageInterface clearStorageInterface();

    WellnessRepository wellnessRepository();

    NotesRepository notesRepository();

    LibraryRepository libraryRepository();

    BloodsRepository bloodsRepository();

    DeepLinkCacheService deepLinkCacheService();

    DeepLinkManager deepLinkManager();

    DeepLinkExtractDataUseCase deepLinkExtractUseCase();

    DeepLinkItemExtractorService deepLinkItemExtractorService();


    FcmStorageInterface fcmStorageInterface();

    EncryptedStorageInterface encyptedStorageInterface();

    ActivityResultLauncherWrapper activityResultLauncher();

    MedicalConditionHIstoryRepository medicalhistoryRepository();

    ConditionOperationTypeRepository conditionOperationType();

    StoredArrays storedArrays();

    DisableFieldClickListenerFactory disableFieldClickListenerFactory();

    AppointmentsPastRepository appointmentsPastRepository();
    ProfileRepository profileRepository();

    ProgrammeEnrolledRepository programmeEnrolledRepository();

    ProgramSubscriptionRepository programmesubscriptionRepository();

    AllProgrammesRepository programmesRepository();

    // The database itself is exposed next to the repositories, for dependents that need it
    // directly.
    MyDatabase myDatabase();


    MessageFactory  messageFactory();

    // Fills only the fields declared on BaseFhirFragment and its supertypes; a subclass's own
    // @Inject fields stay null when it is passed here.
    void inject (BaseFhirFragment baseFhirFragment);

    FhirManager fihrManager();

    // The same rule applies to activities: a subclass of BaseFhirActivity gets only the base
    // class's fields.
    void inject(BaseFhirActivity baseFhirActivity);

    AllTrackersRepository trackersRepository();

    InfoModelFactory infoModelFactory();

    Validation validation();

    ApiFailure apiFailure();

    AppExecutors appExecutors();

    // Each newly injected class needs its own method here; a class with no matching method keeps
    // null @Inject fields unless some other component injects it.
    void inject (CustomRecurrenceActivity customRecurrenceActivity);

}
