/*
 * Supplies the PIN edit-text helper by delegating to the module, which needs no other
 * dependencies; both get() and the static method ask the module afresh on each call.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsImpl;

public final class ChangePinDIModule_ProvidePinEditTextUtilsFactory implements Factory<PinEditTextUtilsImpl> {
  private final ChangePinDIModule module;

  public ChangePinDIModule_ProvidePinEditTextUtilsFactory(ChangePinDIModule module) {
    this.module = module;
  }

  @Override
  public PinEditTextUtilsImpl get() {
    return providePinEditTextUtils(module);
  }

  public static ChangePinDIModule_ProvidePinEditTextUtilsFactory create(ChangePinDIModule module) {
    return new ChangePinDIModule_ProvidePinEditTextUtilsFactory(module);
  }

  public static PinEditTextUtilsImpl providePinEditTextUtils(ChangePinDIModule instance) {
    // A null helper from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providePinEditTextUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
