/*
 * Supplies a DataSyncStorageInterface by taking a SharedPreferences from its provider and passing
 * it to the module's provideDataSyncStorageInterface. Callers either build a factory with create
 * and call get, or call the static provide method directly when they already hold the preferences;
 * both routes end in the same null check.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;

public final class StorageDIModule_ProvideDataSyncStorageInterfaceFactory implements Factory<DataSyncStorageInterface> {
  private final StorageDIModule module;

  /**
   * Queried on every get call, so the module receives whatever SharedPreferences this provider
   * returns at that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageDIModule_ProvideDataSyncStorageInterfaceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DataSyncStorageInterface get() {
    return provideDataSyncStorageInterface(module, sharedPreferencesProvider.get());
  }

  public static StorageDIModule_ProvideDataSyncStorageInterfaceFactory create(
      StorageDIModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvideDataSyncStorageInterfaceFactory(module, sharedPreferencesProvider);
  }

  public static DataSyncStorageInterface provideDataSyncStorageInterface(StorageDIModule instance,
      SharedPreferences sharedPreferences) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideDataSyncStorageInterface(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
