/*
 * Supplies AddBloodTestDataInterface objects by taking an ApiService and an ApiFailure and passing
 * them to BloodsDIModule's provide method. The get() path draws both from their providers.
 * DaggerBloodsComponent calls the static helper directly with values it already holds. Both paths
 * share one null check, so a null from the module fails at once instead of being handed on.
 * Nothing is cached, and the module builds a new AddBloodTestDataImpl on every call.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class BloodsDIModule_ProvideAddBloodTestDataInterfaceFactory implements Factory<AddBloodTestDataInterface> {
  private final BloodsDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public BloodsDIModule_ProvideAddBloodTestDataInterfaceFactory(BloodsDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddBloodTestDataInterface get() {
    // Both providers are asked for a value on every get(), so each result is built from whatever
    // those providers return at that moment.
    return provideAddBloodTestDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static BloodsDIModule_ProvideAddBloodTestDataInterfaceFactory create(BloodsDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new BloodsDIModule_ProvideAddBloodTestDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddBloodTestDataInterface provideAddBloodTestDataInterface(BloodsDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideAddBloodTestDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
