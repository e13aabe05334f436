/*
 * Wraps RegisterDIModule.provideNhsFhirDbCheck as a Factory. An instance pulls the API service
 * from a Provider on each get(); the static helper takes the service directly instead.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.selectHospital.NhsFhirDbCheck;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class RegisterDIModule_ProvideNhsFhirDbCheckFactory implements Factory<NhsFhirDbCheck> {
  private final RegisterDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RegisterDIModule_ProvideNhsFhirDbCheckFactory(RegisterDIModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NhsFhirDbCheck get() {
    return provideNhsFhirDbCheck(module, apiServiceProvider.get());
  }

  public static RegisterDIModule_ProvideNhsFhirDbCheckFactory create(RegisterDIModule module,
      Provider<ApiService> apiServiceProvider) {
    return new RegisterDIModule_ProvideNhsFhirDbCheckFactory(module, apiServiceProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null, so callers
   * never receive a null check object.
   */
  public static NhsFhirDbCheck provideNhsFhirDbCheck(RegisterDIModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideNhsFhirDbCheck(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
