/*
 * Supplies a DisableFieldClickListenerFactory by calling
 * SharedDIModule.provideDisableFieldClickListenerFactory on the held module each time get() runs.
 * A null result from that method becomes a NullPointerException instead of being injected.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class SharedDIModule_ProvideDisableFieldClickListenerFactoryFactory implements Factory<DisableFieldClickListenerFactory> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideDisableFieldClickListenerFactoryFactory(SharedDIModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance of its own, so each call asks the module again.
   */
  @Override
  public DisableFieldClickListenerFactory get() {
    return provideDisableFieldClickListenerFactory(module);
  }

  public static SharedDIModule_ProvideDisableFieldClickListenerFactoryFactory create(
      SharedDIModule module) {
    return new SharedDIModule_ProvideDisableFieldClickListenerFactoryFactory(module);
  }

  public static DisableFieldClickListenerFactory provideDisableFieldClickListenerFactory(
      SharedDIModule instance) {
    // Dagger's Preconditions.checkNotNull returns the value unchanged when it is non-null, and
    // otherwise throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDisableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
