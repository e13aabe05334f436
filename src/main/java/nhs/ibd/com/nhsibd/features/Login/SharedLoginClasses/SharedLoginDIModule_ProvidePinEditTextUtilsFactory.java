/*
 * Supplies a PinEditTextUtilsImpl by calling SharedLoginDIModule.providePinEditTextUtils, which
 * takes no dependencies. The module is called again on every get().
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedLoginDIModule_ProvidePinEditTextUtilsFactory implements Factory<PinEditTextUtilsImpl> {
  private final SharedLoginDIModule module;

  public SharedLoginDIModule_ProvidePinEditTextUtilsFactory(SharedLoginDIModule module) {
    this.module = module;
  }

  @Override
  public PinEditTextUtilsImpl get() {
    return providePinEditTextUtils(module);
  }

  public static SharedLoginDIModule_ProvidePinEditTextUtilsFactory create(
      SharedLoginDIModule module) {
    return new SharedLoginDIModule_ProvidePinEditTextUtilsFactory(module);
  }

  public static PinEditTextUtilsImpl providePinEditTextUtils(SharedLoginDIModule module) {
    // A null return from the module throws a NullPointerException rather than being passed on to
    // callers.
    return Preconditions.checkNotNull(module.providePinEditTextUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
