/*
 * Builds a SelectMedicationLogicInterface through the module in the same way as the data factory,
 * but with five inputs: the data object and four shared helpers. get pulls each input from its
 * Provider and calls the static method. That method invokes the module and throws
 * NullPointerException if the module returns null. The constructor and create only store the
 * Providers; no value is fetched until get.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.StoredArrays;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class SelectMedicationDIModule_ProvideSelectMedicationLogicInterfaceFactory implements Factory<SelectMedicationLogicInterface> {
  private final SelectMedicationDIModule module;

  /**
   * Source of the data object; if it is the data factory, every get here also creates a new data
   * object.
   */
  private final Provider<GetMedicationsDataInterface> dataProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<UserAuthCredsInterface> userAuthCredsProvider;

  private final Provider<StoredArrays> storedArraysProvider;

  public SelectMedicationDIModule_ProvideSelectMedicationLogicInterfaceFactory(
      SelectMedicationDIModule module, Provider<GetMedicationsDataInterface> dataProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<StoredArrays> storedArraysProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.validationProvider = validationProvider;
    this.userAuthCredsProvider = userAuthCredsProvider;
    this.storedArraysProvider = storedArraysProvider;
  }

  @Override
  public SelectMedicationLogicInterface get() {
    // The Providers are called in the order data, message factory, validation, credentials, stored
    // arrays, which matches the module method's parameters.
    return provideSelectMedicationLogicInterface(module, dataProvider.get(), messageFactoryProvider.get(), validationProvider.get(), userAuthCredsProvider.get(), storedArraysProvider.get());
  }

  public static SelectMedicationDIModule_ProvideSelectMedicationLogicInterfaceFactory create(
      SelectMedicationDIModule module, Provider<GetMedicationsDataInterface> dataProvider,
      Provider<MessageFactory> messageFactoryProvider, Provider<Validation> validationProvider,
      Provider<UserAuthCredsInterface> userAuthCredsProvider,
      Provider<StoredArrays> storedArraysProvider) {
    return new SelectMedicationDIModule_ProvideSelectMedicationLogicInterfaceFactory(module, dataProvider, messageFactoryProvider, validationProvider, userAuthCredsProvider, storedArraysProvider);
  }

  public static SelectMedicationLogicInterface provideSelectMedicationLogicInterface(
      SelectMedicationDIModule instance, GetMedicationsDataInterface getMedicationsDataInterface,
      MessageFactory messageFactory, Validation validation,
      UserAuthCredsInterface userAuthCredsInterface, StoredArrays storedArrays) {
    // Only the module's return value is null-checked; the inputs are passed on as given.
    return Preconditions.checkNotNull(instance.provideSelectMedicationLogicInterface(getMedicationsDataInterface, messageFactory, validation, userAuthCredsInterface, storedArrays), "Cannot return null from a non-@Nullable @Provides method");
  }
}
