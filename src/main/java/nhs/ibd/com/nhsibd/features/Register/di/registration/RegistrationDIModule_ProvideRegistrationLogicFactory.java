/*
 * Wraps RegistrationDIModule's provider method as a Factory. Both get() and the static
 * provideRegistrationLogic call the module and reject a null result, so the component can use the
 * static form directly without creating a factory instance.
 */
package nhs.ibd.com.nhsibd.features.Register.di.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationDIModule_ProvideRegistrationLogicFactory implements Factory<RegistrationLogic> {
  private final RegistrationDIModule module;

  public RegistrationDIModule_ProvideRegistrationLogicFactory(RegistrationDIModule module) {
    this.module = module;
  }

  @Override
  public RegistrationLogic get() {
    return provideRegistrationLogic(module);
  }

  public static RegistrationDIModule_ProvideRegistrationLogicFactory create(
      RegistrationDIModule module) {
    return new RegistrationDIModule_ProvideRegistrationLogicFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static RegistrationLogic provideRegistrationLogic(RegistrationDIModule instance) {
    return Preconditions.checkNotNull(instance.provideRegistrationLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
