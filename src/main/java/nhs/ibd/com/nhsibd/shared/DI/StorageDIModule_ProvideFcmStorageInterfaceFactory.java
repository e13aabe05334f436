/*
 * Hands out FcmStorageInterface instances by asking the StorageDIModule to build one around a
 * SharedPreferences obtained from the injected provider. The get, create and static provide
 * methods all lead to that module call.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

public final class StorageDIModule_ProvideFcmStorageInterfaceFactory implements Factory<FcmStorageInterface> {
  private final StorageDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageDIModule_ProvideFcmStorageInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FcmStorageInterface get() {
    // Nothing is cached here; each call asks the provider and the module again, so whether callers
    // share one instance depends on the provider and the module, not on this class.
    return provideFcmStorageInterface(module, sharedPreferencesProvider.get());
  }

  public static StorageDIModule_ProvideFcmStorageInterfaceFactory create(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvideFcmStorageInterfaceFactory(module, sharedPreferencesProvider);
  }

  public static FcmStorageInterface provideFcmStorageInterface(StorageDIModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideFcmStorageInterface(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
