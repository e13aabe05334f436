/*
 * Supplies an UpdateMedicalHistoryDataInterface by calling MeAndMyTeamDIModule's
 * provideUpdateMedicalHistoryDataInterface. The factory holds the module and providers for
 * ApiService and ApiFailure, and resolves both on each get() before delegating. The module must
 * not return null.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.UpdateMyMedicalHistory.UpdateMedicalHistoryDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory implements Factory<UpdateMedicalHistoryDataInterface> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Assignment only, so constructing the factory triggers no API setup.
   */
  public MeAndMyTeamDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * No caching happens here. Two calls make two module calls, each with whatever the providers
   * return at that moment.
   */
  @Override
  public UpdateMedicalHistoryDataInterface get() {
    return provideUpdateMedicalHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static MeAndMyTeamDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideUpdateMedicalHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Lets callers that already hold an ApiService and ApiFailure build the interface directly.
   * checkNotNull makes a null module result throw instead of escaping.
   */
  public static UpdateMedicalHistoryDataInterface provideUpdateMedicalHistoryDataInterface(
      MeAndMyTeamDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideUpdateMedicalHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
