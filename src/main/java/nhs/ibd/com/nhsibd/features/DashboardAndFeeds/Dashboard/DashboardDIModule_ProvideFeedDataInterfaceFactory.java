/*
 * Dagger Factory for FeedDataInterface. It stores the module with providers for ApiService and
 * ApiFailure, resolves both on each get(), and delegates to the static provideFeedDataInterface.
 * That helper calls the module's provider method and throws a NullPointerException if the module
 * returns null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds.FeedDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideFeedDataInterfaceFactory implements Factory<FeedDataInterface> {
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideFeedDataInterfaceFactory(DashboardDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FeedDataInterface get() {
    // Both dependencies are fetched fresh on every call, so two get() calls produce two feed data
    // objects.
    return provideFeedDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static DashboardDIModule_ProvideFeedDataInterfaceFactory create(DashboardDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideFeedDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static FeedDataInterface provideFeedDataInterface(DashboardDIModule module,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(module.provideFeedDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
