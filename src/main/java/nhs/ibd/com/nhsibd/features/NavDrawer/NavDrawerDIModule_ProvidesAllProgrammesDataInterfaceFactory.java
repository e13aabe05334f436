/*
 * Builds an AllProgrammesDataInterface from an ApiService, an ApiFailure and an ApolloClient by
 * delegating to NavDrawerDIModule.providesAllProgrammesDataInterface. The factory keeps only the
 * module and the three providers. get() asks each provider for its value at call time and routes
 * them through the static providesAllProgrammesDataInterface, which adds a non-null check on
 * whatever the module returns.
 */
package nhs.ibd.com.nhsibd.features.NavDrawer;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class NavDrawerDIModule_ProvidesAllProgrammesDataInterfaceFactory implements Factory<AllProgrammesDataInterface> {
  private final NavDrawerDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  private final Provider<ApolloClient> apolloclientProvider;

  public NavDrawerDIModule_ProvidesAllProgrammesDataInterfaceFactory(NavDrawerDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider,
      Provider<ApolloClient> apolloclientProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.apolloclientProvider = apolloclientProvider;
  }

  @Override
  public AllProgrammesDataInterface get() {
    // The three providers are queried on each call, in argument order: ApiService, then
    // ApiFailure, then ApolloClient. Whatever each provider yields is passed straight to the
    // module method.
    return providesAllProgrammesDataInterface(module, apiServiceProvider.get(), apiFailureProvider.get(), apolloclientProvider.get());
  }

  public static NavDrawerDIModule_ProvidesAllProgrammesDataInterfaceFactory create(
      NavDrawerDIModule module, Provider<ApiService> apiServiceProvider,
      Provider<ApiFailure> apiFailureProvider, Provider<ApolloClient> apolloclientProvider) {
    return new NavDrawerDIModule_ProvidesAllProgrammesDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider, apolloclientProvider);
  }

  /**
   * Usable directly when all three dependencies are already resolved; a null from the module
   * method becomes a NullPointerException with the message below instead of being returned to the
   * caller.
   */
  public static AllProgrammesDataInterface providesAllProgrammesDataInterface(
      NavDrawerDIModule instance, ApiService apiService, ApiFailure apiFailure, ApolloClient apolloclient) {
    return Preconditions.checkNotNull(instance.providesAllProgrammesDataInterface(apiService, apiFailure, apolloclient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
