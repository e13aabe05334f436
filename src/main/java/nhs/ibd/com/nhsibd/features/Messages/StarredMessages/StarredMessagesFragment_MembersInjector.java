/*
 * Fills in the logic field of a StarredMessagesFragment. Each injectMembers call takes one object
 * from logicProvider and passes it to injectLogic, which writes the fragment's package-private
 * field directly. The static create method builds an injector exactly as the constructor does.
 */
package nhs.ibd.com.nhsibd.features.Messages.StarredMessages;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesLogicInterface;

public final class StarredMessagesFragment_MembersInjector implements MembersInjector<StarredMessagesFragment> {
  private final Provider<MessagesLogicInterface> logicProvider;

  public StarredMessagesFragment_MembersInjector(Provider<MessagesLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<StarredMessagesFragment> create(
      Provider<MessagesLogicInterface> logicProvider) {
    return new StarredMessagesFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(StarredMessagesFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  @Named("starredMessagesLogicImp")
  public static void injectLogic(StarredMessagesFragment instance, MessagesLogicInterface logic) {
    instance.logic = logic;
  }
}
