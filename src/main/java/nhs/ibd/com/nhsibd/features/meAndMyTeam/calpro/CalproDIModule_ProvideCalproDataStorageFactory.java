/*
 * Supplies a CalproDataStorage by handing a SharedPreferences instance to
 * CalproDIModule.provideCalproDataStorage. get() resolves the preferences provider on each call
 * and delegates to the static method. A component may also call that static method directly with a
 * SharedPreferences it has already resolved.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataStorage;

public final class CalproDIModule_ProvideCalproDataStorageFactory implements Factory<CalproDataStorage> {
  private final CalproDIModule module;

  /**
   * The constructor only stores this provider, so building the factory needs no preferences; they
   * are resolved on every get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CalproDIModule_ProvideCalproDataStorageFactory(CalproDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CalproDataStorage get() {
    return provideCalproDataStorage(module, sharedPreferencesProvider.get());
  }

  public static CalproDIModule_ProvideCalproDataStorageFactory create(CalproDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CalproDIModule_ProvideCalproDataStorageFactory(module, sharedPreferencesProvider);
  }

  public static CalproDataStorage provideCalproDataStorage(CalproDIModule instance,
      SharedPreferences sharedPreferences) {
    // The module's result must be non-null; a null here throws a NullPointerException with this
    // message at injection time.
    return Preconditions.checkNotNull(instance.provideCalproDataStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
