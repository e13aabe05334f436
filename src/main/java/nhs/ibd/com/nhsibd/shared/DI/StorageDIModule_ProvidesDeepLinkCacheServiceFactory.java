/*
 * Supplies a DeepLinkCacheService that StorageDIModule builds from a SharedPreferences instance,
 * the single dependency this factory holds. Unlike the database-backed repository factories
 * alongside it, no executors or database are involved.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService;

public final class StorageDIModule_ProvidesDeepLinkCacheServiceFactory implements Factory<DeepLinkCacheService> {
  private final StorageDIModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageDIModule_ProvidesDeepLinkCacheServiceFactory(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeepLinkCacheService get() {
    // The preferences provider is queried on every call and the result is not kept, so repeated
    // calls each ask the module for a service.
    return providesDeepLinkCacheService(module, sharedPreferencesProvider.get());
  }

  public static StorageDIModule_ProvidesDeepLinkCacheServiceFactory create(StorageDIModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageDIModule_ProvidesDeepLinkCacheServiceFactory(module, sharedPreferencesProvider);
  }

  public static DeepLinkCacheService providesDeepLinkCacheService(StorageDIModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesDeepLinkCacheService(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
