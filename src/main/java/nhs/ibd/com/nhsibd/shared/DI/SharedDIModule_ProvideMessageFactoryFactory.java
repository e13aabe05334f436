/*
 * Supplies a MessageFactory by calling SharedDIModule.provideMessageFactory on every get(). A null
 * from the module is turned into a NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.MessageFactory;

public final class SharedDIModule_ProvideMessageFactoryFactory implements Factory<MessageFactory> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideMessageFactoryFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public MessageFactory get() {
    // No instance is kept here, so each call asks the module again.
    return provideMessageFactory(module);
  }

  public static SharedDIModule_ProvideMessageFactoryFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvideMessageFactoryFactory(module);
  }

  /**
   * Static form usable with just a module instance; it applies the same non-null rule.
   */
  public static MessageFactory provideMessageFactory(SharedDIModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
