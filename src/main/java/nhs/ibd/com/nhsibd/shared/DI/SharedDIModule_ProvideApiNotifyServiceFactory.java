/*
 * Dagger factory for ApiNotifyService: get() takes a Retrofit from the injected provider and
 * passes it to SharedDIModule.provideApiNotifyService through the static helper, which rejects
 * null. Nothing is stored between calls.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;

import retrofit2.Retrofit;

public final class SharedDIModule_ProvideApiNotifyServiceFactory implements Factory<ApiNotifyService> {
  private final SharedDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SharedDIModule_ProvideApiNotifyServiceFactory(SharedDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiNotifyService get() {
    // The Retrofit is resolved at get() time, not when the factory is constructed, so the provider
    // is queried on every call.
    return provideApiNotifyService(module, retrofitProvider.get());
  }

  public static SharedDIModule_ProvideApiNotifyServiceFactory create(SharedDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SharedDIModule_ProvideApiNotifyServiceFactory(module, retrofitProvider);
  }

  public static ApiNotifyService provideApiNotifyService(SharedDIModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiNotifyService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
