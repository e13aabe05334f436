package nhs.ibd.com.nhsibd.shared.DI;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from SharedDIModule, built from the Gson and the OkHttpClient. Both are taken
 * from their providers on every get(), and this class caches nothing.
 */
public final class SharedDIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SharedDIModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SharedDIModule_ProvideRetrofitFactory(SharedDIModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static SharedDIModule_ProvideRetrofitFactory create(SharedDIModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SharedDIModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static Retrofit provideRetrofit(SharedDIModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
