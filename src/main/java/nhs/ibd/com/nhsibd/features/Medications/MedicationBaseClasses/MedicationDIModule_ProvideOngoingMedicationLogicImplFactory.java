/*
 * Adapts the module's ongoing-medications logic provider to Dagger's Factory form. The
 * constructor, or create, stores the module plus one Provider per dependency. get pulls storage,
 * data interface, credentials, notification interface and message factory from those providers at
 * call time, in that order, and passes them to the static provideOngoingMedicationLogicImpl. The
 * component also calls that static method directly with values it has already resolved, and the
 * method turns a null from the module into a NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MedicationDIModule_ProvideOngoingMedicationLogicImplFactory implements Factory<MedicationsLogicInterface> {
  private final MedicationDIModule module;

  private final Provider<MedicationsRepository> medicationsStorageProvider;

  private final Provider<MedicationDataInterface> medicationDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  /**
   * Unlike the stopped factory, this one carries a notification provider because the ongoing logic
   * needs one.
   */
  private final Provider<MedicationNotificationsInterface> medicationnotificationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public MedicationDIModule_ProvideOngoingMedicationLogicImplFactory(MedicationDIModule module,
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationDataInterface> medicationDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.medicationsStorageProvider = medicationsStorageProvider;
    this.medicationDataInterfaceProvider = medicationDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.medicationnotificationProvider = medicationnotificationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  /**
   * Nothing is cached: every call invokes all five providers and then the module, which builds a
   * new logic object with new each time.
   */
  @Override
  public MedicationsLogicInterface get() {
    return provideOngoingMedicationLogicImpl(module, medicationsStorageProvider.get(), medicationDataInterfaceProvider.get(), userAuthCredsProvider.get(), medicationnotificationProvider.get(), messageFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor; the argument order must match the constructor's.
   */
  public static MedicationDIModule_ProvideOngoingMedicationLogicImplFactory create(
      MedicationDIModule module,
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationDataInterface> medicationDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new MedicationDIModule_ProvideOngoingMedicationLogicImplFactory(module, medicationsStorageProvider, medicationDataInterfaceProvider, userAuthCredsProvider, medicationnotificationProvider, messageFactoryProvider);
  }

  /**
   * The five values pass through unchanged in the module method's parameter order; the module adds
   * its own view when it builds the logic.
   */
  public static MedicationsLogicInterface provideOngoingMedicationLogicImpl(MedicationDIModule instance,
      MedicationsRepository medicationsStorage, MedicationDataInterface medicationDataInterface,
      UserAuthCredsInterface userAuthCreds, MedicationNotificationsInterface medicationNotifictaion,
      MessageFactory messageFactory) {
    return Preconditions.checkNotNull(instance.provideOngoingMedicationLogicImpl(medicationsStorage, medicationDataInterface, userAuthCreds, medicationNotifictaion, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
