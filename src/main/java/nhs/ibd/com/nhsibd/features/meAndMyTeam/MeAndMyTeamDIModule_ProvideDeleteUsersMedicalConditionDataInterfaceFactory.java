/*
 * Produces DeleteUsersMedicalConditionDataInterface for injection, notably into the
 * medical-history update logic that the module builds. The factory stores the module plus
 * ApiService and ApiFailure providers. get() resolves both and calls the static provide method,
 * which delegates to the module and insists on a non-null return. The static methods can also be
 * used without a factory instance.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.DeleteUsersMedicalCondition.DeleteUsersMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory implements Factory<DeleteUsersMedicalConditionDataInterface> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public MeAndMyTeamDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public DeleteUsersMedicalConditionDataInterface get() {
    // Dependencies are fetched afresh on each call, so the new data object wraps whatever the
    // providers return at that moment.
    return provideDeleteUsersMedicalConditionDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MeAndMyTeamDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideDeleteUsersMedicalConditionDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static DeleteUsersMedicalConditionDataInterface provideDeleteUsersMedicalConditionDataInterface(
      MeAndMyTeamDIModule instance, ApiService as, ApiFailure af) {
    // The module method is not marked @Nullable, so a null result is treated as an error and
    // thrown as NullPointerException.
    return Preconditions.checkNotNull(instance.provideDeleteUsersMedicalConditionDataInterface(as, af), "Cannot return null from a non-@Nullable @Provides method");
  }
}
