/*
 * Fills a RegisterFragment's injectable fields from two providers. The click-listener factory goes
 * through BaseFragment_MembersInjector, and the register logic is written straight into the
 * fragment's logic field. The constructor and create only keep the providers; nothing is fetched
 * until injectMembers calls get().
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.RegisterLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<RegisterLogicInterface> logicProvider;

  public RegisterFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<RegisterLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<RegisterLogicInterface> logicProvider) {
    return new RegisterFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    // Logic is fetched after the base field, with a fresh get() on every injectMembers call, so
    // injecting again replaces the fragment's logic with whatever the provider returns at that
    // point.
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(RegisterFragment instance, RegisterLogicInterface logic) {
    instance.logic = logic;
  }
}
