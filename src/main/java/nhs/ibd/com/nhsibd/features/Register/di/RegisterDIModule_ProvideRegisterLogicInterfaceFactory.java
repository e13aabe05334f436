/*
 * Adapts RegisterDIModule.provideRegisterLogicInterface to the Factory interface. An instance
 * holds one Provider per dependency and, on each get(), resolves all seven and passes them to the
 * static helper. That helper forwards them to the module and rejects a null result.
 * DaggerRegisterComponent calls the static helper directly with objects it has just built, so each
 * logic object it produces comes with its own data object and database check.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.selectHospital.NhsFhirDbCheck;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class RegisterDIModule_ProvideRegisterLogicInterfaceFactory implements Factory<RegisterLogicInterface> {
  private final RegisterDIModule module;

  private final Provider<RegisterDataInterface> dataProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RegisterProfileStorageInterface> profileStorageProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<NhsFhirDbCheck> fhirDbCheckProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the module and providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public RegisterDIModule_ProvideRegisterLogicInterfaceFactory(RegisterDIModule module,
      Provider<RegisterDataInterface> dataProvider, Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> profileStorageProvider,
      Provider<ProfileRepository> profileRepoProvider, Provider<NhsFhirDbCheck> fhirDbCheckProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.fhirDbCheckProvider = fhirDbCheckProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RegisterLogicInterface get() {
    // Every provider is called once per get(), in the same order as the module's parameters. None
    // of the results are kept, so two get() calls build two logic objects that share only what the
    // providers themselves reuse.
    return provideRegisterLogicInterface(module, dataProvider.get(), validationProvider.get(), messageFactoryProvider.get(), profileStorageProvider.get(), profileRepoProvider.get(), fhirDbCheckProvider.get(), sharedPreferencesProvider.get());
  }

  public static RegisterDIModule_ProvideRegisterLogicInterfaceFactory create(
      RegisterDIModule module, Provider<RegisterDataInterface> dataProvider,
      Provider<Validation> validationProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> profileStorageProvider,
      Provider<ProfileRepository> profileRepoProvider, Provider<NhsFhirDbCheck> fhirDbCheckProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RegisterDIModule_ProvideRegisterLogicInterfaceFactory(module, dataProvider, validationProvider, messageFactoryProvider, profileStorageProvider, profileRepoProvider, fhirDbCheckProvider, sharedPreferencesProvider);
  }

  public static RegisterLogicInterface provideRegisterLogicInterface(RegisterDIModule instance,
      RegisterDataInterface data, Validation validation, MessageFactory messageFactory,
      RegisterProfileStorageInterface registerProfileStorageInterface,
      ProfileRepository profileRepository, NhsFhirDbCheck nhsFhirDbCheck,
      SharedPreferences sharedPreferences) {
    // Passes the arguments unchanged to the module, which builds RegisterLogicImpl with its view
    // reference in front of them. A null return becomes a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideRegisterLogicInterface(data, validation, messageFactory, registerProfileStorageInterface, profileRepository, nhsFhirDbCheck, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
