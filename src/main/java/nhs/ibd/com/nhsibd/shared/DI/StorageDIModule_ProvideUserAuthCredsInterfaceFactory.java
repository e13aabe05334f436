/*
 * Supplies a UserAuthCredsInterface, which unlike the other preference-backed storage bindings
 * needs two inputs: a SharedPreferences and a ProfileRepository. get resolves both from their
 * providers and passes them to the module's provideUserAuthCredsInterface, which must return a
 * non-null object.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

public final class StorageDIModule_ProvideUserAuthCredsInterfaceFactory implements Factory<UserAuthCredsInterface> {
  private final StorageDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileRepository> profileStorageProvider;

  public StorageDIModule_ProvideUserAuthCredsInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileRepository> profileStorageProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public UserAuthCredsInterface get() {
    // Java evaluates arguments left to right, so the SharedPreferences provider is queried before
    // the ProfileRepository provider on every call.
    return provideUserAuthCredsInterface(module, sharedPreferencesProvider.get(), profileStorageProvider.get());
  }

  public static StorageDIModule_ProvideUserAuthCredsInterfaceFactory create(
      StorageDIModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileRepository> profileStorageProvider) {
    return new StorageDIModule_ProvideUserAuthCredsInterfaceFactory(module, sharedPreferencesProvider, profileStorageProvider);
  }

  /**
   * Lets callers who already hold both dependencies build the credentials object directly; a null
   * from the module becomes a NullPointerException carrying the message below.
   */
  public static UserAuthCredsInterface provideUserAuthCredsInterface(StorageDIModule instance,
      SharedPreferences sharedPreferences, ProfileRepository profileStorage) {
    return Preconditions.checkNotNull(instance.provideUserAuthCredsInterface(sharedPreferences, profileStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
