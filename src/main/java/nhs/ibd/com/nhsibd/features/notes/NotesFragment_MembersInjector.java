/*
 * Fills NotesFragment's logic field from a provider: injectMembers draws one value per call and
 * hands it to injectLogic, which writes the field directly.
 */
package nhs.ibd.com.nhsibd.features.notes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<NotesLogicInterface> logicProvider;

  public NotesFragment_MembersInjector(Provider<NotesLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<NotesFragment> create(Provider<NotesLogicInterface> logicProvider) {
    return new NotesFragment_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    injectLogic(instance, logicProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectLogic(NotesFragment instance, NotesLogicInterface logic) {
    instance.logic = logic;
  }
}
