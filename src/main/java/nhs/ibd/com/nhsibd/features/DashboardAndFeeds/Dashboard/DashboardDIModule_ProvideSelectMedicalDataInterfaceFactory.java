/*
 * Produces a SelectMedicalConditionDataInterface each time get() runs. The stored providers yield
 * an ApiService and an ApiFailure, and the static provideSelectMedicalDataInterface passes them to
 * the held DashboardDIModule's provideSelectMedicalDataInterface, then checks that the module did
 * not return null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MedicalHistory.SelectMedicalCondition.SelectMedicalConditionDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideSelectMedicalDataInterfaceFactory
    implements Factory<SelectMedicalConditionDataInterface> {
  /**
   * The same module instance serves every call; the factory never replaces it.
   */
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideSelectMedicalDataInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public SelectMedicalConditionDataInterface get() {
    // The service is obtained before the failure handler, matching argument order. There is no
    // memoisation, so two get() calls make two module calls.
    return provideSelectMedicalDataInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Same effect as the constructor; neither checks its arguments for null.
   */
  public static DashboardDIModule_ProvideSelectMedicalDataInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideSelectMedicalDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider);
  }

  public static SelectMedicalConditionDataInterface provideSelectMedicalDataInterface(
      DashboardDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // Throws NullPointerException with the message below when the module returns null; otherwise
    // returns the module's object as is.
    return Preconditions.checkNotNull(
        instance.provideSelectMedicalDataInterface(apiService, apiFailure),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
