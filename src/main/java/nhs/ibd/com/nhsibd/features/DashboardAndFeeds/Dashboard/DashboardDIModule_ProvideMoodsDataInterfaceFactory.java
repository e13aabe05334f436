/*
 * Supplies a MoodsDataInterface on demand. Each get() takes one ApiService and one ApiFailure from
 * the stored providers and passes them, with the held DashboardDIModule, to the static
 * provideMoodsDataInterface, which calls the module and rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Moods.MoodsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideMoodsDataInterfaceFactory
    implements Factory<MoodsDataInterface> {
  /**
   * The module whose provideMoodsDataInterface builds the result; the same instance is used on
   * every get().
   */
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideMoodsDataInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public MoodsDataInterface get() {
    // Java evaluates arguments left to right, so apiServiceProvider is asked before
    // apiFailureProvider. Nothing in this class caches the result, so every call goes back to the
    // module.
    return provideMoodsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static DashboardDIModule_ProvideMoodsDataInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideMoodsDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  public static MoodsDataInterface provideMoodsDataInterface(
      DashboardDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideMoodsDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
