/*
 * Builds a GetMedicationsDataInterface through the module's provider method. The instance get
 * takes its inputs from two Providers, while the static method takes them directly as arguments.
 * The static method rejects a null result, so a module method that returns null raises a
 * NullPointerException with a message.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SelectMedicationDIModule_ProvideGetMedicationsDataInterfaceFactory implements Factory<GetMedicationsDataInterface> {
  private final SelectMedicationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SelectMedicationDIModule_ProvideGetMedicationsDataInterfaceFactory(
      SelectMedicationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public GetMedicationsDataInterface get() {
    // Each get pulls fresh values from both Providers and creates a new data object.
    return provideGetMedicationsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SelectMedicationDIModule_ProvideGetMedicationsDataInterfaceFactory create(
      SelectMedicationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SelectMedicationDIModule_ProvideGetMedicationsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static GetMedicationsDataInterface provideGetMedicationsDataInterface(
      SelectMedicationDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideGetMedicationsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
