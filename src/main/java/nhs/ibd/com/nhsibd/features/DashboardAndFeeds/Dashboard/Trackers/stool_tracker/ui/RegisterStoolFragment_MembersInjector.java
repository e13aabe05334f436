/*
 * Dagger field injector for RegisterStoolFragment: create wraps a RegisterStoolLogicInterface
 * provider, and injectMembers takes one value from it and assigns it to the fragment's logic field
 * via injectLogic.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard.Trackers.stool_tracker.di.register.RegisterStoolLogicInterface;

public final class RegisterStoolFragment_MembersInjector implements MembersInjector<RegisterStoolFragment> {
  private final Provider<RegisterStoolLogicInterface> logicProvider;

  public RegisterStoolFragment_MembersInjector(Provider<RegisterStoolLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<RegisterStoolFragment> create(
      Provider<RegisterStoolLogicInterface> logicProvider) {
    return new RegisterStoolFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(RegisterStoolFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Static and public, so a caller that already holds a logic instance can set the field without
   * going through the provider.
   */
  public static void injectLogic(RegisterStoolFragment instance, RegisterStoolLogicInterface logic) {
    instance.logic = logic;
  }
}
