/*
 * Supplies the AllProgrammesViewModelFactory to a ProgrammeDetailsWithGoalsActivity by assigning
 * its viewModelFactory field. A Dagger component creates the injector with a provider and calls
 * injectMembers on the activity.
 */
package nhs.ibd.com.nhsibd.features.programmes.programmeDetailsWithGoal;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;

public final class ProgrammeDetailsWithGoalsActivity_MembersInjector implements MembersInjector<ProgrammeDetailsWithGoalsActivity> {
  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public ProgrammeDetailsWithGoalsActivity_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProgrammeDetailsWithGoalsActivity> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new ProgrammeDetailsWithGoalsActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Asks the provider for a factory on each call. The activity's field is null until this has run.
   */
  @Override
  public void injectMembers(ProgrammeDetailsWithGoalsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory can be assigned directly without a provider. The field must be reachable
   * from this package.
   */
  public static void injectViewModelFactory(ProgrammeDetailsWithGoalsActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
