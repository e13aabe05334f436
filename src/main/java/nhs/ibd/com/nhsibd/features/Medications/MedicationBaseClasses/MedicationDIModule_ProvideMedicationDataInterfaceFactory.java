/*
 * Wraps MedicationDIModule.provideMedicationDataInterface so it can be used either as a
 * Provider-backed Factory or as a static helper with values already in hand. get resolves the API
 * service, failure handler and utils from their providers at call time and passes them to the
 * static method. That method calls the module and refuses a null result.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.utils.MedicationUtils;

public final class MedicationDIModule_ProvideMedicationDataInterfaceFactory implements Factory<MedicationDataInterface> {
  /**
   * The module whose provider method is invoked; it is not checked for null here.
   */
  private final MedicationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  private final Provider<MedicationUtils> medicationUtilsProvider;

  public MedicationDIModule_ProvideMedicationDataInterfaceFactory(MedicationDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider,
      Provider<MedicationUtils> medicationUtilsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.medicationUtilsProvider = medicationUtilsProvider;
  }

  /**
   * Each call asks all three providers again, so the result is built from whatever objects they
   * hand out at that moment.
   */
  @Override
  public MedicationDataInterface get() {
    return provideMedicationDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get(), medicationUtilsProvider.get());
  }

  public static MedicationDIModule_ProvideMedicationDataInterfaceFactory create(
      MedicationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider,
      Provider<MedicationUtils> medicationUtilsProvider) {
    return new MedicationDIModule_ProvideMedicationDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider, medicationUtilsProvider);
  }

  /**
   * DaggerMedicationComponent calls this directly; a null return from the module throws
   * NullPointerException with the message shown.
   */
  public static MedicationDataInterface provideMedicationDataInterface(MedicationDIModule instance,
      ApiService apiService, ApiFailure apiFailure, MedicationUtils utils) {
    return Preconditions.checkNotNull(instance.provideMedicationDataInterface(apiService, apiFailure, utils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
