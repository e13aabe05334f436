package nhs.ibd.com.nhsibd.shared.Storage.notes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;

/**
 * The user's private notes kept on the device (table NotesResponse): the first page from the
 * server plus notes written or edited offline (sync false). These methods block, so call them off
 * the main thread, as NotesRepository does.
 */
@Dao
public interface NotesDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAllNotes(List<NotesResponse> notes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveANewNote(NotesResponse note);

    /**
     * Writes the note over the stored one with the same id, or adds it when none is stored, so an
     * edit of a note that only a later page showed is kept for the next sync.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateNote(NotesResponse note);

    @Query("DELETE FROM NotesResponse")
    void deleteAllNotes();

    /**
     * Returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM NotesResponse")
    List<NotesResponse> getAllNotes();
}
