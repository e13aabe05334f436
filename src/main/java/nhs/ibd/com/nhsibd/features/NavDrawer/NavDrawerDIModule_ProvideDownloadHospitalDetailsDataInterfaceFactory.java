/*
 * Dagger factory that turns the module's hospital-details data provider into a Provider. Each get
 * call fetches ApiService and ApiFailure from their providers and passes them to the module
 * method, whose result must not be null.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NavDrawerDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory implements Factory<DownloadHospitalDetailsDataInterface> {
  /**
   * Module instance supplied to the component; its method does the actual construction.
   */
  private final NavDrawerDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public NavDrawerDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(
      NavDrawerDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public DownloadHospitalDetailsDataInterface get() {
    // Dependencies are resolved at each get call, not at construction, so their own scoping
    // decides whether instances repeat.
    return provideDownloadHospitalDetailsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NavDrawerDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory create(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new NavDrawerDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static entry point that lets callers use the module method without a factory. A null result
   * throws NullPointerException with the quoted message.
   */
  public static DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(
      NavDrawerDIModule instance, ApiService ads, ApiFailure af) {
    return Preconditions.checkNotNull(
        instance.provideDownloadHospitalDetailsDataInterface(ads, af), "Cannot return null from a non-@Nullable @Provides method");
  }
}
