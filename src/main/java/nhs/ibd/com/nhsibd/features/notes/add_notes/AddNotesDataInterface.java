/*
 * Declares the remote note operations (create, update and delete), each reporting through a
 * DataInterface.Callback of NotesPostResponse rather than returning a value. It also holds two
 * nested callback shapes: one for a saved medication, and one for a loaded list of notes or for
 * their absence.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPost;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_create.NotesPostResponse;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface AddNotesDataInterface extends DataInterface {


    void createNotes(String userId, NotesPost notesPost, DataInterface.Callback<NotesPostResponse> callback);

    /**
     * notesId picks the stored note that notesPost replaces.
     */
    void updateNotes(String userId, Integer notesId, NotesPost notesPost, DataInterface.Callback<NotesPostResponse> callback);

    void deleteNote(String userId, Integer noteId, DataInterface.Callback<NotesPostResponse> callback);


    interface MessageSavedCallback {
        void onMessageSavedCallback(Medication med);
    }


    interface NotesLoadedCallback {
        void onNotesLoaded(List<NotesResponse> notesResponses);

        void onNotesNotAvailable();
    }
}
