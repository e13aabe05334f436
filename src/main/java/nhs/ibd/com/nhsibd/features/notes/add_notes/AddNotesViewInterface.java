/*
 * Declares the screen calls the note logic makes: showing a note, asking for delete confirmation,
 * reporting outcomes and closing.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface AddNotesViewInterface extends ViewInterface {


    void setNotesData(NotesResponse body);

    void showDialog();

    void noteDeletedSuccesfully();

    void notessavedsuccesfully();

    void notesupdatedsuccesfully();

    void exit();

}
