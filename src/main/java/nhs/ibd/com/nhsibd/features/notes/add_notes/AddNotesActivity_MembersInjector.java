/*
 * Injects the logic field of AddNotesActivity. injectMembers takes a value from logicProvider on
 * each call and assigns it straight to the field, which must therefore not be private.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNotesActivity_MembersInjector implements MembersInjector<AddNotesActivity> {
  private final Provider<AddNotesLogicInterface> logicProvider;

  public AddNotesActivity_MembersInjector(Provider<AddNotesLogicInterface> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<AddNotesActivity> create(
      Provider<AddNotesLogicInterface> logicProvider) {
    return new AddNotesActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(AddNotesActivity instance) {
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(AddNotesActivity instance, AddNotesLogicInterface logic) {
    instance.logic = logic;
  }
}
