/*
 * Produces feed data objects by two routes. get() resolves the API service and failure handler
 * from their providers at call time, while the static provideFeedDataInterface takes them
 * directly. Both routes end in the module's provider method and reject a null result with
 * NullPointerException.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Feeds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class FeedDIModule_ProvideFeedDataInterfaceFactory
    implements Factory<FeedDataInterface> {
  private final FeedDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public FeedDIModule_ProvideFeedDataInterfaceFactory(
      FeedDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FeedDataInterface get() {
    // The providers are queried on each call, so whether the same objects come back each time
    // depends on how those providers scope their values.
    return provideFeedDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Only wraps the arguments; no provider is resolved until get() runs.
   */
  public static FeedDIModule_ProvideFeedDataInterfaceFactory create(
      FeedDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new FeedDIModule_ProvideFeedDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  public static FeedDataInterface provideFeedDataInterface(
      FeedDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(
        instance.provideFeedDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
