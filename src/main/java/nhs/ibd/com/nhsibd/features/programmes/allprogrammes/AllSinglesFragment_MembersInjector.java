/*
 * Fills the injected fields of an AllSinglesFragment for Dagger. injectMembers first sets the
 * click-listener factory through the base fragment's injector, then sets the view model factory,
 * asking each Provider on every call. The static injectViewModelFactory writes the fragment's
 * viewModelFactory field directly, so that field must stay visible to this package.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class AllSinglesFragment_MembersInjector implements MembersInjector<AllSinglesFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public AllSinglesFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the two providers in a new injector.
   */
  public static MembersInjector<AllSinglesFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new AllSinglesFragment_MembersInjector(clickListenersFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllSinglesFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AllSinglesFragment instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
