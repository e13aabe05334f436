/*
 * Declares the notes data contract. getAllNotes fetches a page of notes and reports the result
 * through a DataInterface.Callback of NotesResponseData. Two nested callback interfaces are also
 * declared. NotesDataImpl implements this contract.
 */
package nhs.ibd.com.nhsibd.features.notes;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponseData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface  NotesDataInterface extends DataInterface{

    /**
     * Gives separate paths for a loaded list of notes and for the case where no notes are
     * available.
     */
    interface NotesLoadedCallback{
        void onNotesLoaded(List<NotesResponse> responses);
        void onNotesNotAvailable();
    }

    interface MessageSavedCallback{
        /**
         * Receives a Medication rather than a note type.
         */
        void onMessageSavedCallback(Medication medication);
    }

    void getAllNotes(String token, int pageNumber, DataInterface.Callback<NotesResponseData> callback);
}
