/*
 * Supplies the DownloadHospitalDetailsDataInterface by passing an ApiService and an ApiFailure to
 * MoreDIModule. An instance keeps the module and both providers and builds a result on each get,
 * while the static method does the same for arguments already in hand. Its type is the first
 * dependency of the hospital-details logic factory below. A Factory is also a Provider, so an
 * instance of this class can be passed there directly.
 */
package nhs.ibd.com.nhsibd.features.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MoreDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory implements Factory<DownloadHospitalDetailsDataInterface> {
  private final MoreDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MoreDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public DownloadHospitalDetailsDataInterface get() {
    // Java evaluates arguments left to right, so the service is fetched before the failure
    // handler. A null from the module ends in a NullPointerException rather than a null result.
    return Preconditions.checkNotNull(
        module.provideDownloadHospitalDetailsDataInterface( apiServiceProvider.get(), apiFailureProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory create(MoreDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new MoreDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /** Proxies {@link MoreDIModule#provideDownloadHospitalDetailsDataInterface(ApiService, ApiFailure)}. */
  public static DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(MoreDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(
        instance.provideDownloadHospitalDetailsDataInterface( apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
