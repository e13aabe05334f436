/*
 * Dagger members injector for StatsDetailsActivity. It holds two Providers, and injectMembers
 * pulls one InfoModelFactory and one AllProgrammesViewModelFactory and assigns them to the
 * activity's fields. Each static inject method writes a single field directly, so those fields
 * cannot be private.
 */
package nhs.ibd.com.nhsibd.features.stats.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class StatsDetailsActivity_MembersInjector implements MembersInjector<StatsDetailsActivity> {
  private final Provider<InfoModelFactory> infoModelFactoryProvider;

  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public StatsDetailsActivity_MembersInjector(
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.infoModelFactoryProvider = infoModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatsDetailsActivity> create(
      Provider<InfoModelFactory> infoModelFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new StatsDetailsActivity_MembersInjector(infoModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatsDetailsActivity instance) {
    // Each get() runs at injection time, so the activity receives whatever the Provider returns at
    // that moment. The binding's scope decides whether that is a shared instance or a new one.
    injectInfoModelFactory(instance, infoModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectInfoModelFactory(StatsDetailsActivity instance,
      InfoModelFactory infoModelFactory) {
    instance.infoModelFactory = infoModelFactory;
  }

  public static void injectViewModelFactory(StatsDetailsActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
