/*
 * Supplies an AllProgrammesDataInterface on demand. It draws an ApiService, an ApiFailure and an
 * ApolloClient from three providers and passes them, with the held DashboardDIModule, to the
 * static provideProgramDataInterface. That method calls the module and refuses a null result, so a
 * caller of get() either receives an instance or sees an exception.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class DashboardDIModule_ProvideProgramDataInterfaceFactory
    implements Factory<AllProgrammesDataInterface> {
  private final DashboardDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  /**
   * This third dependency sets this factory apart from the two-argument ones; it reaches the
   * module as its apollo argument.
   */
  private final Provider<ApolloClient> apolloclientProvider;

  public DashboardDIModule_ProvideProgramDataInterfaceFactory(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider,
      Provider<ApolloClient> apolloclientProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.apolloclientProvider = apolloclientProvider;
  }

  @Override
  public AllProgrammesDataInterface get() {
    // The providers are queried in argument order: service, then failure, then Apollo client. Each
    // get() repeats all three lookups and the module call, and no result is kept here.
    return provideProgramDataInterface(
        module,
        apiServiceProvider.get(),
        apiFailureProvider.get(),
        apolloclientProvider.get());
  }

  public static DashboardDIModule_ProvideProgramDataInterfaceFactory create(
      DashboardDIModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider,
      Provider<ApolloClient> apolloclientProvider) {
    // The providers are stored as given, without checks. A null provider only shows up as a
    // NullPointerException when get() dereferences it.
    return new DashboardDIModule_ProvideProgramDataInterfaceFactory(
        module, apiServiceProvider, apiFailureProvider, apolloclientProvider);
  }

  public static AllProgrammesDataInterface provideProgramDataInterface(
      DashboardDIModule instance,
      ApiService apiService,
      ApiFailure apiFailure,
      ApolloClient apollo) {
    // A null from the module becomes a NullPointerException with this message; a non-null instance
    // is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideProgramDataInterface(apiService, apiFailure, apollo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
