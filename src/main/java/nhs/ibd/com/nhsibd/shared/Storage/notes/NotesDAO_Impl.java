/*
 * Saves and reads the device's copy of the notes in the NotesResponse table through Room. All
 * three save methods share one INSERT OR REPLACE adapter, so saving a page, saving a new note and
 * saving an edit each overwrite any row with the same key. Each write runs in its own transaction,
 * which rolls back if the insert throws. deleteAllNotes empties the table through a reused shared
 * statement, and getAllNotes turns every row back into a NotesResponse, rebuilding the sync flag
 * from its stored integer.
 */
package nhs.ibd.com.nhsibd.shared.Storage.notes;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;

/**
 * Implements NotesDAO over the NotesResponse table. The column list in the INSERT, the bind
 * indexes in bind() and the names looked up in the reader must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDAO_Impl implements NotesDAO {
  // The database that every write and read here runs on.
  private final RoomDatabase __db;

  // One adapter serves saveAllNotes, saveANewNote and updateNote, so all three share the same
  // replace behaviour.
  private final EntityInsertionAdapter<NotesResponse> __insertionAdapterOfNotesResponse;

  // A reusable DELETE; acquire() and release() bracket each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotes;

  public NotesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesResponse = new EntityInsertionAdapter<NotesResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a note whose key is already stored overwrites that row, so saving a page
        // again updates the notes rather than failing.
        return "INSERT OR REPLACE INTO `NotesResponse` (`id`,`userId`,`title`,`text`,`createdAt`,`updatedAt`,`sync`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesResponse value) {
        // id is a primitive int: a note written on the phone is stored under the negative id
        // NotesRepository gives it until the server's list replaces it.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          // userId is an Integer; a null is kept as NULL instead of turning into 0.
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        // The Boolean is stored as 1, 0 or NULL.
        final Integer _tmp;
        if (value.getSync() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSync() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotesResponse";
        return _query;
      }
    };
  }

  @Override
  public void saveAllNotes(final List<NotesResponse> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in as one transaction: if one row fails, endTransaction in the finally
      // block rolls back the rows already inserted.
      __insertionAdapterOfNotesResponse.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveANewNote(final NotesResponse note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotesResponse.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final NotesResponse note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same insert as saveANewNote, and nothing here checks that the note is already
      // stored.
      __insertionAdapterOfNotesResponse.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotes() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released after it ends, in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotes.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows, including notes whose sync is false.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotes.release(_stmt);
    }
  }

  @Override
  public List<NotesResponse> getAllNotes() {
    final String _sql = "SELECT * FROM NotesResponse";
    // There are no bind arguments; the pooled query goes back through release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<NotesResponse> _result = new ArrayList<NotesResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesResponse _item;
        _item = new NotesResponse();
        final int _tmpId;
        // id is read with no NULL check because the field is a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Boolean _tmpSync;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSync);
        }
        // Any nonzero integer reads as true: 1 gives true, 0 gives false, and NULL gives a null
        // Boolean, so an unknown sync state stays distinct from false.
        if (_tmp == null) {
          _tmpSync = null;
        } else {
          _tmpSync = _tmp != 0;
        }
        _item.setSync(_tmpSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is never left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes, because the Boolean is converted inline in bind() and in the
  // reader.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
