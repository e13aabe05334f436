/*
 * Produces DownloadHospitalDetailsDataInterface objects by delegating to MyHospitalDIModule. The
 * instance form stores the module and two providers and fetches fresh arguments on each get(). The
 * static method lets callers that already hold the arguments, such as DaggerMyHospitalComponent,
 * skip the providers.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MyHospitalDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory implements Factory<DownloadHospitalDetailsDataInterface> {
  private final MyHospitalDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MyHospitalDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(
      MyHospitalDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Asks both providers on every call, so each result is built from whatever they return at that
   * moment.
   */
  @Override
  public DownloadHospitalDetailsDataInterface get() {
    return provideDownloadHospitalDetailsDataInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MyHospitalDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory create(
     MyHospitalDIModule module, Provider<ApiService> apiServiceProvider,
     Provider<ApiFailure> apiFailureProvider) {
    return new MyHospitalDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null, so callers
   * never receive null.
   */
  public static DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(
      MyHospitalDIModule module, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(
        module.provideDownloadHospitalDetailsDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
