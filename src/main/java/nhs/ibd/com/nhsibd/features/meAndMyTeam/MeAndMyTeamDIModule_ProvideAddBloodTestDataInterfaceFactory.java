/*
 * Dagger factory that supplies AddBloodTestDataInterface instances by delegating to
 * MeAndMyTeamDIModule. Each get() call pulls the current ApiService and ApiFailure from their
 * providers and asks the module for a new object. The static helper rejects a null result.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.my_blood_tests.AddBloodTestDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideAddBloodTestDataInterfaceFactory implements Factory<AddBloodTestDataInterface> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MeAndMyTeamDIModule_ProvideAddBloodTestDataInterfaceFactory(MeAndMyTeamDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddBloodTestDataInterface get() {
    // The providers are read on every call and not cached here, so each get() yields a new
    // AddBloodTestDataImpl from the unscoped module method.
    return provideAddBloodTestDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MeAndMyTeamDIModule_ProvideAddBloodTestDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideAddBloodTestDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddBloodTestDataInterface provideAddBloodTestDataInterface(MeAndMyTeamDIModule instance,
      ApiService as, ApiFailure af) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of letting the null reach the injection site.
    return Preconditions.checkNotNull(instance.provideAddBloodTestDataInterface(as, af), "Cannot return null from a non-@Nullable @Provides method");
  }
}
