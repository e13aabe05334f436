/*
 * Supplies a ClearStorageRepository by asking SettingsNotificationDIModule to build one from an
 * AppExecutors and a MyDatabase. The constructor or create stores the module and the two
 * providers. Each get call then pulls a value from both providers and passes them, with the
 * module, to the static provideClearStorageRepositorye, which rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class SettingsNotificationDIModule_ProvideClearStorageRepositoryeFactory implements Factory<ClearStorageRepository> {
  private final SettingsNotificationDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydbProvider;

  public SettingsNotificationDIModule_ProvideClearStorageRepositoryeFactory(
      SettingsNotificationDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydbProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydbProvider = mydbProvider;
  }

  @Override
  public ClearStorageRepository get() {
    // Java evaluates arguments left to right, so the AppExecutors provider is asked before the
    // MyDatabase provider on every call, and neither value is cached in this class.
    return provideClearStorageRepositorye(module, appExecutorProvider.get(), mydbProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideClearStorageRepositoryeFactory create(
      SettingsNotificationDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydbProvider) {
    return new SettingsNotificationDIModule_ProvideClearStorageRepositoryeFactory(module, appExecutorProvider, mydbProvider);
  }

  public static ClearStorageRepository provideClearStorageRepositorye(
      SettingsNotificationDIModule instance, AppExecutors appExecutor, MyDatabase mydb) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideClearStorageRepositorye(appExecutor, mydb),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
