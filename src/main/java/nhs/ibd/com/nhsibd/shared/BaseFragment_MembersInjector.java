/*
 * Sets BaseFragment's clickListenersFactory from a provider. injectMembers fetches one value per
 * call and passes it to the static injectClickListenersFactory, which can also be called on its
 * own.
 */
package nhs.ibd.com.nhsibd.shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider) {
    return new BaseFragment_MembersInjector(clickListenersFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
  }

  public static void injectClickListenersFactory(BaseFragment instance,
      DisableFieldClickListenerFactory clickListenersFactory) {
    // This is a direct field assignment, so the field must stay visible to this class in the same
    // package.
    instance.clickListenersFactory = clickListenersFactory;
  }
}
