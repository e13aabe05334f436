/*
 * Dagger members injector that fills the activity's logic field from a provider. injectMembers
 * asks the provider for an instance on each call and hands it to the static injectLogic.
 * injectLogic writes the field directly, so that field has to stay visible within the package.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategoryDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryLogicInterface;

public final class LibraryCategoryDetailsActivity_MembersInjector implements MembersInjector<LibraryCategoryDetailsActivity> {
  private final Provider<LibraryLogicInterface> logicProvider;

  public LibraryCategoryDetailsActivity_MembersInjector(
      Provider<LibraryLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<LibraryCategoryDetailsActivity> create(
      Provider<LibraryLogicInterface> logicProvider) {
    return new LibraryCategoryDetailsActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(LibraryCategoryDetailsActivity instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(LibraryCategoryDetailsActivity instance,
      LibraryLogicInterface logic) {
    instance.logic = logic;
  }
}
