/*
 * Assigns the injected fields of a LinkedAccountFragment: the base-class click listener factory
 * and three LinkedAccountLogic fields. injectMembers reads each Provider and writes the result.
 * The static inject methods are what the component calls directly with values it has built.
 */
package nhs.ibd.com.nhsibd.features.linkedAccounts;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class LinkedAccountFragment_MembersInjector implements MembersInjector<LinkedAccountFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  /**
   * The three logic providers share one type, so they are told apart only by their position in the
   * constructor and create arguments.
   */
  private final Provider<LinkedAccountLogic> logicProvider;

  private final Provider<LinkedAccountLogic> logicFitbitProvider;

  private final Provider<LinkedAccountLogic> logicOuraProvider;

  public LinkedAccountFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<LinkedAccountLogic> logicProvider,
      Provider<LinkedAccountLogic> logicFitbitProvider,
      Provider<LinkedAccountLogic> logicOuraProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
    this.logicFitbitProvider = logicFitbitProvider;
    this.logicOuraProvider = logicOuraProvider;
  }

  public static MembersInjector<LinkedAccountFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<LinkedAccountLogic> logicProvider,
      Provider<LinkedAccountLogic> logicFitbitProvider,
      Provider<LinkedAccountLogic> logicOuraProvider) {
    return new LinkedAccountFragment_MembersInjector(clickListenersFactoryProvider, logicProvider, logicFitbitProvider, logicOuraProvider);
  }

  @Override
  public void injectMembers(LinkedAccountFragment instance) {
    // The base-class field is set first, then logic, logicFitbit and logicOura, each from its own
    // provider.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
    injectLogicFitbit(instance, logicFitbitProvider.get());
    injectLogicOura(instance, logicOuraProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the fragment's field must be visible to this
   * package.
   */
  public static void injectLogic(LinkedAccountFragment instance, LinkedAccountLogic logic) {
    instance.logic = logic;
  }

  /**
   * Same direct write for the Fitbit field.
   */
  public static void injectLogicFitbit(LinkedAccountFragment instance, LinkedAccountLogic logicFitbit) {
    instance.logicFitbit = logicFitbit;
  }

  /**
   * Same direct write for the Oura field.
   */
  public static void injectLogicOura(LinkedAccountFragment instance, LinkedAccountLogic logicOura) {
    instance.logicOura = logicOura;
  }
}
