/*
 * Fills a ReportsFragment's injected fields from two providers. The click-listener factory goes
 * through the base fragment's injector, and the view model factory is assigned by this class. Each
 * injectMembers call asks both providers for a value, so whether instances are shared depends on
 * the providers supplied to create or the constructor.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.reports;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public ReportsFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new ReportsFragment_MembersInjector(clickListenersFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // The base-class field is set before the subclass field, following the class hierarchy from
    // parent to child.
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the fragment's field
   * directly rather than going through a setter.
   */
  public static void injectViewModelFactory(ReportsFragment instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
