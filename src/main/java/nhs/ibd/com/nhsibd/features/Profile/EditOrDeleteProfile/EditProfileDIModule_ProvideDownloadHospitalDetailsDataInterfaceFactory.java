/*
 * Supplies a DownloadHospitalDetailsDataInterface to Dagger by calling the module's
 * provideDownloadHospitalDetailsDataInterface with an ApiService and an ApiFailure. The result
 * type is the same one that the DownloadHospitalDetailsLogicInterface factory in this package
 * takes as its data input. get() resolves both providers, then delegates to the static provide
 * method, which converts a null result into an exception.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class EditProfileDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory implements Factory<DownloadHospitalDetailsDataInterface> {
  private final EditProfileDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Stores the module and providers without calling them. A missing binding shows up only when
   * get() runs.
   */
  public EditProfileDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(
      EditProfileDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * ApiService is resolved first and ApiFailure second. If either provider throws, the module
   * method is never reached.
   */
  @Override
  public DownloadHospitalDetailsDataInterface get() {
    return provideDownloadHospitalDetailsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three arguments in the same order.
   */
  public static EditProfileDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory create(
      EditProfileDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new EditProfileDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message below when the
   * module yields null.
   */
  public static DownloadHospitalDetailsDataInterface provideDownloadHospitalDetailsDataInterface(
      EditProfileDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideDownloadHospitalDetailsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
