/*
 * Factory that builds a WellnessDataInterface by calling the module's provideWellnessDataInterface
 * with an ApiService and an ApiFailure taken from their providers. The static create helper wraps
 * the module and providers. The static provideWellnessDataInterface calls the module directly.
 */
package nhs.ibd.com.nhsibd.features.wellness.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class WellnessChartDIModule_ProvideWellnessDataInterfaceFactory implements Factory<WellnessDataInterface> {
  private final WellnessChartDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public WellnessChartDIModule_ProvideWellnessDataInterfaceFactory(WellnessChartDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public WellnessDataInterface get() {
    // Each get pulls values from both providers again, so whether instances are reused depends on
    // how those bindings are scoped.
    return provideWellnessDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static WellnessChartDIModule_ProvideWellnessDataInterfaceFactory create(
      WellnessChartDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new WellnessChartDIModule_ProvideWellnessDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static WellnessDataInterface provideWellnessDataInterface(WellnessChartDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // The module method is not marked nullable, so a null result throws a NullPointerException
    // with this message instead of entering the graph.
    return Preconditions.checkNotNull(instance.provideWellnessDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
