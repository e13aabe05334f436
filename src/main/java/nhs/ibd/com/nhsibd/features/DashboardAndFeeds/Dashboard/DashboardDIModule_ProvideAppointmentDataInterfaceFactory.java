/*
 * Dagger Factory for AppointmentDataInterface. It holds the module plus providers for ApiService
 * and ApiFailure, and get() resolves both providers before calling the module. The static create
 * method is an alternative to the constructor with identical arguments. The static
 * provideAppointmentDataInterface calls the module method directly and rejects a null result with
 * a NullPointerException, because the module method is not marked nullable.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardDIModule_ProvideAppointmentDataInterfaceFactory implements Factory<AppointmentDataInterface> {
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public DashboardDIModule_ProvideAppointmentDataInterfaceFactory(DashboardDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AppointmentDataInterface get() {
    // apiServiceProvider is resolved before apiFailureProvider, matching the module method's
    // parameter order; each call yields a new instance.
    return provideAppointmentDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static DashboardDIModule_ProvideAppointmentDataInterfaceFactory create(
      DashboardDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new DashboardDIModule_ProvideAppointmentDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  public static AppointmentDataInterface provideAppointmentDataInterface(DashboardDIModule module,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(module.provideAppointmentDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
