/*
 * Lets Dagger obtain a DownloadHospitalDetailsDataInterface on demand. The factory keeps the
 * module and the providers for ApiService and ApiFailure, and each get() pulls both, hands them to
 * the module method and null-checks the result.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SharedLoginDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory implements Factory<DownloadHospitalDetailsDataInterface> {
  private final SharedLoginDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Only stores its arguments; nothing is resolved until get() runs.
   */
  public SharedLoginDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(
      SharedLoginDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public DownloadHospitalDetailsDataInterface get() {
    return provideDownloadHospitalDetailsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, taking the same three arguments in the same
   * order.
   */
  public static SharedLoginDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory create(
      SharedLoginDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SharedLoginDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Can be called without a factory instance; the null check turns a null from the module method
   * into a NullPointerException carrying this message.
   */
  public static DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(
      SharedLoginDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
