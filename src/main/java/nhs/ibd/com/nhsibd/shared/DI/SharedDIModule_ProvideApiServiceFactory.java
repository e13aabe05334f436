/*
 * Dagger factory for ApiService: get() takes a Retrofit from its provider and hands it to
 * SharedDIModule.provideApiService via the static helper. The helper throws NullPointerException
 * if the module returns null.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiService;

import retrofit2.Retrofit;

public final class SharedDIModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final SharedDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SharedDIModule_ProvideApiServiceFactory(SharedDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit provider is asked on every call; the factory itself caches nothing.
    return provideApiService(module, retrofitProvider.get());
  }

  public static SharedDIModule_ProvideApiServiceFactory create(SharedDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SharedDIModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(SharedDIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
