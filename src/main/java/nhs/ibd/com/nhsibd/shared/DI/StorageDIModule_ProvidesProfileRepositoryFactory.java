/*
 * Builds a ProfileRepository by calling StorageDIModule.providesProfileRepository with three
 * dependencies: SharedPreferences, AppExecutors and MyDatabase, each from its own provider. Among
 * these factories it alone combines preferences with executors and the database. Construction
 * records the providers, and get() resolves them when a repository is requested.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;

public final class StorageDIModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final StorageDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<MyDatabase> mydatabaseProvider;

  public StorageDIModule_ProvidesProfileRepositoryFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appExecutorProvider = appExecutorProvider;
    this.mydatabaseProvider = mydatabaseProvider;
  }

  @Override
  public ProfileRepository get() {
    // Providers are read in argument order: preferences first, then executors, then the database.
    // If one throws, the later ones are not asked and the module is not called.
    return providesProfileRepository(module, sharedPreferencesProvider.get(), appExecutorProvider.get(), mydatabaseProvider.get());
  }

  public static StorageDIModule_ProvidesProfileRepositoryFactory create(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorProvider, Provider<MyDatabase> mydatabaseProvider) {
    return new StorageDIModule_ProvidesProfileRepositoryFactory(module, sharedPreferencesProvider, appExecutorProvider, mydatabaseProvider);
  }

  public static ProfileRepository providesProfileRepository(StorageDIModule instance,
      SharedPreferences sharedPreferences, AppExecutors appExecutors, MyDatabase myDatabase) {
    // The module's result passes through checkNotNull, which throws a NullPointerException with
    // this message on null, so callers never see a null repository.
    return Preconditions.checkNotNull(instance.providesProfileRepository(sharedPreferences, appExecutors, myDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
