/*
 * Dagger injector that fills MyTeamFragment's logic field: injectMembers takes a value from the
 * provider on each call and hands it to the static injectLogic.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamFragment_MembersInjector implements MembersInjector<MyTeamFragment> {
  private final Provider<MyTeamLogicInterface> logicProvider;

  public MyTeamFragment_MembersInjector(Provider<MyTeamLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MyTeamFragment> create(Provider<MyTeamLogicInterface> logicProvider) {
    return new MyTeamFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(MyTeamFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MyTeamFragment instance, MyTeamLogicInterface logic) {
    // This is a direct field assignment, so logic must stay non-private and visible from this
    // package.
    instance.logic = logic;
  }
}
