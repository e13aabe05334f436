package nhs.ibd.com.nhsibd.shared.Storage.notes;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.features.notes.NotesDataInterface;
import nhs.ibd.com.nhsibd.shared.AppExecutors;

/**
 * Keeps the user's notes on the device. DAO work runs on the disk executor, in the order it was
 * asked for, and loaded notes are handed back on the main thread.
 */
public class NotesRepository {

    private NotesDAO notesDAO;
    private AppExecutors mAppExecutors;

    public NotesRepository(AppExecutors appExecutors, NotesDAO notesDAO) {
        this.notesDAO = notesDAO;
        this.mAppExecutors = appExecutors;
    }

    public void saveAllNotes(final List<NotesResponse> notes) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                notesDAO.saveAllNotes(notes);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The note has no server id yet: it is stored under the next free negative id, below every
     * stored note, so notes written before an upload don't replace one another and never take a
     * server's id.
     */
    public void saveANewNote(final NotesResponse note) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int lowestId = 0;
                for (NotesResponse stored : notesDAO.getAllNotes()) {
                    lowestId = Math.min(lowestId, stored.getId());
                }
                note.setId(lowestId - 1);
                notesDAO.saveANewNote(note);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Stores the note under its id, replacing the stored copy or adding it when there is none.
     */
    public void updateNote(final NotesResponse note) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                notesDAO.updateNote(note);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    public void deleteAllNotes() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                notesDAO.deleteAllNotes();
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * The read runs on diskIO and the callback on the main thread: onNotesLoaded with the stored
     * notes, or onNotesNotAvailable when none are stored.
     */
    public void getAllNotes(final NotesDataInterface.NotesLoadedCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<NotesResponse> notesList = notesDAO.getAllNotes();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (notesList != null && !notesList.isEmpty()) {
                            callback.onNotesLoaded(notesList);
                        } else {
                            callback.onNotesNotAvailable();
                        }
                    }
                });
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }
}
