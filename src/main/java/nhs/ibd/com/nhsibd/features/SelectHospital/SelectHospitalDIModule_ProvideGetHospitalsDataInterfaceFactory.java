/*
 * Supplies a GetHospitalNamesDataInterface to Dagger. It takes an ApiService and an ApiFailure
 * from their providers and passes them to SelectHospitalDIModule.provideGetHospitalsDataInterface.
 * The instance get and the static helper follow the same route, so the non-null check applies to
 * both.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SelectHospitalDIModule_ProvideGetHospitalsDataInterfaceFactory
    implements Factory<GetHospitalNamesDataInterface> {
  private final SelectHospitalDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public SelectHospitalDIModule_ProvideGetHospitalsDataInterfaceFactory(
      SelectHospitalDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public GetHospitalNamesDataInterface get() {
    // Each call asks both providers again and calls the module again, so no result is cached in
    // this factory.
    return provideGetHospitalsDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static SelectHospitalDIModule_ProvideGetHospitalsDataInterfaceFactory create(
      SelectHospitalDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new SelectHospitalDIModule_ProvideGetHospitalsDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static GetHospitalNamesDataInterface provideGetHospitalsDataInterface(
      SelectHospitalDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    // A null from the module raises a NullPointerException with this message, so it never reaches
    // the consumer.
    return Preconditions.checkNotNull(instance.provideGetHospitalsDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
