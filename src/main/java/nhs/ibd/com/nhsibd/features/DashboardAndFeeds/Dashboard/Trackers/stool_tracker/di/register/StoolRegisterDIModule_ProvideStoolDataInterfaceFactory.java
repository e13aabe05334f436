/*
 * Supplies a StoolDataInterface to Dagger by calling provideStoolDataInterface on a
 * StoolRegisterDIModule with an ApiService and an ApiFailure. DaggerStoolRegisterComponent uses
 * the static proxy directly, passing values from its NetComponent, while the get() path instead
 * asks both providers for a value on every call.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.api.StoolDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class StoolRegisterDIModule_ProvideStoolDataInterfaceFactory
    implements Factory<StoolDataInterface> {
  private final StoolRegisterDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public StoolRegisterDIModule_ProvideStoolDataInterfaceFactory(
      StoolRegisterDIModule module,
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
   * Stores references only; neither provider is queried until get().
   */
  public static StoolRegisterDIModule_ProvideStoolDataInterfaceFactory create(
      StoolRegisterDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new StoolRegisterDIModule_ProvideStoolDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  /** Proxies {@link StoolRegisterDIModule#provideStoolDataInterface(ApiService, ApiFailure)}. */
  public static StoolDataInterface provideStoolDataInterface(
      StoolRegisterDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null from the module becomes a NullPointerException with this message, so callers of this
    // proxy never receive a null StoolDataInterface.
    return Preconditions.checkNotNull(
        instance.provideStoolDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
