/*
 * Builds the AppointmentDataInterface binding. On each get() it takes an ApiService and an
 * ApiFailure from its providers and passes them to the module's provideAppointmentDataInterface.
 * The static helper wraps that call in Preconditions.checkNotNull, so a null result becomes a
 * NullPointerException with a fixed message instead of reaching a consumer.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AppointmentDIModule_ProvideAppointmentDataInterfaceFactory implements Factory<AppointmentDataInterface> {
  private final AppointmentDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AppointmentDIModule_ProvideAppointmentDataInterfaceFactory(
      AppointmentDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AppointmentDataInterface get() {
    // Nothing is cached here, so every get() resolves both providers again and returns a new data
    // object from the module.
    return provideAppointmentDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  /**
   * Static creator that does the same as calling the constructor with these arguments.
   */
  public static AppointmentDIModule_ProvideAppointmentDataInterfaceFactory create(
      AppointmentDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new AppointmentDIModule_ProvideAppointmentDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  /**
   * Shared by get() and by any caller that already holds resolved dependencies and wants to skip
   * the providers.
   */
  public static AppointmentDataInterface provideAppointmentDataInterface(AppointmentDIModule instance,
      ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideAppointmentDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
