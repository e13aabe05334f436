/*
 * Supplies SettingsNotificationViewModelFactory instances to Dagger by wrapping
 * SettingsNotificationDIModule's provideSettingsNotifictaionViewModelFactory method in the Factory
 * interface. Building the object, with the constructor or with create, only stores the module and
 * nineteen providers, and no dependency is resolved at that point. get() then takes one value from
 * every provider and passes them, in the module method's parameter order, to the static
 * provideSettingsNotifictaionViewModelFactory. That method calls the module and rejects a null
 * result. A caller that already holds the dependency values can skip the providers and call the
 * static method directly.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.ChangePin.ChangePinDataInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.dtx_reminder.DtxReminderUseCase;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

/**
 * Nothing in the object changes after construction, so one instance can serve any number of get()
 * calls. Each call still queries every provider again, so whether the dependencies are shared or
 * newly made depends on how each provider is bound, not on this class.
 */
public final class SettingsNotificationDIModule_ProvideSettingsNotifictaionViewModelFactoryFactory implements Factory<SettingsNotificationViewModelFactory> {
  /**
   * The module whose provideSettingsNotifictaionViewModelFactory method does the actual
   * construction. It is held directly rather than through a Provider because that is an instance
   * method called on this object.
   */
  private final SettingsNotificationDIModule module;

  /**
   * First of nineteen providers, one for each parameter of the module method after the module
   * itself. The field order matches the order in which get() passes their values.
   */
  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<FcmStorageInterface> fcmstorageProvider;

  private final Provider<FcmDataInterface> fcmdataProvider;

  private final Provider<Validation> validatorProvider;

  private final Provider<MessageFactory> messagefactoryProvider;

  private final Provider<LogoutLogicInterface> logoutLogicProvider;

  private final Provider<MedicationsRepository> medicationStorageProvider;

  private final Provider<AppointmentsUpcomingRepository> appointmentStorageProvider;

  private final Provider<MedicationNotificationsInterface> medicationNotificationInterfaceProvider;

  private final Provider<AppointmentNotificationsInterface> appointmentNotificationInterfaceProvider;

  private final Provider<FingerPrintStorageInterface> fingerPrintStorageProvider;

  private final Provider<EncryptedStorageInterface> encryptedStorageProvider;

  private final Provider<ChangePinDataInterface> changePinDataInterfaceProvider;

  private final Provider<EditProfileDataInterface> editProfileDataInterfaceProvider;

  private final Provider<RegisterDataInterface> registerDataInterfaceProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  private final Provider<AllProgrammesDataInterface> allprogrammesDatInterfaceProvider;

  private final Provider<DtxReminderUseCase> dtxReminderUseCaseProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  /**
   * Only stores references: no provider is called and no argument is null-checked. A null provider
   * therefore goes unnoticed until get() calls it and a NullPointerException is thrown; create
   * builds its result through this constructor, so the same holds there.
   */
  public SettingsNotificationDIModule_ProvideSettingsNotifictaionViewModelFactoryFactory(
      SettingsNotificationDIModule module, Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<FcmDataInterface> fcmdataProvider, Provider<Validation> validatorProvider,
      Provider<MessageFactory> messagefactoryProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<AppointmentsUpcomingRepository> appointmentStorageProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationInterfaceProvider,
      Provider<FingerPrintStorageInterface> fingerPrintStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider,
      Provider<ChangePinDataInterface> changePinDataInterfaceProvider,
      Provider<EditProfileDataInterface> editProfileDataInterfaceProvider,
      Provider<RegisterDataInterface> registerDataInterfaceProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<AllProgrammesDataInterface> allprogrammesDatInterfaceProvider,
      Provider<DtxReminderUseCase> dtxReminderUseCaseProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.module = module;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.fcmstorageProvider = fcmstorageProvider;
    this.fcmdataProvider = fcmdataProvider;
    this.validatorProvider = validatorProvider;
    this.messagefactoryProvider = messagefactoryProvider;
    this.logoutLogicProvider = logoutLogicProvider;
    this.medicationStorageProvider = medicationStorageProvider;
    this.appointmentStorageProvider = appointmentStorageProvider;
    this.medicationNotificationInterfaceProvider = medicationNotificationInterfaceProvider;
    this.appointmentNotificationInterfaceProvider = appointmentNotificationInterfaceProvider;
    this.fingerPrintStorageProvider = fingerPrintStorageProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.changePinDataInterfaceProvider = changePinDataInterfaceProvider;
    this.editProfileDataInterfaceProvider = editProfileDataInterfaceProvider;
    this.registerDataInterfaceProvider = registerDataInterfaceProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.allprogrammesDatInterfaceProvider = allprogrammesDatInterfaceProvider;
    this.dtxReminderUseCaseProvider = dtxReminderUseCaseProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  /**
   * Each call resolves all nineteen providers, even though only the resulting
   * SettingsNotificationViewModelFactory is returned. A provider that is expensive or has side
   * effects runs on every call.
   */
  @Override
  public SettingsNotificationViewModelFactory get() {
    // Java evaluates the arguments left to right, so the credentials are fetched first and the
    // info model factory last. If a provider throws, the rest are never queried and the module is
    // not called. For example, a failure in the seventh, medicationStorageProvider, leaves twelve
    // providers untouched.
    return provideSettingsNotifictaionViewModelFactory(module, userAuthCredsProvider.get(), fcmstorageProvider.get(), fcmdataProvider.get(), validatorProvider.get(), messagefactoryProvider.get(), logoutLogicProvider.get(), medicationStorageProvider.get(), appointmentStorageProvider.get(), medicationNotificationInterfaceProvider.get(), appointmentNotificationInterfaceProvider.get(), fingerPrintStorageProvider.get(), encryptedStorageProvider.get(), changePinDataInterfaceProvider.get(), editProfileDataInterfaceProvider.get(), registerDataInterfaceProvider.get(), profileStorageProvider.get(), allprogrammesDatInterfaceProvider.get(), dtxReminderUseCaseProvider.get(), infoModelFactoryProvider.get());
  }

  /**
   * Only calls the constructor with the same arguments in the same order, so building the factory
   * this way or with new gives equivalent objects.
   */
  public static SettingsNotificationDIModule_ProvideSettingsNotifictaionViewModelFactoryFactory create(
      SettingsNotificationDIModule module,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<FcmStorageInterface> fcmstorageProvider,
      Provider<FcmDataInterface> fcmdataProvider, Provider<Validation> validatorProvider,
      Provider<MessageFactory> messagefactoryProvider,
      Provider<LogoutLogicInterface> logoutLogicProvider,
      Provider<MedicationsRepository> medicationStorageProvider,
      Provider<AppointmentsUpcomingRepository> appointmentStorageProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationInterfaceProvider,
      Provider<AppointmentNotificationsInterface> appointmentNotificationInterfaceProvider,
      Provider<FingerPrintStorageInterface> fingerPrintStorageProvider,
      Provider<EncryptedStorageInterface> encryptedStorageProvider,
      Provider<ChangePinDataInterface> changePinDataInterfaceProvider,
      Provider<EditProfileDataInterface> editProfileDataInterfaceProvider,
      Provider<RegisterDataInterface> registerDataInterfaceProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<AllProgrammesDataInterface> allprogrammesDatInterfaceProvider,
      Provider<DtxReminderUseCase> dtxReminderUseCaseProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new SettingsNotificationDIModule_ProvideSettingsNotifictaionViewModelFactoryFactory(module, userAuthCredsProvider, fcmstorageProvider, fcmdataProvider, validatorProvider, messagefactoryProvider, logoutLogicProvider, medicationStorageProvider, appointmentStorageProvider, medicationNotificationInterfaceProvider, appointmentNotificationInterfaceProvider, fingerPrintStorageProvider, encryptedStorageProvider, changePinDataInterfaceProvider, editProfileDataInterfaceProvider, registerDataInterfaceProvider, profileStorageProvider, allprogrammesDatInterfaceProvider, dtxReminderUseCaseProvider, infoModelFactoryProvider);
  }

  /**
   * Lets a caller that already holds the nineteen dependency values build the view model factory
   * without any Provider. The values are passed to the module method by position, so their order
   * here has to match its signature.
   */
  public static SettingsNotificationViewModelFactory provideSettingsNotifictaionViewModelFactory(
      SettingsNotificationDIModule module, UserAuthCredsInterface uaci, FcmStorageInterface fsi,
      FcmDataInterface fdi, Validation validation, MessageFactory messageFactory,
      LogoutLogicInterface lli, MedicationsRepository medicationsRepository,
      AppointmentsUpcomingRepository appointmentsUpcomingRepository,
      MedicationNotificationsInterface mni, AppointmentNotificationsInterface ani,
      FingerPrintStorageInterface fpsi, EncryptedStorageInterface esi, ChangePinDataInterface cpdi,
      EditProfileDataInterface epdi, RegisterDataInterface rdi, ProfileRepository profileRepository,
      AllProgrammesDataInterface apdi, DtxReminderUseCase druc, InfoModelFactory infoModelFactory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null. The failure therefore shows up when the factory is provided rather than when
    // it is first used.
    return Preconditions.checkNotNull(module.provideSettingsNotifictaionViewModelFactory(uaci, fsi, fdi, validation, messageFactory, lli, medicationsRepository, appointmentsUpcomingRepository, mni, ani, fpsi, esi, cpdi, epdi, rdi, profileRepository, apdi, druc, infoModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
