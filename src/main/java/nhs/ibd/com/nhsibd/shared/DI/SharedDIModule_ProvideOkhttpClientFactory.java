/*
 * Provides the OkHttpClient by passing three injected dependencies to
 * SharedDIModule.provideOkhttpClient: an OkHttp Cache, SharedPreferences and a Context. get()
 * resolves all three providers on every call and passes them to the static helper. The helper
 * invokes the module and throws NullPointerException on a null client.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class SharedDIModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final SharedDIModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferences> sharedpreferenceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Construction only stores the providers; none of them is called until get().
   */
  public SharedDIModule_ProvideOkhttpClientFactory(SharedDIModule module,
      Provider<Cache> cacheProvider, Provider<SharedPreferences> sharedpreferenceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sharedpreferenceProvider = sharedpreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Cache provider runs first, then
    // SharedPreferences, then Context. If an earlier provider throws, the later ones are never
    // asked.
    return provideOkhttpClient(module, cacheProvider.get(), sharedpreferenceProvider.get(), contextProvider.get());
  }

  public static SharedDIModule_ProvideOkhttpClientFactory create(SharedDIModule module,
      Provider<Cache> cacheProvider, Provider<SharedPreferences> sharedpreferenceProvider,
      Provider<Context> contextProvider) {
    return new SharedDIModule_ProvideOkhttpClientFactory(module, cacheProvider, sharedpreferenceProvider, contextProvider);
  }

  /**
   * Callers holding all three values can build a client here without any providers; the argument
   * order matches the module method.
   */
  public static OkHttpClient provideOkhttpClient(SharedDIModule instance, Cache cache,
      SharedPreferences sharedpreference, Context context) {
    return Preconditions.checkNotNull(instance.provideOkhttpClient(cache, sharedpreference, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
