/*
 * Declares what the add and edit note screen asks of its logic: saving a new or edited note,
 * filling the view from a note, and a delete split into a confirmation step and the server
 * request.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;

public interface AddNotesLogicInterface {


    void addNotes(String title, String text);

    void setViewInterface(AddNotesViewInterface view);

    void updateNotes(NotesResponse notesResponse, String title, String text);

    void viewReady(NotesResponse notesResponse);

    void deleteNote(NotesResponse notesResponse);

    void deletenoteFromApi(NotesResponse notesResponse);

    void saveOrUpdateNote(boolean isEditing, NotesResponse notesResponse, String title, String text);
}
