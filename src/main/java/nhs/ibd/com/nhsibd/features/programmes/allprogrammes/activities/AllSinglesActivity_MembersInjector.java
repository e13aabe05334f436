/*
 * Sets the viewModelFactory field of an AllSinglesActivity from a Provider that is held since
 * construction. injectMembers takes a factory from that Provider and passes it to the static
 * injectViewModelFactory, which can also be called on its own with a factory the caller already
 * has.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;

public final class AllSinglesActivity_MembersInjector implements MembersInjector<AllSinglesActivity> {
  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public AllSinglesActivity_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllSinglesActivity> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new AllSinglesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllSinglesActivity instance) {
    // The Provider is asked again on each call, so each injected activity gets whatever instance
    // the Provider hands out for that get().
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AllSinglesActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
