/*
 * Supplies a ChangeHospitalDataInterface to Dagger by calling
 * EditProfileDIModule.provideChangeHospitalDataInterface. A factory instance keeps the module and
 * two providers. Each get() asks for an ApiService and an ApiFailure and passes them through the
 * static provide method, which rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.ChangeHospital.ChangeHospitalDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class EditProfileDIModule_ProvideChangeHospitalDataInterfaceFactory implements Factory<ChangeHospitalDataInterface> {
  /**
   * The module whose provide method builds the result. It is called again on every get(), so
   * nothing is cached in this factory.
   */
  private final EditProfileDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public EditProfileDIModule_ProvideChangeHospitalDataInterfaceFactory(EditProfileDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Providers are read here, not in the constructor. ApiService is therefore requested before
   * ApiFailure (Java evaluates arguments left to right), and only when a value is actually needed.
   */
  @Override
  public ChangeHospitalDataInterface get() {
    return provideChangeHospitalDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static EditProfileDIModule_ProvideChangeHospitalDataInterfaceFactory create(EditProfileDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new EditProfileDIModule_ProvideChangeHospitalDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * message below, so null never reaches the caller.
   */
  public static ChangeHospitalDataInterface provideChangeHospitalDataInterface(
      EditProfileDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideChangeHospitalDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
