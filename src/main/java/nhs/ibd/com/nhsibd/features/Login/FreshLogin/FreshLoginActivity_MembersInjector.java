/*
 * Dagger members injector for FreshLoginActivity. injectMembers takes one LoginLogicInterface from
 * the provider on each call and assigns it straight to the activity's package-visible logic field
 * through the static injectLogic. Whether repeated calls share an instance depends on how the
 * provider's binding is scoped.
 */
package nhs.ibd.com.nhsibd.features.Login.FreshLogin;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginLogicInterface;

public final class FreshLoginActivity_MembersInjector
    implements MembersInjector<FreshLoginActivity> {
  private final Provider<LoginLogicInterface> logicProvider;

  public FreshLoginActivity_MembersInjector(Provider<LoginLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<FreshLoginActivity> create(
      Provider<LoginLogicInterface> logicProvider) {
    return new FreshLoginActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(FreshLoginActivity instance) {
    injectLogic(instance, logicProvider.get());
  }

  @Named("freshLogin")
  public static void injectLogic(FreshLoginActivity instance, LoginLogicInterface logic) {
    instance.logic = logic;
  }
}
