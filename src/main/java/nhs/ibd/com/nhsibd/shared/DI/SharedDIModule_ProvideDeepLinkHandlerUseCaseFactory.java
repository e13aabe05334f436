/*
 * Dagger factory for DeepLinkManager. get() pulls a DeepLinkCacheService from its provider and
 * passes it through the static helper to SharedDIModule.provideDeepLinkHandlerUseCase, which
 * constructs the manager around that cache service.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkManager;

public final class SharedDIModule_ProvideDeepLinkHandlerUseCaseFactory implements Factory<DeepLinkManager> {
  private final SharedDIModule module;

  private final Provider<DeepLinkCacheService> deepLinkCacheServiceProvider;

  public SharedDIModule_ProvideDeepLinkHandlerUseCaseFactory(SharedDIModule module,
      Provider<DeepLinkCacheService> deepLinkCacheServiceProvider) {
    this.module = module;
    this.deepLinkCacheServiceProvider = deepLinkCacheServiceProvider;
  }

  @Override
  public DeepLinkManager get() {
    // The cache service is resolved at each get(); no DeepLinkManager is held in this factory
    // between calls.
    return provideDeepLinkHandlerUseCase(module, deepLinkCacheServiceProvider.get());
  }

  public static SharedDIModule_ProvideDeepLinkHandlerUseCaseFactory create(SharedDIModule module,
      Provider<DeepLinkCacheService> deepLinkCacheServiceProvider) {
    return new SharedDIModule_ProvideDeepLinkHandlerUseCaseFactory(module, deepLinkCacheServiceProvider);
  }

  public static DeepLinkManager provideDeepLinkHandlerUseCase(SharedDIModule instance,
      DeepLinkCacheService deepLinkCacheService) {
    // A null manager from the module method raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideDeepLinkHandlerUseCase(deepLinkCacheService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
