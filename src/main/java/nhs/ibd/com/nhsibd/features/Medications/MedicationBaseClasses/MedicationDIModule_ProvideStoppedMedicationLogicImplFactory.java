/*
 * Adapts the module's stopped-medications logic provider to Dagger's Factory form. It uses four
 * dependency providers instead of the five in the ongoing and today factories, since no
 * notification interface is needed. get reads storage, data interface, credentials and message
 * factory from the providers on each call and hands them to the static
 * provideStoppedMedicationLogicImpl, which the component also calls directly.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class MedicationDIModule_ProvideStoppedMedicationLogicImplFactory implements Factory<MedicationsLogicInterface> {
  private final MedicationDIModule module;

  /**
   * Supplies the medication repository, which goes first to the module method.
   */
  private final Provider<MedicationsRepository> medicationsStorageProvider;

  private final Provider<MedicationDataInterface> medicationDataInterfaceProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public MedicationDIModule_ProvideStoppedMedicationLogicImplFactory(MedicationDIModule module,
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationDataInterface> medicationDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.medicationsStorageProvider = medicationsStorageProvider;
    this.medicationDataInterfaceProvider = medicationDataInterfaceProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  /**
   * Each call reads every provider again and builds a new logic object, because the module method
   * uses new.
   */
  @Override
  public MedicationsLogicInterface get() {
    return provideStoppedMedicationLogicImpl(module, medicationsStorageProvider.get(), medicationDataInterfaceProvider.get(), userAuthCredsProvider.get(), messageFactoryProvider.get());
  }

  /**
   * Same as calling the constructor with these four providers in this order.
   */
  public static MedicationDIModule_ProvideStoppedMedicationLogicImplFactory create(
      MedicationDIModule module,
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationDataInterface> medicationDataInterfaceProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new MedicationDIModule_ProvideStoppedMedicationLogicImplFactory(module, medicationsStorageProvider, medicationDataInterfaceProvider, userAuthCredsProvider, messageFactoryProvider);
  }

  /**
   * Forwards to the module, which adds its stored view; a null result raises NullPointerException
   * with the message shown, so callers can rely on a non-null return.
   */
  public static MedicationsLogicInterface provideStoppedMedicationLogicImpl(MedicationDIModule instance,
      MedicationsRepository medicationsStorage, MedicationDataInterface medicationDataInterface,
      UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory) {
    return Preconditions.checkNotNull(instance.provideStoppedMedicationLogicImpl(medicationsStorage, medicationDataInterface, userAuthCreds, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
