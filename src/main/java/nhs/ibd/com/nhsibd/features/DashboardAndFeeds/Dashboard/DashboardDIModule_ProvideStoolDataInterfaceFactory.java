/*
 * Builds a StoolDataInterface for each get() call. The call pulls an ApiService and an ApiFailure
 * from the providers and delegates to the static provideStoolDataInterface, which invokes the
 * stored DashboardDIModule and turns a null answer into an exception.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideStoolDataInterfaceFactory
    implements Factory<StoolDataInterface> {
  /**
   * Supplies provideStoolDataInterface; the factory keeps this reference for its whole life.
   */
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideStoolDataInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public StoolDataInterface get() {
    // Provider lookups run left to right, service then failure. A new module call happens on every
    // invocation because this class holds no cached value.
    return provideStoolDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static DashboardDIModule_ProvideStoolDataInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideStoolDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  public static StoolDataInterface provideStoolDataInterface(
      DashboardDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null from the module raises a NullPointerException with the text below rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideStoolDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
