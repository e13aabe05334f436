/*
 * Turns FilingsDIModule's provideMoodsDataInterface into a Factory for MoodsDataInterface. The
 * instance holds the module and providers for the API service and failure handler; get() resolves
 * both and passes them to the static provideMoodsDataInterface. DaggerStatsComponent skips the
 * providers and calls that static method directly with values from NetComponent.
 */
package nhs.ibd.com.nhsibd.features.stats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class FilingsDIModule_ProvideMoodsDataInterfaceFactory implements Factory<MoodsDataInterface> {
  private final FilingsDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public FilingsDIModule_ProvideMoodsDataInterfaceFactory(FilingsDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MoodsDataInterface get() {
    return provideMoodsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static FilingsDIModule_ProvideMoodsDataInterfaceFactory create(FilingsDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new FilingsDIModule_ProvideMoodsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static MoodsDataInterface provideMoodsDataInterface(FilingsDIModule module,
      ApiService apiService, ApiFailure apiFailure) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // MoodsDataInterface reaching callers.
    return Preconditions.checkNotNull(module.provideMoodsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
