/*
 * Fills a MySymptomsFragment's injected fields from two providers. injectMembers sets the
 * base-class click-listener factory through BaseFragment_MembersInjector, then the logic field.
 * DaggerMySymptomsComponent calls the static injectLogic directly, passing a logic object it built
 * itself.
 */
package nhs.ibd.com.nhsibd.features.MySymptoms;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class MySymptomsFragment_MembersInjector implements MembersInjector<MySymptomsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<MySymptomsLogicInterface> logicProvider;

  public MySymptomsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MySymptomsLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<MySymptomsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MySymptomsLogicInterface> logicProvider) {
    return new MySymptomsFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(MySymptomsFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    // The order follows the class hierarchy, base field first. Each get asks its provider again,
    // so whether the objects are shared depends on the providers.
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(MySymptomsFragment instance, MySymptomsLogicInterface logic) {
    instance.logic = logic;
  }
}
