/*
 * Callbacks that a notes list screen implements so it can show stored notes, a fetched page with
 * its current and total page numbers, an empty state, or an info model.
 */
package nhs.ibd.com.nhsibd.features.notes;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.info_model.InfoModel;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface NotesViewInterface extends ViewInterface  {

   void displayStoredNotesList(List<NotesResponse> notesList);

   void displayNotes(List<NotesResponse> body,Integer pageCurrent, Integer totalPages);

   void displayNoNotes() ;

   void setProvidedInfoModel(InfoModel infoModel);
}
