/*
 * Supplies an EditProfileDataInterface by passing an ApiService and an ApiFailure to
 * MyHospitalDIModule.provideEditProfileDataInterface. Both values are taken from their providers
 * on every get(). The static provide method turns a null from the module into a
 * NullPointerException. The result is what the MyHospitalLogicInterface factory in this package
 * can receive as its profile-editing data source.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MyHospitalDIModule_ProvideEditProfileDataInterfaceFactory implements Factory<EditProfileDataInterface> {
  private final MyHospitalDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MyHospitalDIModule_ProvideEditProfileDataInterfaceFactory(MyHospitalDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public EditProfileDataInterface get() {
    return provideEditProfileDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MyHospitalDIModule_ProvideEditProfileDataInterfaceFactory create(
      MyHospitalDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MyHospitalDIModule_ProvideEditProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Throws instead of returning null, so the logic that edits the profile can rely on a non-null
   * data interface.
   */
  public static EditProfileDataInterface provideEditProfileDataInterface(
      MyHospitalDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideEditProfileDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
