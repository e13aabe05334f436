/*
 * Dagger members injector that sets MessageTeamFragment.logic. injectMembers resolves the provider
 * on each call. The static injectLogic writes the field directly and is what
 * DaggerMessageTeamComponent calls. For this direct assignment to compile from this class, the
 * field must not be private.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTeamFragment_MembersInjector implements MembersInjector<MessageTeamFragment> {
  private final Provider<MessageTeamLogicInterface> logicProvider;

  public MessageTeamFragment_MembersInjector(Provider<MessageTeamLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MessageTeamFragment> create(
      Provider<MessageTeamLogicInterface> logicProvider) {
    return new MessageTeamFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(MessageTeamFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MessageTeamFragment instance, MessageTeamLogicInterface logic) {
    instance.logic = logic;
  }
}
