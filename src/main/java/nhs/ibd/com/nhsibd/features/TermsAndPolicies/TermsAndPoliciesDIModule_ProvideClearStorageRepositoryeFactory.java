/*
 * Dagger factory that yields a ClearStorageRepository each time get is called. It holds the module
 * and providers for the executors and the database, fetches a fresh value from each provider per
 * call, and hands both to the module's provide method. The static helper rejects a null result
 * with a NullPointerException carrying the message shown, since the provide method is not marked
 * nullable.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;

public final class TermsAndPoliciesDIModule_ProvideClearStorageRepositoryeFactory implements Factory<ClearStorageRepository> {
  private final TermsAndPoliciesDIModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MyDatabase> mydbProvider;

  public TermsAndPoliciesDIModule_ProvideClearStorageRepositoryeFactory(
      TermsAndPoliciesDIModule module, Provider<AppExecutors> appExecutorsProvider,
      Provider<MyDatabase> mydbProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.mydbProvider = mydbProvider;
  }

  @Override
  public ClearStorageRepository get() {
    // Both providers are queried on every call, so scoping depends on those providers, not this
    // factory.
    return provideClearStorageRepositorye(module, appExecutorsProvider.get(), mydbProvider.get());
  }

  public static TermsAndPoliciesDIModule_ProvideClearStorageRepositoryeFactory create(
      TermsAndPoliciesDIModule module, Provider<AppExecutors> appExecutorsProvider,
      Provider<MyDatabase> mydbProvider) {
    return new TermsAndPoliciesDIModule_ProvideClearStorageRepositoryeFactory(module, appExecutorsProvider, mydbProvider);
  }

  public static ClearStorageRepository provideClearStorageRepositorye(
      TermsAndPoliciesDIModule instance, AppExecutors appExecutors, MyDatabase mydb) {
    // A null return from the module fails here instead of reaching the logout logic.
    return Preconditions.checkNotNull(instance.provideClearStorageRepositorye(appExecutors, mydb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
