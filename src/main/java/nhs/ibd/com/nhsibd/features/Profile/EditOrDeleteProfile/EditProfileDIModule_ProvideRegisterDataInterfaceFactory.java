/*
 * Supplies a RegisterDataInterface by resolving an ApiService and an ApiFailure on each get call
 * and passing them to the module's provideRegisterDataInterface. The create method builds the
 * factory. The static method can be called on its own, and it throws instead of returning null.
 */
package nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class EditProfileDIModule_ProvideRegisterDataInterfaceFactory implements Factory<RegisterDataInterface> {
  private final EditProfileDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public EditProfileDIModule_ProvideRegisterDataInterfaceFactory(EditProfileDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public RegisterDataInterface get() {
    // The ApiService provider is resolved before the ApiFailure provider, matching the module
    // method's parameter order.
    return provideRegisterDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static EditProfileDIModule_ProvideRegisterDataInterfaceFactory create(
      EditProfileDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new EditProfileDIModule_ProvideRegisterDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static RegisterDataInterface provideRegisterDataInterface(EditProfileDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegisterDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
