/*
 * Produces a SelectMedicalConditionDataInterface from MeAndMyTeamDIModule. get() asks the
 * ApiService and ApiFailure providers for values and passes them to the module's
 * provideMyMedicalHistoryDataInterface. The factory's name differs from the type it returns, but
 * the module method it calls matches the factory's name.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class MeAndMyTeamDIModule_ProvideMyMedicalHistoryDataInterfaceFactory implements Factory<SelectMedicalConditionDataInterface> {
  private final MeAndMyTeamDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Only keeps references, so the providers are first used when get() is called.
   */
  public MeAndMyTeamDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  /**
   * Called again for each request, because nothing is stored between calls. ApiService is resolved
   * before ApiFailure.
   */
  @Override
  public SelectMedicalConditionDataInterface get() {
    return provideMyMedicalHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static MeAndMyTeamDIModule_ProvideMyMedicalHistoryDataInterfaceFactory create(
      MeAndMyTeamDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new MeAndMyTeamDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static variant usable without a factory. A null module result becomes a NullPointerException
   * with the message shown.
   */
  public static SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(
      MeAndMyTeamDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideMyMedicalHistoryDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
