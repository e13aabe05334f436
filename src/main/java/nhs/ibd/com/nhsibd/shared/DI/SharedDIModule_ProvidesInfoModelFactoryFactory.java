/*
 * Supplies an InfoModelFactory by calling SharedDIModule.providesInfoModelFactory on every get().
 * A null return is turned into a NullPointerException before it can be injected.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class SharedDIModule_ProvidesInfoModelFactoryFactory implements Factory<InfoModelFactory> {
  private final SharedDIModule module;

  public SharedDIModule_ProvidesInfoModelFactoryFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public InfoModelFactory get() {
    // No instance is stored, so each call reaches the module method again.
    return providesInfoModelFactory(module);
  }

  public static SharedDIModule_ProvidesInfoModelFactoryFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvidesInfoModelFactoryFactory(module);
  }

  /**
   * Static form needing only the module; it applies the same non-null rule.
   */
  public static InfoModelFactory providesInfoModelFactory(SharedDIModule instance) {
    return Preconditions.checkNotNull(instance.providesInfoModelFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
