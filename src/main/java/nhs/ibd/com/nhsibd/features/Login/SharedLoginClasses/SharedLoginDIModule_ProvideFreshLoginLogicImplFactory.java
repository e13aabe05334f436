/*
 * Builds the LoginLogicInterface used for a fresh login by fetching one value from each of fifteen
 * providers and passing them, together with the stored SharedLoginDIModule, to the module's
 * provideFreshLoginLogicImpl method. The constructor and the static create method only store the
 * module and the providers, so nothing is resolved until get() runs. Each call to get() asks every
 * provider again and calls the module method again. Whether the result or its dependencies are
 * shared between calls depends on those providers and the module, not on this class. The static
 * provideFreshLoginLogicImpl can also be called directly with values that are already resolved.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicImpl;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class SharedLoginDIModule_ProvideFreshLoginLogicImplFactory implements Factory<LoginLogicInterface> {
  /**
   * The module does all of the building; this class only gathers the arguments and checks the
   * result.
   */
  private final SharedLoginDIModule module;

  /**
   * Supplies the LoginDataInterface, which is the first argument handed to the module method.
   */
  private final Provider<LoginDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  /**
   * This provider is typed to the concrete DownloadHospitalDetailsLogicImpl rather than an
   * interface, so whatever feeds it must produce that exact class.
   */
  private final Provider<DownloadHospitalDetailsLogicImpl> downloadHospitalDetailsProvider;

  private final Provider<LogoutLogicInterface> logoutLogicProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentStorageProvider;

  private final Provider<MedicationsRepository> medicationStorageProvider;

  private final Provider<HospitalStaffRepository> hospitalStorageProvider;

  private final Provider<DataSyncStorageInterface> syncStorageProvider;

  private final Provider<EncryptedStorageInterface> encryptedStorageProvider;

  /**
   * Feeds the FCM data dependency. It is paired with fcmstorageProvider, and the two are passed
   * one after the other, near the end of the argument list.
   */
  private final Provider<FcmDataInterface> fcmdataProvider;

  private final Provider<FcmStorageInterface> fcmstorageProvider;

  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  /**
   * Only stores references and calls no provider, so creating the factory is cheap and does not
   * trigger creation of any dependency.
   */
  public SharedLoginDIModule_ProvideFreshLoginLogicImplFactory(SharedLoginDIModule module,
      Provider<LoginDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<Validation> validationProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<DownloadHospitalDetailsLogicImpl> downloadHospitalDetailsProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<AppointmentsUpcomingRepository> appointmentStorageProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<HospitalStaffRepository> hospitalStorageProvider,
      Provider<DataSyncStorageInterface> syncStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider,
      Provider<FcmDataInterface> fcmdataProvider,
      Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.validationProvider = validationProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.downloadHospitalDetailsProvider = downloadHospitalDetailsProvider;
    this.logoutLogicProvider = logoutLogicProvider;
    this.appointmentStorageProvider = appointmentStorageProvider;
    this.medicationStorageProvider = medicationStorageProvider;
    this.hospitalStorageProvider = hospitalStorageProvider;
    this.syncStorageProvider = syncStorageProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.fcmdataProvider = fcmdataProvider;
    this.fcmstorageProvider = fcmstorageProvider;
    this.loadScreenStorageInterfaceProvider = loadScreenStorageInterfaceProvider;
  }

  /**
   * Implements the Factory contract so that callers holding a Provider<LoginLogicInterface> can
   * obtain a login logic object on demand.
   */
  @Override
  public LoginLogicInterface get() {
    // Java evaluates arguments left to right, so the providers are called in this order and any
    // side effects of creating them happen in this order too. Here profileStorage comes before
    // messageFactory, which is the reverse of the PIN-login factory. Both lists must keep matching
    // their module method's parameters.
    return provideFreshLoginLogicImpl(module, dataProvider.get(), userAuthCredsProvider.get(), validationProvider.get(), profileStorageProvider.get(), messageFactoryProvider.get(), downloadHospitalDetailsProvider.get(), logoutLogicProvider.get(), appointmentStorageProvider.get(), medicationStorageProvider.get(), hospitalStorageProvider.get(), syncStorageProvider.get(), encryptedStorageProvider.get(), fcmdataProvider.get(), fcmstorageProvider.get(), loadScreenStorageInterfaceProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, so callers can wire the
   * factory without naming its constructor.
   */
  public static SharedLoginDIModule_ProvideFreshLoginLogicImplFactory create(
      SharedLoginDIModule module, Provider<LoginDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<Validation> validationProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<DownloadHospitalDetailsLogicImpl> downloadHospitalDetailsProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<AppointmentsUpcomingRepository> appointmentStorageProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<HospitalStaffRepository> hospitalStorageProvider,
      Provider<DataSyncStorageInterface> syncStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider,
      Provider<FcmDataInterface> fcmdataProvider,
      Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider) {
    return new SharedLoginDIModule_ProvideFreshLoginLogicImplFactory(module, dataProvider, userAuthCredsProvider, validationProvider, profileStorageProvider, messageFactoryProvider, downloadHospitalDetailsProvider, logoutLogicProvider, appointmentStorageProvider, medicationStorageProvider, hospitalStorageProvider, syncStorageProvider, encryptedStorageProvider, fcmdataProvider, fcmstorageProvider, loadScreenStorageInterfaceProvider);
  }

  /**
   * Takes the module plus the fifteen resolved dependencies and forwards the dependencies
   * unchanged, in the same order, to the module method. A caller that already holds the values can
   * therefore skip the providers.
   */
  public static LoginLogicInterface provideFreshLoginLogicImpl(SharedLoginDIModule module,
      LoginDataInterface ldi, UserAuthCredsInterface uaci, Validation validation,
      ProfileRepository profileRepository, MessageFactory factory,
      DownloadHospitalDetailsLogicImpl impl, LogoutLogicInterface lli,
      AppointmentsUpcomingRepository appointmentsUpcomingRepository,
      MedicationsRepository medicationsRepository, HospitalStaffRepository hospitalStaffRepository,
      DataSyncStorageInterface dssi, EncryptedStorageInterface esi, FcmDataInterface fdi,
      FcmStorageInterface fsi, LoadScreenStorageInterface lssi) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get() never hands a null LoginLogicInterface to its callers.
    return Preconditions.checkNotNull(module.provideFreshLoginLogicImpl(ldi, uaci, validation, profileRepository, factory, impl, lli, appointmentsUpcomingRepository, medicationsRepository, hospitalStaffRepository, dssi, esi, fdi, fsi, lssi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
