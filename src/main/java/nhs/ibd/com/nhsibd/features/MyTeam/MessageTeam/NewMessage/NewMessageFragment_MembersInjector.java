/*
 * Fills the injectable fields of a NewMessageFragment: the click listener factory held by its base
 * class and its own logic field. When used as a members injector, the values come from providers.
 * The component instead calls the static injectLogic directly.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class NewMessageFragment_MembersInjector implements MembersInjector<NewMessageFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<NewMessageLogicInterface> logicProvider;

  public NewMessageFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<NewMessageLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<NewMessageFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<NewMessageLogicInterface> logicProvider) {
    return new NewMessageFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  /**
   * The base class field is set first, then logic; each provider is read at injection time.
   */
  @Override
  public void injectMembers(NewMessageFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Plain field assignment, so logic must be visible to this package; null is stored as given.
   */
  public static void injectLogic(NewMessageFragment instance, NewMessageLogicInterface logic) {
    instance.logic = logic;
  }
}
