/*
 * Supplies an EditProfileDataInterface to Dagger by passing an ApiService and an ApiFailure to the
 * module's provideEditProfileDataInterface. EditProfileDataInterface is in this package, which is
 * why it has no import. get() resolves both providers and delegates to the static provide method,
 * which refuses null.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class EditProfileDIModule_ProvideEditProfileDataInterfaceFactory implements Factory<EditProfileDataInterface> {
  private final EditProfileDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Keeps references only. Neither provider is called until get().
   */
  public EditProfileDIModule_ProvideEditProfileDataInterfaceFactory(EditProfileDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * The module runs again on every call, with freshly requested ApiService and ApiFailure values.
   */
  @Override
  public EditProfileDataInterface get() {
    return provideEditProfileDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static EditProfileDIModule_ProvideEditProfileDataInterfaceFactory create(
      EditProfileDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new EditProfileDIModule_ProvideEditProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  public static EditProfileDataInterface provideEditProfileDataInterface(
      EditProfileDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideEditProfileDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
