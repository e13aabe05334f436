/*
 * Sets the one injected field of a ProgramDayFragment, viewModelFactory, from a provider.
 * injectMembers asks the provider for a value each time it runs and hands it to the static
 * injectViewModelFactory. Callers can also use that method to set the field directly.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;

public final class ProgramDayFragment_MembersInjector implements MembersInjector<ProgramDayFragment> {

  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public ProgramDayFragment_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProgramDayFragment> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new ProgramDayFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgramDayFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProgramDayFragment instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
