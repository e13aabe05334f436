/*
 * Dagger factory that produces the ApolloClient by taking an OkHttpClient from its provider and
 * calling SharedDIModule.getApolloClient. The factory keeps no instance, so each get() asks the
 * provider again and calls the module method again.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SharedDIModule_GetApolloClientFactory implements Factory<ApolloClient> {
  private final SharedDIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SharedDIModule_GetApolloClientFactory(SharedDIModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    return getApolloClient(module, okHttpClientProvider.get());
  }

  public static SharedDIModule_GetApolloClientFactory create(SharedDIModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SharedDIModule_GetApolloClientFactory(module, okHttpClientProvider);
  }

  public static ApolloClient getApolloClient(SharedDIModule instance, OkHttpClient okHttpClient) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null; callers can use this static form without creating a factory.
    return Preconditions.checkNotNull(instance.getApolloClient(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
