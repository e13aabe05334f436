/*
 * Builds a DeepLinkExtractDataUseCase by passing a DeepLinkCacheService and a
 * DeepLinkItemExtractorService to SharedDIModule.providesDeepLinkExtractDataUseCase. Both services
 * come from injected providers and are resolved, cache service first, each time get() is called.
 * The static helper then calls the module and throws NullPointerException if it returns null.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService;
import nhs.ibd.com.nhsibd.features.deeplinks.use_cases.DeepLinkExtractDataUseCase;
import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils.DeepLinkItemExtractorService;

public final class SharedDIModule_ProvidesDeepLinkExtractDataUseCaseFactory implements Factory<DeepLinkExtractDataUseCase> {
  private final SharedDIModule module;

  /**
   * Supplies the cache service, the first argument handed to the module method.
   */
  private final Provider<DeepLinkCacheService> deepLinkCacheServiceProvider;

  /**
   * Its value reaches the module as the deepLinkExtractorService argument of the static helper.
   */
  private final Provider<DeepLinkItemExtractorService> deepLinkItemExtractorServiceProvider;

  public SharedDIModule_ProvidesDeepLinkExtractDataUseCaseFactory(SharedDIModule module,
      Provider<DeepLinkCacheService> deepLinkCacheServiceProvider,
      Provider<DeepLinkItemExtractorService> deepLinkItemExtractorServiceProvider) {
    this.module = module;
    this.deepLinkCacheServiceProvider = deepLinkCacheServiceProvider;
    this.deepLinkItemExtractorServiceProvider = deepLinkItemExtractorServiceProvider;
  }

  @Override
  public DeepLinkExtractDataUseCase get() {
    // The factory holds providers rather than instances, so the two services used here are
    // whatever the providers return at this moment. The use case is rebuilt by the module on every
    // call.
    return providesDeepLinkExtractDataUseCase(module, deepLinkCacheServiceProvider.get(), deepLinkItemExtractorServiceProvider.get());
  }

  public static SharedDIModule_ProvidesDeepLinkExtractDataUseCaseFactory create(
      SharedDIModule module, Provider<DeepLinkCacheService> deepLinkCacheServiceProvider,
      Provider<DeepLinkItemExtractorService> deepLinkItemExtractorServiceProvider) {
    // Only stores the three arguments; no provider is called during creation.
    return new SharedDIModule_ProvidesDeepLinkExtractDataUseCaseFactory(module, deepLinkCacheServiceProvider, deepLinkItemExtractorServiceProvider);
  }

  /**
   * Static form for callers that already hold both services. The argument order matches the module
   * method: cache service, then extractor.
   */
  public static DeepLinkExtractDataUseCase providesDeepLinkExtractDataUseCase(SharedDIModule instance,
      DeepLinkCacheService deepLinkCacheService,
      DeepLinkItemExtractorService deepLinkExtractorService) {
    return Preconditions.checkNotNull(instance.providesDeepLinkExtractDataUseCase(deepLinkCacheService, deepLinkExtractorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
