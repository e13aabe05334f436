/*
 * Resolves FingerPrintStorageInterface for injection: get reads a SharedPreferences from its
 * provider, then delegates construction to the module's provideFingerPrintStorageInterface and
 * returns the result once it passes a non-null check.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;

public final class StorageDIModule_ProvideFingerPrintStorageInterfaceFactory implements Factory<FingerPrintStorageInterface> {
  private final StorageDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Both arguments are stored as given without checks; a null module or provider only fails later,
   * when get dereferences it.
   */
  public StorageDIModule_ProvideFingerPrintStorageInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FingerPrintStorageInterface get() {
    return provideFingerPrintStorageInterface(module, sharedPreferencesProvider.get());
  }

  public static StorageDIModule_ProvideFingerPrintStorageInterfaceFactory create(
      StorageDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvideFingerPrintStorageInterfaceFactory(module, sharedPreferencesProvider);
  }

  public static FingerPrintStorageInterface provideFingerPrintStorageInterface(
      StorageDIModule instance, SharedPreferences sharedPreferences) {
    // A null result from the module becomes a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideFingerPrintStorageInterface(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
