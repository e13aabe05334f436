/*
 * Adapts the module's provider method for AllProgrammesDataInterface to Dagger's Factory contract.
 * It keeps the module and three input providers. get() pulls a value from each provider, hands
 * them to the static helper and returns what the module built. Nothing is cached, so every call
 * yields a new object.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class AllProgrammesDIModule_ProvideAllProgrammesDataInterfaceFactory implements Factory<AllProgrammesDataInterface> {
  private final AllProgrammesDIModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiFailure> apiFailureProvider;

  private final Provider<ApolloClient> apolloclientProvider;

  /**
   * Providers are stored unresolved, so no input is created until get() runs.
   */
  public AllProgrammesDIModule_ProvideAllProgrammesDataInterfaceFactory(AllProgrammesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider,
      Provider<ApolloClient> apolloclientProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.apiFailureProvider = apiFailureProvider;
    this.apolloclientProvider = apolloclientProvider;
  }

  @Override
  public AllProgrammesDataInterface get() {
    // Arguments are fetched left to right. If one provider throws, the later providers and the
    // module are never reached.
    return provideAllProgrammesDataInterface(
        module, apiServiceProvider.get(), apiFailureProvider.get(), apolloclientProvider.get());
  }

  public static AllProgrammesDIModule_ProvideAllProgrammesDataInterfaceFactory create(AllProgrammesDIModule module,
      Provider<ApiService> apiServiceProvider, Provider<ApiFailure> apiFailureProvider,
      Provider<ApolloClient> apolloclientProvider) {
    return new AllProgrammesDIModule_ProvideAllProgrammesDataInterfaceFactory(module, apiServiceProvider, apiFailureProvider, apolloclientProvider);
  }

  /**
   * Static, so a caller that already holds plain values can build the object without a Factory. A
   * null from the module becomes a NullPointerException carrying the message below.
   */
  public static AllProgrammesDataInterface provideAllProgrammesDataInterface(AllProgrammesDIModule module,
      ApiService service, ApiFailure failure, ApolloClient client) {
    return Preconditions.checkNotNull(
        module.provideAllProgrammesDataInterface(service, failure, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
