/*
 * Exposes StorageDIModule's no-argument SharedPreferences method as a Dagger Factory, sending each
 * get() to the static helper with the module given at construction.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageDIModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageDIModule module;

  public StorageDIModule_ProvidesSharedPreferencesFactory(StorageDIModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module);
  }

  public static StorageDIModule_ProvidesSharedPreferencesFactory create(StorageDIModule module) {
    return new StorageDIModule_ProvidesSharedPreferencesFactory(module);
  }

  public static SharedPreferences providesSharedPreferences(StorageDIModule module) {
    // Rejects a null SharedPreferences with a NullPointerException. The static form also lets a
    // caller that holds the module skip creating a factory.
    return Preconditions.checkNotNull(module.providesSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
