/*
 * Sets the view-model factory field on an AddToMyToolkitActivity, taking the value from a Provider
 * held since construction. injectMembers asks that provider for a value on each call and hands it
 * to the static injectViewModelFactory, which another injector can also call with a factory it
 * already holds.
 */
package nhs.ibd.com.nhsibd.features.programmes.toolkit;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;

public final class AddToMyToolkitActivity_MembersInjector implements MembersInjector<AddToMyToolkitActivity> {
  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public AddToMyToolkitActivity_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddToMyToolkitActivity> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new AddToMyToolkitActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddToMyToolkitActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddToMyToolkitActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field needs at least package-level access.
    instance.viewModelFactory = viewModelFactory;
  }
}
