/*
 * Fills the fragment's injected fields: the inherited click-listener factory first, then this
 * fragment's own logic field. Each injectMembers call fetches new values from both providers. The
 * static injectLogic writes the field directly, so a component can inject without holding
 * providers.
 */
package nhs.ibd.com.nhsibd.features.dtx_reminder.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.dtx_reminder.di.interfaces.DtxReminderLogic;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class DtxReminderFragment_MembersInjector implements MembersInjector<DtxReminderFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<DtxReminderLogic> logicProvider;

  public DtxReminderFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<DtxReminderLogic> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<DtxReminderFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<DtxReminderLogic> logicProvider) {
    return new DtxReminderFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(DtxReminderFragment instance) {
    // The inherited field is set through the base fragment's injector before the subclass's own
    // field.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(DtxReminderFragment instance, DtxReminderLogic logic) {
    // Direct field write, so the field must not be private.
    instance.logic = logic;
  }
}
