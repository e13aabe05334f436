/*
 * Builds the LoginLogicInterface used for PIN login. It resolves the same fifteen dependency types
 * as the fresh-login factory and passes them to SharedLoginDIModule.providePinLoginLogicImpl. The
 * constructor and create only store the module and providers, and each get() resolves every
 * provider again before calling the module. The result depends on which module method is called
 * and on the order of the arguments, in which messageFactory comes before profileStorage. The
 * static providePinLoginLogicImpl accepts resolved values directly and rejects a null result.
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

public final class SharedLoginDIModule_ProvidePinLoginLogicImplFactory implements Factory<LoginLogicInterface> {
  /**
   * The module does all of the building through providePinLoginLogicImpl; this class only gathers
   * the arguments.
   */
  private final SharedLoginDIModule module;

  private final Provider<LoginDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<Validation> validationProvider;

  /**
   * In this factory the message factory is the fourth argument, ahead of the profile repository,
   * and this differs from the fresh-login factory's order.
   */
  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  /**
   * Typed to the concrete DownloadHospitalDetailsLogicImpl, so the binding that feeds it must
   * supply that class rather than an interface.
   */
  private final Provider<DownloadHospitalDetailsLogicImpl> downloadHospitalDetailsProvider;

  /**
   * Supplies the LogoutLogicInterface that the module method receives as the seventh argument.
   */
  private final Provider<LogoutLogicInterface> logoutLogicProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentStorageProvider;

  private final Provider<MedicationsRepository> medicationStorageProvider;

  private final Provider<HospitalStaffRepository> hospitalStorageProvider;

  private final Provider<DataSyncStorageInterface> syncStorageProvider;

  private final Provider<EncryptedStorageInterface> encryptedStorageProvider;

  private final Provider<FcmDataInterface> fcmdataProvider;

  private final Provider<FcmStorageInterface> fcmstorageProvider;

  /**
   * Supplies the load-screen storage, which is the last argument passed to the module method.
   */
  private final Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider;

  /**
   * Only stores references, so no dependency is created when the factory itself is built.
   */
  public SharedLoginDIModule_ProvidePinLoginLogicImplFactory(SharedLoginDIModule module,
      Provider<LoginDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<Validation> validationProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<DownloadHospitalDetailsLogicImpl> downloadHospitalDetailsProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<AppointmentsUpcomingRepository> appointmentStorageProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<HospitalStaffRepository> hospitalStorageProvider,
      Provider<DataSyncStorageInterface> syncStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider,
      Provider<FcmDataInterface> fcmdataProvider, Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.profileStorageProvider = profileStorageProvider;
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
   * Lets callers holding a Provider<LoginLogicInterface> obtain a PIN-login logic object on
   * demand.
   */
  @Override
  public LoginLogicInterface get() {
    // Providers are called left to right in this order, so messageFactory is resolved before
    // profileStorage. That is the reverse of the fresh-login factory, and any side effects of
    // creating those two dependencies follow this order.
    return providePinLoginLogicImpl(module, dataProvider.get(), userAuthCredsProvider.get(), validationProvider.get(), messageFactoryProvider.get(), profileStorageProvider.get(), downloadHospitalDetailsProvider.get(), logoutLogicProvider.get(), appointmentStorageProvider.get(), medicationStorageProvider.get(), hospitalStorageProvider.get(), syncStorageProvider.get(), encryptedStorageProvider.get(), fcmdataProvider.get(), fcmstorageProvider.get(), loadScreenStorageInterfaceProvider.get());
  }

  /**
   * Static wrapper around the constructor with an identical parameter list.
   */
  public static SharedLoginDIModule_ProvidePinLoginLogicImplFactory create(
      SharedLoginDIModule module, Provider<LoginDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<Validation> validationProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<DownloadHospitalDetailsLogicImpl> downloadHospitalDetailsProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<AppointmentsUpcomingRepository> appointmentStorageProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<HospitalStaffRepository> hospitalStorageProvider,
      Provider<DataSyncStorageInterface> syncStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider,
      Provider<FcmDataInterface> fcmdataProvider, Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<LoadScreenStorageInterface> loadScreenStorageInterfaceProvider) {
    return new SharedLoginDIModule_ProvidePinLoginLogicImplFactory(module, dataProvider, userAuthCredsProvider, validationProvider, messageFactoryProvider, profileStorageProvider, downloadHospitalDetailsProvider, logoutLogicProvider, appointmentStorageProvider, medicationStorageProvider, hospitalStorageProvider, syncStorageProvider, encryptedStorageProvider, fcmdataProvider, fcmstorageProvider, loadScreenStorageInterfaceProvider);
  }

  /**
   * Forwards the fifteen resolved dependencies unchanged, and in the same order, to the module.
   * Callers that already hold the values can call it without any providers.
   */
  public static LoginLogicInterface providePinLoginLogicImpl(SharedLoginDIModule module,
      LoginDataInterface ldi, UserAuthCredsInterface uaci, Validation validation,
      MessageFactory factory, ProfileRepository profileRepository,
      DownloadHospitalDetailsLogicImpl impl, LogoutLogicInterface lli,
      AppointmentsUpcomingRepository appointmentsUpcomingRepository,
      MedicationsRepository medicationsRepository, HospitalStaffRepository hospitalStaffRepository,
      DataSyncStorageInterface dssi, EncryptedStorageInterface esi, FcmDataInterface fdi,
      FcmStorageInterface fsi, LoadScreenStorageInterface lssi) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() always returns a non-null LoginLogicInterface.
    return Preconditions.checkNotNull(module.providePinLoginLogicImpl(ldi, uaci, validation, factory, profileRepository, impl, lli, appointmentsUpcomingRepository, medicationsRepository, hospitalStaffRepository, dssi, esi, fdi, fsi, lssi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
