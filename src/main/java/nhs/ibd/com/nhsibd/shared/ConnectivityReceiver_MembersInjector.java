/*
 * Injects the pin-login LoginLogicInterface into a ConnectivityReceiver's logic field, taking a
 * fresh value from the provider on each injectMembers call. The static injectLogic sets the
 * package-visible field directly and carries the same @Named qualifier as the field.
 */
package nhs.ibd.com.nhsibd.shared;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses.LoginLogicInterface;

public final class ConnectivityReceiver_MembersInjector implements MembersInjector<ConnectivityReceiver> {
  private final Provider<LoginLogicInterface> logicProvider;

  public ConnectivityReceiver_MembersInjector(Provider<LoginLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<ConnectivityReceiver> create(
      Provider<LoginLogicInterface> logicProvider) {
    return new ConnectivityReceiver_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(ConnectivityReceiver instance) {
    injectLogic(instance, logicProvider.get());
  }

  @Named("pinLogin")
  public static void injectLogic(ConnectivityReceiver instance, LoginLogicInterface logic) {
    instance.logic = logic;
  }
}
