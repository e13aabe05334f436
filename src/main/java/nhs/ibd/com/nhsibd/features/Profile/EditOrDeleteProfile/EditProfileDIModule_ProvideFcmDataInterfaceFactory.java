/*
 * Supplies an FcmDataInterface to Dagger by giving an ApiService and an ApiFailure to the module's
 * provideFcmDataInterface. The factory records the module and both providers. get() resolves them
 * in order and delegates to the static provide method, which converts a null result into an
 * exception.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class EditProfileDIModule_ProvideFcmDataInterfaceFactory implements Factory<FcmDataInterface> {
  private final EditProfileDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Only stores references. The providers are not called until get().
   */
  public EditProfileDIModule_ProvideFcmDataInterfaceFactory(EditProfileDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Each call requests both dependencies and invokes the module again. Any sharing of instances
   * depends on the providers' and module's own behaviour.
   */
  @Override
  public FcmDataInterface get() {
    return provideFcmDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static EditProfileDIModule_ProvideFcmDataInterfaceFactory create(EditProfileDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new EditProfileDIModule_ProvideFcmDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message below if the module
   * returns null.
   */
  public static FcmDataInterface provideFcmDataInterface(EditProfileDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideFcmDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
