/*
 * Produces the add-operation data object on demand for the component. Each get call draws a fresh
 * ApiService and ApiFailure from their providers and passes them to the module method. The static
 * helper wraps that result in a null check. If the module returns null, the call fails at once
 * with an exception carrying the non-null message, and the null never reaches the logic.
 */
package nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AddOperationDIModule_ProvideAddOperationDataInterfaceFactory implements Factory<AddOperationDataInterface> {
  private final AddOperationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AddOperationDIModule_ProvideAddOperationDataInterfaceFactory(AddOperationDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddOperationDataInterface get() {
    return provideAddOperationDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AddOperationDIModule_ProvideAddOperationDataInterfaceFactory create(
      AddOperationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new AddOperationDIModule_ProvideAddOperationDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddOperationDataInterface provideAddOperationDataInterface(
      AddOperationDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideAddOperationDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
