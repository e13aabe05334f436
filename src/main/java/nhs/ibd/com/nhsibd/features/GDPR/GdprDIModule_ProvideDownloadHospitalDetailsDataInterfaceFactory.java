/*
 * Builds a DownloadHospitalDetailsDataInterface for injection by delegating to GdprDIModule. The
 * factory holds the module and providers for ApiService and ApiFailure. get() resolves both
 * providers, in that order, and passes them to the static helper, which calls the module method
 * and throws a NullPointerException if it returns null.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class GdprDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory implements Factory<DownloadHospitalDetailsDataInterface> {
  private final GdprDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public GdprDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(
      GdprDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public DownloadHospitalDetailsDataInterface get() {
    // Both dependencies are resolved again on each get(), because this factory keeps no cached
    // result. Any reuse of instances comes from the providers themselves.
    return provideDownloadHospitalDetailsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static GdprDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory create(
      GdprDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new GdprDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static, so code that already holds the resolved ApiService and ApiFailure can call the module
   * method directly and still get the same null check.
   */
  public static DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(
      GdprDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
