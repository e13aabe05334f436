/*
 * Puts the two injected dependencies into a ChangePinActivity. Each provider is asked for a value
 * on every injectMembers call, and the result is written straight into the activity's
 * package-visible fields. The static inject methods make the same assignments and can be called on
 * their own.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.PinEditTextUtilsImpl;

public final class ChangePinActivity_MembersInjector implements MembersInjector<ChangePinActivity> {
  private final Provider<PinEditTextUtilsImpl> pinEditTextUtilsProvider;

  private final Provider<ChangePinLogicInterface> logicProvider;

  public ChangePinActivity_MembersInjector(Provider<PinEditTextUtilsImpl> pinEditTextUtilsProvider,
      Provider<ChangePinLogicInterface> logicProvider) {
    this.pinEditTextUtilsProvider = pinEditTextUtilsProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<ChangePinActivity> create(
      Provider<PinEditTextUtilsImpl> pinEditTextUtilsProvider,
      Provider<ChangePinLogicInterface> logicProvider) {
    return new ChangePinActivity_MembersInjector(pinEditTextUtilsProvider, logicProvider);
  }

  @Override
  public void injectMembers(ChangePinActivity instance) {
    // pinEditTextUtils is set before logic; both are complete once this method returns, and the
    // activity reads them only after injection.
    injectPinEditTextUtils(instance, pinEditTextUtilsProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  public static void injectPinEditTextUtils(ChangePinActivity instance, PinEditTextUtilsImpl pinEditTextUtils) {
    // Works only because the field is not private, which keeps this assignment inside the package.
    instance.pinEditTextUtils = pinEditTextUtils;
  }

  public static void injectLogic(ChangePinActivity instance, ChangePinLogicInterface logic) {
    instance.logic = logic;
  }
}
