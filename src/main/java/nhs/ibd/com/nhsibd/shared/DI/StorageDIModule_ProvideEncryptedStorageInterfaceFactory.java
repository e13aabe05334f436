/*
 * Builds the EncryptedStorageInterface binding: each get call fetches a SharedPreferences from the
 * held provider and hands it to the module's provideEncryptedStorageInterface. The static create
 * method wraps a module and a provider into a factory. The static provide method lets a caller
 * skip the provider when it already has the preferences.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;

public final class StorageDIModule_ProvideEncryptedStorageInterfaceFactory implements Factory<EncryptedStorageInterface> {
  private final StorageDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageDIModule_ProvideEncryptedStorageInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EncryptedStorageInterface get() {
    // The preferences are fetched before the module method runs, so a failure inside the provider
    // surfaces here before any storage object is built.
    return provideEncryptedStorageInterface(module, sharedPreferencesProvider.get());
  }

  public static StorageDIModule_ProvideEncryptedStorageInterfaceFactory create(
      StorageDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvideEncryptedStorageInterfaceFactory(module, sharedPreferencesProvider);
  }

  public static EncryptedStorageInterface provideEncryptedStorageInterface(StorageDIModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideEncryptedStorageInterface(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
