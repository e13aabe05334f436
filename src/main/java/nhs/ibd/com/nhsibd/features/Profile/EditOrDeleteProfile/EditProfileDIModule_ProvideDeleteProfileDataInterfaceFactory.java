/*
 * Supplies a DeleteProfileDataInterface to Dagger by handing an ApiService and an ApiFailure to
 * the module's provideDeleteProfileDataInterface. The factory stores the module and both
 * providers. get() resolves the providers in order and delegates to the static provide method,
 * which refuses a null result.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DeleteProfile.DeleteProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class EditProfileDIModule_ProvideDeleteProfileDataInterfaceFactory implements Factory<DeleteProfileDataInterface> {
  private final EditProfileDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Only stores references. Neither provider is invoked yet, so building the factory cannot fail
   * because of its dependencies.
   */
  public EditProfileDIModule_ProvideDeleteProfileDataInterfaceFactory(EditProfileDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * The module is invoked anew on each call. Two calls can yield two objects unless the module
   * itself returns a shared one.
   */
  @Override
  public DeleteProfileDataInterface get() {
    return provideDeleteProfileDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order: module, ApiService provider,
   * ApiFailure provider.
   */
  public static EditProfileDIModule_ProvideDeleteProfileDataInterfaceFactory create(
      EditProfileDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new EditProfileDIModule_ProvideDeleteProfileDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * The arguments pass straight through to the module. A null return raises a NullPointerException
   * carrying the message below.
   */
  public static DeleteProfileDataInterface provideDeleteProfileDataInterface(
      EditProfileDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideDeleteProfileDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
