/*
 * Supplies CategoryDetailsActivity with its view model factory. injectMembers asks the provider
 * for a value on each call and writes it to the activity's viewModelFactory field through the
 * static injectViewModelFactory. That method can also be called directly with a ready factory, and
 * create builds the injector just as the constructor does.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.programmes.allprogrammes.AllProgrammesViewModelFactory;

public final class CategoryDetailsActivity_MembersInjector implements MembersInjector<CategoryDetailsActivity> {
  private final Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider;

  public CategoryDetailsActivity_MembersInjector(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryDetailsActivity> create(
      Provider<AllProgrammesViewModelFactory> viewModelFactoryProvider) {
    return new CategoryDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CategoryDetailsActivity instance,
      AllProgrammesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
