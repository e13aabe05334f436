/*
 * Dagger Factory for FlareChecklistDataInterface. It keeps the module and two providers, one for
 * ApiService and one for ApiFailure. get() resolves both and passes them to the static
 * provideFlareChecklistDataInterface. That helper invokes the module method and uses
 * Preconditions.checkNotNull so a null result becomes a NullPointerException rather than a null
 * injection.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.FlareChecklistDataInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideFlareChecklistDataInterfaceFactory implements Factory<FlareChecklistDataInterface> {
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideFlareChecklistDataInterfaceFactory(DashboardDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public FlareChecklistDataInterface get() {
    // Provider values are taken in the order the module method expects them: ApiService first,
    // then ApiFailure.
    return provideFlareChecklistDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static DashboardDIModule_ProvideFlareChecklistDataInterfaceFactory create(
      DashboardDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideFlareChecklistDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static FlareChecklistDataInterface provideFlareChecklistDataInterface(
      DashboardDIModule module, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(module.provideFlareChecklistDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
