/*
 * Adapts the module's today-medications logic provider to Dagger's Factory form. It stores the
 * module and five dependency Providers. get resolves storage, data interface, credentials,
 * notification interface and message factory at call time and passes them to the static
 * provideTodayMedicationLogicImpl. The component calls that static method directly with values
 * taken from NetComponent, without going through the providers. The module method it reaches is
 * the only one that adds its Context to the logic.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MedicationDIModule_ProvideTodayMedicationLogicImplFactory implements Factory<MedicationsLogicInterface> {
  private final MedicationDIModule module;

  private final Provider<MedicationsRepository> medicationsStorageProvider;

  private final Provider<MedicationDataInterface> medicationDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  /**
   * Needed here as in the ongoing factory; the stopped factory has no counterpart.
   */
  private final Provider<MedicationNotificationsInterface> medicationnotificationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public MedicationDIModule_ProvideTodayMedicationLogicImplFactory(MedicationDIModule module,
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
   * Every call builds a new logic object from provider values read at that moment; nothing is
   * stored between calls.
   */
  @Override
  public MedicationsLogicInterface get() {
    return provideTodayMedicationLogicImpl(module, medicationsStorageProvider.get(), medicationDataInterfaceProvider.get(), userAuthCredsProvider.get(), medicationnotificationProvider.get(), messageFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static MedicationDIModule_ProvideTodayMedicationLogicImplFactory create(
      MedicationDIModule module,
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationDataInterface> medicationDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MedicationNotificationsInterface> medicationnotificationProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new MedicationDIModule_ProvideTodayMedicationLogicImplFactory(module, medicationsStorageProvider, medicationDataInterfaceProvider, userAuthCredsProvider, medicationnotificationProvider, messageFactoryProvider);
  }

  /**
   * The module puts its Context and view ahead of these five values when it constructs
   * TodayMedicationsLogicImpl; a null result throws NullPointerException with the message shown.
   */
  public static MedicationsLogicInterface provideTodayMedicationLogicImpl(MedicationDIModule instance,
      MedicationsRepository medicationsStorage, MedicationDataInterface medicationDataInterface,
      UserAuthCredsInterface userAuthCreds, MedicationNotificationsInterface medicationNotifictaion,
      MessageFactory messageFactory) {
    return Preconditions.checkNotNull(instance.provideTodayMedicationLogicImpl(medicationsStorage, medicationDataInterface, userAuthCreds, medicationNotifictaion, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
