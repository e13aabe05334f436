/*
 * Runs the add and edit note screen. It turns a title and text into a NotesResponse and stores it
 * through NotesRepository, and sends delete requests through AddNotesDataInterface, reporting
 * their outcome to the view. Saving and editing only call the repository, with sync set to false;
 * the delete is the only call here that goes through the data interface. The view comes from the
 * constructor or from setViewInterface. Every method that uses it checks it for null, except
 * saveOrUpdateNote.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPostResponse;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class AddNotesLogicImpl implements AddNotesLogicInterface {

    private final NotesRepository notesStorage;
    private final AddNotesDataInterface notesDataInterface;
    private final UserAuthCredsInterface userAuthCreds;
    private final MessageFactory messageFactory;
    private AddNotesViewInterface view;

    public AddNotesLogicImpl(AddNotesViewInterface view, NotesRepository notesRepository, AddNotesDataInterface notesDataInterface, UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory) {
        this.view = view;
        this.notesStorage = notesRepository;
        this.notesDataInterface = notesDataInterface;
        this.userAuthCreds = userAuthCredsInterface;
        this.messageFactory = messageFactory;

    }

    @Override
    public void addNotes(String title, String text) {
        // The single | still tests both lengths, and a note is stored when either one is
        // non-empty. For example, title "" and text "x" is saved, while "" and "" stores nothing.
        // A null title or text throws.
        if ((title.length() != 0) | (text.length() != 0)) {
            NotesResponse notesResponse = new NotesResponse();
            notesResponse.setText(text);
            notesResponse.setTitle(title);
            notesResponse.setSync(false);
            notesResponse.setCreatedAt(null);
            // The timestamp pattern matches the updatedAt pattern used in updateNotes.
            notesResponse.setCreatedAt(Utils.getTodayDate("yyyy-MM-dd'T'HH:mm:ss+00:00"));
            storeNotes(notesResponse);
        }

    }

    @Override
    public void updateNotes(NotesResponse notesResponse, String title, String text) {
        // Only the id and createdAt are copied from the old note, and no empty-input check is made
        // here, unlike in addNotes.
        NotesResponse newResponse = new NotesResponse();
        newResponse.setText(text);
        newResponse.setTitle(title);
        newResponse.setId(notesResponse.getId());

        newResponse.setCreatedAt(notesResponse.getCreatedAt());
        newResponse.setSync(false);

        newResponse.setUpdatedAt(Utils.getTodayDate("yyyy-MM-dd'T'HH:mm:ss+00:00"));

        updateBeNotes(newResponse);

    }

    @Override
    public void viewReady(NotesResponse notesResponse) {
        if (view != null) {
            view.setNotesData(notesResponse);
        }

    }

    @Override
    public void deleteNote(NotesResponse notesResponse) {
        if (view != null) {
            view.showDialog();
        }

    }

    @Override
    public void deletenoteFromApi(NotesResponse notesResponse) {
        // The note is picked by its id and the user by the stored credentials. Each callback
        // branch shows the view a different message: the server's own text, a generic error, or a
        // network error.
        notesDataInterface.deleteNote(userAuthCreds.getUserId(), notesResponse.getId(), new DataInterface.Callback<NotesPostResponse>() {
            @Override
            public void onResponse(NotesPostResponse response) {
                if (view != null) {
                    view.noteDeletedSuccesfully();
                }

            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });

    }


    @Override
    public void setViewInterface(AddNotesViewInterface addNotesViewInterface) {
        this.view = addNotesViewInterface;
    }


    @Override
    public void saveOrUpdateNote(boolean isEditing, NotesResponse notesResponse, String title, String text) {
        if (isEditing) {
            updateNotes(notesResponse, title, text);
        } else {
            addNotes(title, text);
        }
        // exit runs after either branch, even when addNotes stored nothing. It is the only view
        // call here made without a null check, so a view must already be set.
        view.exit();
    }

    private void storeNotes(NotesResponse notesResponse) {
        notesStorage.saveANewNote(notesResponse);
    }

    private void updateBeNotes(NotesResponse notesResponse) {
        notesStorage.updateNote(notesResponse);
    }


}
