/*
 * Supplies a StoolDataInterface to Dagger by calling provideStoolDataInterface on a
 * StoolTrackerDisplayModule with an ApiService and an ApiFailure. Through get(), both providers
 * are asked for their value on every call, while the static proxy serves callers that already hold
 * the two dependencies.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class StoolTrackerDisplayModule_ProvideStoolDataInterfaceFactory
    implements Factory<StoolDataInterface> {
  private final StoolTrackerDisplayModule module;

  /**
   * Queried afresh inside each get(), never at construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public StoolTrackerDisplayModule_ProvideStoolDataInterfaceFactory(
      StoolTrackerDisplayModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public StoolDataInterface get() {
    return provideStoolDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Only stores the module and the providers, so no ApiService or ApiFailure is requested until
   * get() runs.
   */
  public static StoolTrackerDisplayModule_ProvideStoolDataInterfaceFactory create(
      StoolTrackerDisplayModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new StoolTrackerDisplayModule_ProvideStoolDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  /** Proxies {@link StoolTrackerDisplayModule#provideStoolDataInterface(ApiService, ApiFailure)}. */
  public static StoolDataInterface provideStoolDataInterface(
      StoolTrackerDisplayModule instance, ApiService apiService, ApiFailure apiFailure) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below, so callers of this proxy never receive a null StoolDataInterface.
    return Preconditions.checkNotNull(
        instance.provideStoolDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
