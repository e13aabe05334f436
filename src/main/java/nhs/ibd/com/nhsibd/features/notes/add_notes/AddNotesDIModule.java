/*
 * Supplies the add-note screen's data and logic objects to Dagger. The data object wraps
 * ApiService and ApiFailure. The logic object gets that data object plus the repository,
 * credentials, message factory and the view passed to the module's constructor.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;

@Module
public class AddNotesDIModule {

  AddNotesViewInterface view;
  Context context;

  public AddNotesDIModule(AddNotesViewInterface view, Context context) {
    this.view = view;
    this.context = context;
  }

  @Provides public AddNotesDataInterface provideNotesDataInterface(ApiService apiService,
      ApiFailure apiFailure) {
    return new AddNotesDataImpl(apiService, apiFailure);
  }

  /**
   * The method has no scope annotation, so each request builds a new logic instance.
   */
  @Provides public AddNotesLogicInterface provideNotesLogicImpl(NotesRepository repository,
      AddNotesDataInterface dataInterface, UserAuthCredsInterface userAuthCredsInterface,
      MessageFactory messageFactory) {
    return new AddNotesLogicImpl(view, repository, dataInterface, userAuthCredsInterface,
        messageFactory);
  }
}
