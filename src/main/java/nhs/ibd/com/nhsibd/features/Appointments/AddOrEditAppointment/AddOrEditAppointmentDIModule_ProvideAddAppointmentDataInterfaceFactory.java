/*
 * Builds the data-layer object for Dagger by reading an ApiService and an ApiFailure from their
 * providers and handing them to the module's provides method. The static helper checks the result
 * and throws a NullPointerException with the message shown if it is null, so get() never returns
 * null.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrEditAppointmentDIModule_ProvideAddAppointmentDataInterfaceFactory implements Factory<AddOrEditAppointmentDataInterface> {
  private final AddOrEditAppointmentDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  public AddOrEditAppointmentDIModule_ProvideAddAppointmentDataInterfaceFactory(
      AddOrEditAppointmentDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
  }

  @Override
  public AddOrEditAppointmentDataInterface get() {
    // Providers are read on each get() call rather than in the constructor, so every call gets
    // whatever those providers yield at that moment.
    return provideAddAppointmentDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get());
  }

  public static AddOrEditAppointmentDIModule_ProvideAddAppointmentDataInterfaceFactory create(
      AddOrEditAppointmentDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider) {
    return new AddOrEditAppointmentDIModule_ProvideAddAppointmentDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider);
  }

  // Static so that other code can call the module method directly with ready-made arguments,
  // without first creating a factory.
  public static AddOrEditAppointmentDataInterface provideAddAppointmentDataInterface(
      AddOrEditAppointmentDIModule instance, ApiService apiService, ApiFailure apiFailure) {
    return Preconditions.checkNotNull(instance.provideAddAppointmentDataInterface(apiService, apiFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
