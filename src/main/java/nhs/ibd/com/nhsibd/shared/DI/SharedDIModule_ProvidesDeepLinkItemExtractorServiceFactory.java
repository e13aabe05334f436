/*
 * Supplies a DeepLinkItemExtractorService by calling
 * SharedDIModule.providesDeepLinkItemExtractorService on each get(). A null from the module is
 * rejected with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.meAndMyTeam.calpro.utils.DeepLinkItemExtractorService;

public final class SharedDIModule_ProvidesDeepLinkItemExtractorServiceFactory implements Factory<DeepLinkItemExtractorService> {
  private final SharedDIModule module;

  public SharedDIModule_ProvidesDeepLinkItemExtractorServiceFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkItemExtractorService get() {
    // Keeps nothing between calls, so each request yields whatever the module returns at that
    // time.
    return providesDeepLinkItemExtractorService(module);
  }

  /**
   * Forwards to the constructor; the module is stored, not called.
   */
  public static SharedDIModule_ProvidesDeepLinkItemExtractorServiceFactory create(
      SharedDIModule module) {
    return new SharedDIModule_ProvidesDeepLinkItemExtractorServiceFactory(module);
  }

  public static DeepLinkItemExtractorService providesDeepLinkItemExtractorService(
      SharedDIModule instance) {
    // Checks the module's result for null and returns it unchanged otherwise.
    return Preconditions.checkNotNull(instance.providesDeepLinkItemExtractorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
