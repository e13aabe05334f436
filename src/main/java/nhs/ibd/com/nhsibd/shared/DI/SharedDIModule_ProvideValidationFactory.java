/*
 * Supplies a Validation object by calling SharedDIModule.provideValidation each time get() runs. A
 * null return fails with a NullPointerException.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.shared.Validation;

public final class SharedDIModule_ProvideValidationFactory implements Factory<Validation> {
  private final SharedDIModule module;

  public SharedDIModule_ProvideValidationFactory(SharedDIModule module) {
    this.module = module;
  }

  @Override
  public Validation get() {
    // Delegates to the static helper, which performs the module call and the null check.
    return provideValidation(module);
  }

  public static SharedDIModule_ProvideValidationFactory create(SharedDIModule module) {
    return new SharedDIModule_ProvideValidationFactory(module);
  }

  /**
   * Usable without a factory instance; it applies the same non-null rule.
   */
  public static Validation provideValidation(SharedDIModule instance) {
    return Preconditions.checkNotNull(instance.provideValidation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
