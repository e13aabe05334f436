/*
 * Supplies a WellnessScoreDataInterface on each get(). The factory obtains an ApiService and an
 * ApiFailure from its providers, then the static provideWellnessScoreInterface asks the stored
 * DashboardDIModule for the interface and throws if none comes back.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.WellnessScore.WellnessScoreDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideWellnessScoreInterfaceFactory
    implements Factory<WellnessScoreDataInterface> {
  /**
   * This instance's provideWellnessScoreInterface is called for every request the factory serves.
   */
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideWellnessScoreInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public WellnessScoreDataInterface get() {
    // Evaluation order is service provider, then failure provider. Nothing is cached, so each call
    // performs both lookups and one module call.
    return provideWellnessScoreInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no arguments are validated, so a null provider fails
   * later, inside get().
   */
  public static DashboardDIModule_ProvideWellnessScoreInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideWellnessScoreInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  public static WellnessScoreDataInterface provideWellnessScoreInterface(
      DashboardDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // Null from the module is rejected with a NullPointerException using the message below; any
    // other value passes straight through.
    return Preconditions.checkNotNull(
        instance.provideWellnessScoreInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
