/*
 * Factory through which Dagger obtains DownloadHospitalDetailsDataInterface, the data dependency
 * of the hospital-details logic. It holds the module with providers for ApiService and ApiFailure
 * and resolves them on each get(). It then passes them to the static method, which calls the
 * module and rejects null.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory implements Factory<DownloadHospitalDetailsDataInterface> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public DownloadHospitalDetailsDataInterface get() {
    // Each call yields a separate data object, since the module method builds a new
    // DownloadHospitalDetailsDataImpl every time.
    return provideDownloadHospitalDetailsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(
      MeAndMyTeamDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // Any null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
