/*
 * Produces the LoadScreenStorageInterface binding by combining a stored StorageDIModule with a
 * SharedPreferences provider; get fetches the preferences and forwards them to the module's
 * provideLoadScreenStorageInterface.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;

public final class StorageDIModule_ProvideLoadScreenStorageInterfaceFactory implements Factory<LoadScreenStorageInterface> {
  private final StorageDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageDIModule_ProvideLoadScreenStorageInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoadScreenStorageInterface get() {
    return provideLoadScreenStorageInterface(module, sharedPreferencesProvider.get());
  }

  /**
   * Static entry point for wiring this factory; it only calls the constructor, so the two share
   * the same contract.
   */
  public static StorageDIModule_ProvideLoadScreenStorageInterfaceFactory create(
      StorageDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvideLoadScreenStorageInterfaceFactory(module, sharedPreferencesProvider);
  }

  /**
   * Usable without a factory instance when the preferences are already in hand; the module's
   * return value is checked for null before it is returned.
   */
  public static LoadScreenStorageInterface provideLoadScreenStorageInterface(StorageDIModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideLoadScreenStorageInterface(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
