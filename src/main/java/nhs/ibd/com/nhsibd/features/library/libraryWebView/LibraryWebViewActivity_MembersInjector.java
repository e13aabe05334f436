/*
 * Fills the activity's logic field from a provider: injectMembers takes one instance per call and
 * hands it to injectLogic, which assigns it.
 */
package nhs.ibd.com.nhsibd.features.library.libraryWebView;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.library.libraryCategories.LibraryLogicInterface;

public final class LibraryWebViewActivity_MembersInjector implements MembersInjector<LibraryWebViewActivity> {
  private final Provider<LibraryLogicInterface> logicProvider;

  public LibraryWebViewActivity_MembersInjector(Provider<LibraryLogicInterface> logicProvider) {  
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<LibraryWebViewActivity> create(Provider<LibraryLogicInterface> logicProvider) {  
      return new LibraryWebViewActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(LibraryWebViewActivity instance) {  
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Assigns the field directly, which works only because logic in the activity is not private.
   */
  public static void injectLogic(LibraryWebViewActivity instance, LibraryLogicInterface logic) {  
    instance.logic = logic;
  }
}
