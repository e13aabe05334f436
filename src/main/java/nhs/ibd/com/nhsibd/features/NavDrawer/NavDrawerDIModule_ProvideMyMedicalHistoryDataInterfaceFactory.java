/*
 * Dagger factory for the medical-condition selection data object, bound through the module method
 * named for medical history. Each get call fetches ApiService and ApiFailure and builds a new
 * SelectMedicalConditionDataImpl.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NavDrawerDIModule_ProvideMyMedicalHistoryDataInterfaceFactory implements Factory<SelectMedicalConditionDataInterface> {
  private final NavDrawerDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * Stores the module and providers; no lookup happens until get runs.
   */
  public NavDrawerDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(
      NavDrawerDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public SelectMedicalConditionDataInterface get() {
    // Each call reads both providers again, so nothing is cached between calls here.
    return provideMyMedicalHistoryDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static NavDrawerDIModule_ProvideMyMedicalHistoryDataInterfaceFactory create(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    return new NavDrawerDIModule_ProvideMyMedicalHistoryDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Static path used by get. The module's return value passes through checkNotNull, so a null
   * becomes a NullPointerException rather than a null injection.
   */
  public static SelectMedicalConditionDataInterface provideMyMedicalHistoryDataInterface(
      NavDrawerDIModule instance, ApiService ads, ApiFailure af) {
    return Preconditions.checkNotNull(
        instance.provideMyMedicalHistoryDataInterface(ads, af), "Cannot return null from a non-@Nullable @Provides method");
  }
}
