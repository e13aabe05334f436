/*
 * Fills an AllCoursesFragment's injected fields from two providers: the click-listener factory
 * declared on its base fragment and the fragment's own view model factory. create builds the
 * injector from the providers. Each call to injectMembers takes one value from each provider and
 * assigns it, the base fragment's field first.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class AllCoursesFragment_MembersInjector implements MembersInjector<AllCoursesFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public AllCoursesFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllCoursesFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new AllCoursesFragment_MembersInjector(clickListenersFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllCoursesFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because this method is static, the assignment can be made with a factory already in hand and
   * no injector instance. It writes the fragment's viewModelFactory field directly, so that field
   * must be accessible from this package.
   */
  public static void injectViewModelFactory(AllCoursesFragment instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
