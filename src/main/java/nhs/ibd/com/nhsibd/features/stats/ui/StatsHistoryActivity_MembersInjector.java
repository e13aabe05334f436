/*
 * Dagger members injector for StatsHistoryActivity with a single Provider. injectMembers fetches
 * one AllProgrammesViewModelFactory and writes it straight into the activity's viewModelFactory
 * field, which therefore cannot be private.
 */
package nhs.ibd.com.nhsibd.features.stats.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;

public final class StatsHistoryActivity_MembersInjector implements MembersInjector<StatsHistoryActivity> {
  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public StatsHistoryActivity_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatsHistoryActivity> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new StatsHistoryActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Resolves the Provider on every call, so injecting twice may give the activity a different
   * factory unless the binding is scoped.
   */
  @Override
  public void injectMembers(StatsHistoryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StatsHistoryActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
