/*
 * Dagger factory for RegisterLogicImplOld. It keeps one Provider for each constructor argument, in
 * the constructor's order. Every get call pulls a value from each provider and builds a new logic
 * instance. create wraps a set of providers, and newInstance builds directly from ready values.
 */
package nhs.ibd.com.nhsibd.features.Register.registerold;

import dagger.internal.Factory;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

/**
 * Returns a new instance on each get, so this factory does not share one logic object between
 * callers.
 */
public final class RegisterLogicImplOld_Factory implements Factory<RegisterLogicImplOld> {
  private final Provider<RegisterViewInterfaceOld> viewProvider;

  private final Provider<RegisterDataInterface> dataProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<RegisterProfileStorageInterface> storageProvider;

  private final Provider<DataSyncStorageInterface> syncStorageProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public RegisterLogicImplOld_Factory(Provider<RegisterViewInterfaceOld> viewProvider,
      Provider<RegisterDataInterface> dataProvider, Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> storageProvider,
      Provider<DataSyncStorageInterface> syncStorageProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.viewProvider = viewProvider;
    this.dataProvider = dataProvider;
    this.validationProvider = validationProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.storageProvider = storageProvider;
    this.syncStorageProvider = syncStorageProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  /**
   * Providers are read in constructor order: view, data, validation, messages, profile storage,
   * sync storage, profile repository. Any reordering must match the RegisterLogicImplOld
   * constructor.
   */
  @Override
  public RegisterLogicImplOld get() {
    return newInstance(viewProvider.get(), dataProvider.get(), validationProvider.get(), messageFactoryProvider.get(), storageProvider.get(), syncStorageProvider.get(), profileRepoProvider.get());
  }

  /**
   * Static entry point that wraps the same seven providers as the constructor.
   */
  public static RegisterLogicImplOld_Factory create(
      Provider<RegisterViewInterfaceOld> viewProvider,
      Provider<RegisterDataInterface> dataProvider, Provider<Validation> validationProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<RegisterProfileStorageInterface> storageProvider,
      Provider<DataSyncStorageInterface> syncStorageProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new RegisterLogicImplOld_Factory(viewProvider, dataProvider, validationProvider, messageFactoryProvider, storageProvider, syncStorageProvider, profileRepoProvider);
  }

  /**
   * Builds a logic object from values already in hand, with no providers involved.
   */
  public static RegisterLogicImplOld newInstance(RegisterViewInterfaceOld view,
      RegisterDataInterface data, Validation validation, MessageFactory messageFactory,
      RegisterProfileStorageInterface storage, DataSyncStorageInterface syncStorage,
      ProfileRepository profileRepo) {
    return new RegisterLogicImplOld(view, data, validation, messageFactory, storage, syncStorage, profileRepo);
  }
}
