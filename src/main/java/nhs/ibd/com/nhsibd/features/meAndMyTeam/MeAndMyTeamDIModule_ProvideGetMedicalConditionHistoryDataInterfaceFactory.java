/*
 * Builds a GetMedicalConditionHistoryDataInterface through MeAndMyTeamDIModule. The static create
 * wraps the module and two providers. get() resolves an ApiService and an ApiFailure and hands
 * both to the module's provide method, whose result must be non-null.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.GetMedicalConditionHistory.GetMedicalConditionHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory implements Factory<GetMedicalConditionHistoryDataInterface> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public MeAndMyTeamDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Dependencies are requested on every call. If either provider throws, the module method is
   * never reached.
   */
  @Override
  public GetMedicalConditionHistoryDataInterface get() {
    return provideGetMedicalConditionHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MeAndMyTeamDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideGetMedicalConditionHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * checkNotNull raises a NullPointerException with the message below if the module returns null,
   * instead of passing that null on to the caller.
   */
  public static GetMedicalConditionHistoryDataInterface provideGetMedicalConditionHistoryDataInterface(
      MeAndMyTeamDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideGetMedicalConditionHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
