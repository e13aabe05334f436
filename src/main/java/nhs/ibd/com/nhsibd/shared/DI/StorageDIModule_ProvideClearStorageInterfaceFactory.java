/*
 * Supplies a ClearStorageInterface by passing SharedPreferences, taken from its provider at call
 * time, to StorageDIModule.provideClearStorageInterface. get() resolves the preferences first,
 * then the static helper invokes the module. The helper throws NullPointerException if the module
 * returns null.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;

public final class StorageDIModule_ProvideClearStorageInterfaceFactory implements Factory<ClearStorageInterface> {
  private final StorageDIModule module;

  /**
   * Only stored at construction; it is read on each get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageDIModule_ProvideClearStorageInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ClearStorageInterface get() {
    // If the preferences provider throws, the module method is never reached.
    return provideClearStorageInterface(module, sharedPreferencesProvider.get());
  }

  public static StorageDIModule_ProvideClearStorageInterfaceFactory create(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvideClearStorageInterfaceFactory(module, sharedPreferencesProvider);
  }

  public static ClearStorageInterface provideClearStorageInterface(StorageDIModule instance,
      SharedPreferences sharedPreferences) {
    // Static form for callers that already hold SharedPreferences. It applies the same non-null
    // check as get().
    return Preconditions.checkNotNull(instance.provideClearStorageInterface(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
