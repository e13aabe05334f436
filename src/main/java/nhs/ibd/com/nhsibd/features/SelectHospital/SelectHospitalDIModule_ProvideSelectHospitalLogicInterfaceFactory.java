/*
 * Builds the SelectHospitalLogicInterface for Dagger. get resolves four providers (hospital data
 * source, profile repository, validation and message factory) and hands them to
 * SelectHospitalDIModule.provideSelectHospitalLogicInterface. The static create only wraps the
 * providers, and nothing is resolved until get runs. A null from the module is refused before it
 * escapes.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class SelectHospitalDIModule_ProvideSelectHospitalLogicInterfaceFactory implements Factory<SelectHospitalLogicInterface> {
  private final SelectHospitalDIModule module;

  /**
   * Source of hospital names handed to the logic, resolved once per get call.
   */
  private final Provider<GetHospitalNamesDataInterface> dataProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  public SelectHospitalDIModule_ProvideSelectHospitalLogicInterfaceFactory(SelectHospitalDIModule module,
      Provider<GetHospitalNamesDataInterface> dataProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public SelectHospitalLogicInterface get() {
    // The providers are resolved in argument order on every call, so each call builds the logic
    // afresh unless the module hands back a shared object.
    return provideSelectHospitalLogicInterface(module, dataProvider.get(), profileStorageProvider.get(), validationProvider.get(), messageFactoryProvider.get());
  }

  public static SelectHospitalDIModule_ProvideSelectHospitalLogicInterfaceFactory create(
      SelectHospitalDIModule module,
      Provider<GetHospitalNamesDataInterface> dataProvider,
      Provider<ProfileRepository> profileStorageProvider,
      Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider) {
    return new SelectHospitalDIModule_ProvideSelectHospitalLogicInterfaceFactory(module, dataProvider, profileStorageProvider, validationProvider, messageFactoryProvider);
  }

  public static SelectHospitalLogicInterface provideSelectHospitalLogicInterface(
      SelectHospitalDIModule instance, GetHospitalNamesDataInterface dataInterface,
      ProfileRepository profileStorage, Validation validation,
      MessageFactory messageFactory) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSelectHospitalLogicInterface(dataInterface, profileStorage, validation, messageFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
