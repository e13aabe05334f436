/*
 * Supplies a RegisterProfileStorageInterface to injection sites: get obtains a SharedPreferences
 * from the held provider, hands it to the module's provideRegProfileStorageInterface, and returns
 * the object only after a non-null check.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;

public final class StorageDIModule_ProvideRegProfileStorageInterfaceFactory implements Factory<RegisterProfileStorageInterface> {
  private final StorageDIModule module;

  /**
   * Kept as a Provider rather than a resolved SharedPreferences, so the lookup waits until get is
   * first called and is repeated on each later call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageDIModule_ProvideRegProfileStorageInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RegisterProfileStorageInterface get() {
    return provideRegProfileStorageInterface(module, sharedPreferencesProvider.get());
  }

  public static StorageDIModule_ProvideRegProfileStorageInterfaceFactory create(
      StorageDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvideRegProfileStorageInterfaceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module yields null; otherwise
   * returns the module's object unchanged.
   */
  public static RegisterProfileStorageInterface provideRegProfileStorageInterface(
      StorageDIModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideRegProfileStorageInterface(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
