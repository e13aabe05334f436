/*
 * Fills a MyActivitiesFragment's injected fields from two providers. injectMembers asks each
 * provider for a value at the moment it runs. It passes the click-listener factory to
 * BaseFragment_MembersInjector for the base-class field, then sets viewModelFactory through the
 * static helper below. That helper lets a caller set the single field without building an
 * injector.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class MyActivitiesFragment_MembersInjector
    implements MembersInjector<MyActivitiesFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public MyActivitiesFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyActivitiesFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new MyActivitiesFragment_MembersInjector(clickListenersFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyActivitiesFragment instance) {
    // The base-class field is filled before the subclass field. Each get() may hand back a new or
    // a shared instance, depending on how the provider was bound.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyActivitiesFragment instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must stay visible to this package;
    // making it private would stop this line compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
