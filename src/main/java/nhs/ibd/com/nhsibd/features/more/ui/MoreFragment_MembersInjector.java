/*
 * Fills a MoreFragment's injected fields from two providers. injectMembers first passes the
 * click-listener factory to the shared base-fragment injector, then sets the fragment's own logic
 * field. Every injectMembers call asks both providers for a value, so the scope of those bindings
 * decides whether fragments share instances.
 */
package nhs.ibd.com.nhsibd.features.more.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.more.di.MoreLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<MoreLogicInterface> logicProvider;

  public MoreFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MoreLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  /**
   * Only stores the providers; no provider's get() runs until injectMembers is called.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<MoreLogicInterface> logicProvider) {
    return new MoreFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  /**
   * The base-fragment field is set before the subclass's logic field.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Writes the field directly, so logic must not be private in MoreFragment. Being public and
   * static, it can set logic without an injector instance.
   */
  public static void injectLogic(MoreFragment instance, MoreLogicInterface logic) {
    instance.logic = logic;
  }
}
