/*
 * Supplies ClearStorageRepository through the Provider contract. get() asks each stored provider
 * for an AppExecutors and a MyDatabase, then passes them to the module method through a static
 * helper that rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class SharedLoginDIModule_ProvideClearStorageRepositoryeFactory implements Factory<ClearStorageRepository> {
  private final SharedLoginDIModule module;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydbProvider;

  public SharedLoginDIModule_ProvideClearStorageRepositoryeFactory(SharedLoginDIModule module,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydbProvider) {
    this.module = module;
    this.appExecutorProvider = appExecutorProvider;
    this.mydbProvider = mydbProvider;
  }

  @Override
  public ClearStorageRepository get() {
    // The providers are read only here, not at construction, so dependencies are resolved again on
    // every get() call.
    return provideClearStorageRepositorye(module, appExecutorProvider.get(), mydbProvider.get());
  }

  public static SharedLoginDIModule_ProvideClearStorageRepositoryeFactory create(
      SharedLoginDIModule module, Provider<AppExecutors> appExecutorProvider,
      Provider<MyDatabase> mydbProvider) {
    return new SharedLoginDIModule_ProvideClearStorageRepositoryeFactory(module, appExecutorProvider, mydbProvider);
  }

  public static ClearStorageRepository provideClearStorageRepositorye(SharedLoginDIModule instance,
      AppExecutors appExecutors, MyDatabase myDatabase) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideClearStorageRepositorye(appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
