/*
 * Supplies an AllProgrammesDataInterface by handing an API service, an API failure object and an
 * Apollo client to the settings module's provide method. An instance keeps the module and three
 * Providers; get() pulls one value from each provider on every call and passes them to the static
 * provideAllProgrammesDataInterface, which the settings component also calls directly with values
 * it has already checked.
 */
package nhs.ibd.com.nhsibd.features.settings.settingsnotification;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class SettingsNotificationDIModule_ProvideAllProgrammesDataInterfaceFactory implements Factory<AllProgrammesDataInterface> {
  /**
   * Module whose provide method builds the result; fixed for the life of this factory.
   */
  private final SettingsNotificationDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  private final Provider<ApolloClient> apolloclientProvider;

  public SettingsNotificationDIModule_ProvideAllProgrammesDataInterfaceFactory(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider, Provider<ApolloClient> apolloclientProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.apolloclientProvider = apolloclientProvider;
  }

  @Override
  public AllProgrammesDataInterface get() {
    // Providers are read in argument order: API service, failure, then Apollo client.
    return provideAllProgrammesDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get(), apolloclientProvider.get());
  }

  public static SettingsNotificationDIModule_ProvideAllProgrammesDataInterfaceFactory create(
      SettingsNotificationDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider, Provider<ApolloClient> apolloclientProvider) {
    return new SettingsNotificationDIModule_ProvideAllProgrammesDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider, apolloclientProvider);
  }

  public static AllProgrammesDataInterface provideAllProgrammesDataInterface(
      SettingsNotificationDIModule module, ApiService apiService, ApiFailure apiFailure,
      ApolloClient apolloClientValue) {
    // A null result from the module throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(module.provideAllProgrammesDataInterface(apiService, apiFailure, apolloClientValue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
