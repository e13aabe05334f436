/*
 * Wraps the module's GoogleFitDataRepository provides method so it can be reached through a
 * Factory or through the static method that the component calls directly.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.google_fit.data.GoogleFitDataRepository;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;

public final class LinkedAccountDIModule_ProvideGoogleFitDataRepositoryFactory implements Factory<GoogleFitDataRepository> {
  private final LinkedAccountDIModule module;

  /**
   * Held as a Provider, so the ApiService is only fetched when get() runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  public LinkedAccountDIModule_ProvideGoogleFitDataRepositoryFactory(
      LinkedAccountDIModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GoogleFitDataRepository get() {
    // Fetches an ApiService from its provider on every get(); this factory keeps no repository
    // between calls.
    return provideGoogleFitDataRepository(module, apiServiceProvider.get());
  }

  public static LinkedAccountDIModule_ProvideGoogleFitDataRepositoryFactory create(
      LinkedAccountDIModule module, Provider<ApiService> apiServiceProvider) {
    return new LinkedAccountDIModule_ProvideGoogleFitDataRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * A null from the module throws NullPointerException here instead of reaching the caller.
   */
  public static GoogleFitDataRepository provideGoogleFitDataRepository(LinkedAccountDIModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideGoogleFitDataRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
