/*
 * Adapts RegisterDIModule.provideRegisterLogicInterfaceOld to the Factory interface for the old
 * register screen's logic. It mirrors the newer logic factory but takes data-sync storage in place
 * of the database check and shared preferences. An instance resolves all six Providers on each
 * get() and forwards them through the static helper. DaggerRegisterComponent calls that helper
 * directly with freshly built arguments.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterLogicInterfaceOld;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

public final class RegisterDIModule_ProvideRegisterLogicInterfaceOldFactory implements Factory<RegisterLogicInterfaceOld> {
  private final RegisterDIModule module;

  private final Provider<RegisterDataInterface> dataProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RegisterProfileStorageInterface> profileStorageProvider;

  /**
   * Supplies the data-sync storage that only the old logic receives; the newer logic factory has
   * no counterpart.
   */
  private final Provider<DataSyncStorageInterface> dataStorageProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  /**
   * Only stores references; the providers are first called when get() runs.
   */
  public RegisterDIModule_ProvideRegisterLogicInterfaceOldFactory(RegisterDIModule module,
      Provider<RegisterDataInterface> dataProvider, Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> profileStorageProvider,
      Provider<DataSyncStorageInterface> dataStorageProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public RegisterLogicInterfaceOld get() {
    // Arguments are resolved left to right in the module method's parameter order, and nothing is
    // cached between calls, so each get() builds a new old-style logic object.
    return provideRegisterLogicInterfaceOld(module, dataProvider.get(), validationProvider.get(), messageFactoryProvider.get(), profileStorageProvider.get(), dataStorageProvider.get(), profileRepoProvider.get());
  }

  public static RegisterDIModule_ProvideRegisterLogicInterfaceOldFactory create(
      RegisterDIModule module, Provider<RegisterDataInterface> dataProvider,
      Provider<Validation> validationProvider, Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> profileStorageProvider,
      Provider<DataSyncStorageInterface> dataStorageProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new RegisterDIModule_ProvideRegisterLogicInterfaceOldFactory(module, dataProvider, validationProvider, messageFactoryProvider, profileStorageProvider, dataStorageProvider, profileRepoProvider);
  }

  public static RegisterLogicInterfaceOld provideRegisterLogicInterfaceOld(RegisterDIModule instance,
      RegisterDataInterface data, Validation validation, MessageFactory messageFactory,
      RegisterProfileStorageInterface registerProfileStorageInterface,
      DataSyncStorageInterface dataSyncStorageInterface, ProfileRepository profileRepository) {
    // The module puts its old view reference first when constructing RegisterLogicImplOld, and a
    // null return is turned into a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.provideRegisterLogicInterfaceOld(data, validation, messageFactory, registerProfileStorageInterface, dataSyncStorageInterface, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
