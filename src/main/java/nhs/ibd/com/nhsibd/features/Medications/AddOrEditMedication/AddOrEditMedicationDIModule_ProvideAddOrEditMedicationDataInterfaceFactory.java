/*
 * Supplies AddOrEditMedicationDataInterface to Dagger. Each get() pulls an ApiService and an
 * ApiFailure from their providers and passes them to the module's provide method through the
 * static helper, which rejects a null result. create() and the constructor only store the module
 * and the two providers.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

/**
 * Factory providing AddOrEditMedicationDataInterface from AddOrEditMedicationDIModule
 */
public final class AddOrEditMedicationDIModule_ProvideAddOrEditMedicationDataInterfaceFactory implements Factory<AddOrEditMedicationDataInterface> {
  private final AddOrEditMedicationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AddOrEditMedicationDIModule_ProvideAddOrEditMedicationDataInterfaceFactory(
      AddOrEditMedicationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddOrEditMedicationDataInterface get() {
    // Providers are read on each get(), not in the constructor, so ApiService and ApiFailure are
    // only resolved when a data layer is actually requested.
    return provideAddOrEditMedicationDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AddOrEditMedicationDIModule_ProvideAddOrEditMedicationDataInterfaceFactory create(
      AddOrEditMedicationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new AddOrEditMedicationDIModule_ProvideAddOrEditMedicationDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AddOrEditMedicationDataInterface provideAddOrEditMedicationDataInterface(
      AddOrEditMedicationDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // Throws NullPointerException with this message if the module method returns null. The shown
    // module always constructs a new AddOrEditMedicationDataImpl, so the check passes for it.
    return Preconditions.checkNotNull(instance.provideAddOrEditMedicationDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
