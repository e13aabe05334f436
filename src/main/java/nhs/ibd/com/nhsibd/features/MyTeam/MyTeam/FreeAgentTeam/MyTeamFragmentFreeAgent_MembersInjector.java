/*
 * Dagger members injector for the fragment: it takes a logic instance from the provider and writes
 * it into the fragment's logic field.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.FreeAgentTeam;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.MyTeamLogicInterface;

public final class MyTeamFragmentFreeAgent_MembersInjector implements MembersInjector<MyTeamFragmentFreeAgent> {
  private final Provider<MyTeamLogicInterface> logicProvider;

  public MyTeamFragmentFreeAgent_MembersInjector(Provider<MyTeamLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MyTeamFragmentFreeAgent> create(
      Provider<MyTeamLogicInterface> logicProvider) {
    return new MyTeamFragmentFreeAgent_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(MyTeamFragmentFreeAgent instance) {
    // Each call asks the provider again; whether that returns a new or a shared instance depends
    // on how the component scopes the binding.
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MyTeamFragmentFreeAgent instance, MyTeamLogicInterface logic) {
    // Direct field assignment works because the fragment's logic field is package-private and this
    // class is in the same package.
    instance.logic = logic;
  }
}
