/*
 * Supplies a CalproDataRepository to Dagger by asking CalproDIModule to build one from an
 * ApiService and a CalproDataStorage. Both providers are resolved afresh on every get(), so the
 * surrounding graph decides whether those dependencies are shared. The static
 * provideCalproDataRepository lets a component call the module directly without holding a factory
 * instance, and both paths end in the same null check.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataRepository;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.data.CalproDataStorage;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class CalproDIModule_ProvideCalproDataRepositoryFactory implements Factory<CalproDataRepository> {
  private final CalproDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CalproDataStorage> calproDataStorageProvider;

  public CalproDIModule_ProvideCalproDataRepositoryFactory(CalproDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<CalproDataStorage> calproDataStorageProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.calproDataStorageProvider = calproDataStorageProvider;
  }

  @Override
  public CalproDataRepository get() {
    // Each call pulls one ApiService and then one CalproDataStorage from their providers, because
    // Java evaluates arguments left to right. It returns whatever the module builds from them.
    return provideCalproDataRepository(module, apiServiceProvider.get(), calproDataStorageProvider.get());
  }

  public static CalproDIModule_ProvideCalproDataRepositoryFactory create(CalproDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<CalproDataStorage> calproDataStorageProvider) {
    return new CalproDIModule_ProvideCalproDataRepositoryFactory(module, apiServiceProvider, calproDataStorageProvider);
  }

  public static CalproDataRepository provideCalproDataRepository(CalproDIModule instance,
      ApiService apiService, CalproDataStorage calproDataStorage) {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // so null never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideCalproDataRepository(apiService, calproDataStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
