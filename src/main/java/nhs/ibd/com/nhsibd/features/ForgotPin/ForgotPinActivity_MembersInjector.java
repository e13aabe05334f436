/*
 * Sets ForgotPinActivity's logic field, either from a Provider through injectMembers or directly
 * through the static injectLogic that the component calls.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPinActivity_MembersInjector implements MembersInjector<ForgotPinActivity> {
  private final Provider<ForgotPinLogicInterface> logicProvider;

  public ForgotPinActivity_MembersInjector(Provider<ForgotPinLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<ForgotPinActivity> create(
      Provider<ForgotPinLogicInterface> logicProvider) {
    return new ForgotPinActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(ForgotPinActivity instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(ForgotPinActivity instance, ForgotPinLogicInterface logic) {
    instance.logic = logic;
  }
}
