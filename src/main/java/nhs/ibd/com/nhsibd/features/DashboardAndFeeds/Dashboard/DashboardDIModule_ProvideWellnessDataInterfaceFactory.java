/*
 * Returns a WellnessDataInterface from get(). It asks the stored providers for an ApiService and
 * an ApiFailure, passes both with the held DashboardDIModule to the static
 * provideWellnessDataInterface, and that method guards against a null from the module.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Wellness.WellnessDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideWellnessDataInterfaceFactory
    implements Factory<WellnessDataInterface> {
  /**
   * The module whose provideWellnessDataInterface does the real construction; it is fixed at
   * creation.
   */
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideWellnessDataInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public WellnessDataInterface get() {
    // The two provider calls happen in argument order on every get(), and the result is not
    // stored, so repeated calls each reach the module.
    return provideWellnessDataInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static DashboardDIModule_ProvideWellnessDataInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideWellnessDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Usable without a factory instance when the three values are already at hand.
   */
  public static WellnessDataInterface provideWellnessDataInterface(
      DashboardDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // If the module hands back null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        instance.provideWellnessDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
