/*
 * Dagger Factory for MedicationDataInterface, the only factory here with three dependency
 * providers: ApiService, ApiFailure and MedicationUtils. get() resolves all three, left to right,
 * on each call and forwards them to the static provideMedicationDataInterface. That helper calls
 * the module method and throws a NullPointerException if the module returns null.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses.MedicationDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.utils.MedicationUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideMedicationDataInterfaceFactory implements Factory<MedicationDataInterface> {
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  private final Provider<MedicationUtils> medicationUtilsProvider;

  public DashboardDIModule_ProvideMedicationDataInterfaceFactory(DashboardDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider,
      Provider<MedicationUtils> medicationUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.medicationUtilsProvider = medicationUtilsProvider;
  }

  @Override
  public MedicationDataInterface get() {
    // Argument order must match provideMedicationDataInterface exactly, since the three values are
    // passed positionally; each get() yields a new object.
    return provideMedicationDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get(), medicationUtilsProvider.get());
  }

  public static DashboardDIModule_ProvideMedicationDataInterfaceFactory create(
      DashboardDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider,
      Provider<MedicationUtils> medicationUtilsProvider) {
    return new DashboardDIModule_ProvideMedicationDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider, medicationUtilsProvider);
  }

  public static MedicationDataInterface provideMedicationDataInterface(DashboardDIModule module,
      ApiService apiService, ApiFailure apiFailure, MedicationUtils medicationUtils) {
    return Preconditions.checkNotNull(module.provideMedicationDataInterface(apiService, apiFailure, medicationUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
