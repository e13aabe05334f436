/*
 * Supplies AddOperationDataInterface to the Dagger graph through the module's
 * provideAddOperationDataInterface. The factory keeps the module and two providers. get() resolves
 * both providers, then the static provide method calls the module and checks the result for null.
 * create() builds the factory from the same arguments as the constructor.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.AddOperation.AddOperationDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideAddOperationDataInterfaceFactory implements Factory<AddOperationDataInterface> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MeAndMyTeamDIModule_ProvideAddOperationDataInterfaceFactory(MeAndMyTeamDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddOperationDataInterface get() {
    // Both dependencies are resolved in argument order before the module is called, and a failure
    // inside either provider propagates out of get().
    return provideAddOperationDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MeAndMyTeamDIModule_ProvideAddOperationDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideAddOperationDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddOperationDataInterface provideAddOperationDataInterface(
      MeAndMyTeamDIModule instance, ApiService as, ApiFailure af) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise the module's object is returned as it is.
    return Preconditions.checkNotNull(instance.provideAddOperationDataInterface(as, af), "Cannot return null from a non-@Nullable @Provides method");
  }
}
