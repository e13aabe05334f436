/*
 * Supplies the notes feature's data and logic objects to the injection component. The module is
 * constructed with a view and a context, and passes that view into each NotesLogicImpl it creates.
 * Each of the two data providers wraps an ApiService and ApiFailure pair in a new object per call.
 */
package nhs.ibd.com.nhsibd.features.notes;

import android.content.Context;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesDataImpl;
import nhs.ibd.com.nhsibd.features.notes.add_notes.AddNotesDataInterface;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@dagger.Module
public class NotesDIModule {

    /**
     * Stored for the module's lifetime; view is handed to every logic object this module creates.
     */
    NotesViewInterface view;
    Context context;

    public NotesDIModule(NotesViewInterface view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Provides
    public NotesDataInterface provideNotesDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new NotesDataImpl(apiService, apiFailure);
    }

    @Provides
    public NotesLogicInterface provideNotesLogicImpl(NotesRepository notesrepo, NotesDataInterface ndi, AddNotesDataInterface andi, UserAuthCredsInterface uaci, MessageFactory messageFactory, InfoModelFactory infoModelFactory) {
        return new NotesLogicImpl(view, notesrepo, ndi, andi, uaci, messageFactory, infoModelFactory);
    }

    @Provides
    public AddNotesDataInterface provideAddNotesDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new AddNotesDataImpl(apiService, apiFailure);
    }
}
