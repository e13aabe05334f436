/*
 * Supplies AddOrEditMedicationLogicInterface to Dagger. It pulls seven dependencies from their
 * providers and passes them, with the stored module, to the module's provide method. The module
 * adds its own view reference, so each logic object is bound to whichever view the module was
 * built with. The static helper wraps that call in a null check, and create() is a thin wrapper
 * over the constructor.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Notifications.MedicationNotifications.MedicationNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Validation;

/**
 * Factory providing AddOrEditMedicationLogicInterface from AddOrEditMedicationDIModule
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrEditMedicationDIModule_ProvideAddOrEditMedicationLogicInterfaceFactory implements Factory<AddOrEditMedicationLogicInterface> {
  // Holds the module whose stored view reference the provide method forwards to every logic object
  // it builds.
  private final AddOrEditMedicationDIModule module;

  private final Provider<StoredArrays> storedArraysProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  // Despite the storage name, this provider supplies the MedicationsRepository passed as the
  // module's medicationsRepository argument.
  private final Provider<MedicationsRepository> medicationsStorageProvider;

  private final Provider<MedicationNotificationsInterface> medicationNotificationsProvider;

  // The module's own provide method for this type builds AddOrEditMedicationDataImpl, so the logic
  // layer receives that data layer.
  private final Provider<AddOrEditMedicationDataInterface> dataProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  public AddOrEditMedicationDIModule_ProvideAddOrEditMedicationLogicInterfaceFactory(
      AddOrEditMedicationDIModule module, Provider<StoredArrays> storedArraysProvider,
      Provider<Validation> validationProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationsProvider,
      Provider<AddOrEditMedicationDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    this.module = module;
    this.storedArraysProvider = storedArraysProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.medicationsStorageProvider = medicationsStorageProvider;
    this.medicationNotificationsProvider = medicationNotificationsProvider;
    this.dataProvider = dataProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
  }

  @Override
  public AddOrEditMedicationLogicInterface get() {
    // Argument order must match the static helper's parameters: storedArrays, validation,
    // messageFactory, repository, notifications, data, auth creds. The module then passes
    // messageFactory before validation to the AddOrEditMedicationLogicImpl constructor.
    return provideAddOrEditMedicationLogicInterface(module, storedArraysProvider.get(), validationProvider.get(), messageFactoryProvider.get(), medicationsStorageProvider.get(), medicationNotificationsProvider.get(), dataProvider.get(), userAuthCredsProvider.get());
  }

  public static AddOrEditMedicationDIModule_ProvideAddOrEditMedicationLogicInterfaceFactory create(
      AddOrEditMedicationDIModule module, Provider<StoredArrays> storedArraysProvider,
      Provider<Validation> validationProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<MedicationsRepository> medicationsStorageProvider,
      Provider<MedicationNotificationsInterface> medicationNotificationsProvider,
      Provider<AddOrEditMedicationDataInterface> dataProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider) {
    return new AddOrEditMedicationDIModule_ProvideAddOrEditMedicationLogicInterfaceFactory(module, storedArraysProvider, validationProvider, messageFactoryProvider, medicationsStorageProvider, medicationNotificationsProvider, dataProvider, userAuthCredsProvider);
  }

  public static AddOrEditMedicationLogicInterface provideAddOrEditMedicationLogicInterface(
      AddOrEditMedicationDIModule instance, StoredArrays storedArrays, Validation validation,
      MessageFactory messageFactory, MedicationsRepository medicationsStorage,
      MedicationNotificationsInterface medicationNotificationsInterface,
      AddOrEditMedicationDataInterface dataInterface,
      UserAuthCredsInterface userAuthCredsStorageInterface) {
    // Rejects a null logic object with a NullPointerException carrying this message. The shown
    // module always returns a new AddOrEditMedicationLogicImpl.
    return Preconditions.checkNotNull(instance.provideAddOrEditMedicationLogicInterface(storedArrays, validation, messageFactory, medicationsStorage, medicationNotificationsInterface, dataInterface, userAuthCredsStorageInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
