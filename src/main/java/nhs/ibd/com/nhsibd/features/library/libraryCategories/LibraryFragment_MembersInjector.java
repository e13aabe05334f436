/*
 * Fills a LibraryFragment's injected fields from two providers. injectMembers sets the
 * click-listener factory declared on BaseFragment first, then the logic field. Each provider's get
 * runs once per injectMembers call.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;

  private final Provider<LibraryLogicInterface> logicProvider;

  public LibraryFragment_MembersInjector(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<LibraryLogicInterface> logicProvider) {
    this.clickListenersFactoryProvider = clickListenersFactoryProvider;
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<LibraryFragment> create(
      Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider,
      Provider<LibraryLogicInterface> logicProvider) {
    return new LibraryFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
  }

  @Override
  public void injectMembers(LibraryFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, clickListenersFactoryProvider.get());
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Writes the logic field directly, which needs that field to be visible within the package
   * rather than private.
   */
  public static void injectLogic(LibraryFragment instance, LibraryLogicInterface logic) {
    instance.logic = logic;
  }
}
