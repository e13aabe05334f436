/*
 * Sets the dependencies of a MyTeamTabFragment from Dagger providers. injectMembers first fills
 * the click listener factory declared on BaseFragment through BaseFragment_MembersInjector, and
 * then the fragment's own infoModelFactory. Each provider's get() is called once for each
 * injectMembers call.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeamBaseClasses;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class MyTeamTabFragment_MembersInjector implements MembersInjector<MyTeamTabFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  public MyTeamTabFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.infoModelFactoryProvider = infoModelFactoryProvider;
  }

  public static MembersInjector<MyTeamTabFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<InfoModelFactory> infoModelFactoryProvider) {
    return new MyTeamTabFragment_MembersInjector(clickListenersFactoryProvider, infoModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyTeamTabFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectInfoModelFactory(instance, infoModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so infoModelFactory must stay non-private and in this package
   * for this assignment to compile; no null check is made.
   */
  public static void injectInfoModelFactory(MyTeamTabFragment instance,
      InfoModelFactory infoModelFactory) {
    instance.infoModelFactory = infoModelFactory;
  }
}
