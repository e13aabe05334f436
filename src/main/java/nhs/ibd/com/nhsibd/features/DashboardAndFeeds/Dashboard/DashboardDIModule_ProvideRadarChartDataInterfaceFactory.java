/*
 * Hands out a RadarChartDataInterface whenever get() is called. It fetches an ApiService and an
 * ApiFailure from its providers and has the stored DashboardDIModule build the interface through
 * the static provideRadarChartDataInterface, which throws if the module yields null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.RadarChart.RadarChartDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideRadarChartDataInterfaceFactory
    implements Factory<RadarChartDataInterface> {
  /**
   * Held for the factory's lifetime; each get() calls provideRadarChartDataInterface on this same
   * module.
   */
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideRadarChartDataInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RadarChartDataInterface get() {
    // Both providers are consulted afresh on each call, service first, then failure. Whether the
    // values are shared instances depends on the providers passed in, not on this class.
    return provideRadarChartDataInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static DashboardDIModule_ProvideRadarChartDataInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideRadarChartDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Being static, it can be called with ready values without building a factory; the null check
   * applies either way.
   */
  public static RadarChartDataInterface provideRadarChartDataInterface(
      DashboardDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null return from the module is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideRadarChartDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
