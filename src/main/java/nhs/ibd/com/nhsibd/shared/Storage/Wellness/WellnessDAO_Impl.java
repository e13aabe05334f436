/*
 * Implements WellnessDAO over a RoomDatabase. An insertion adapter binds each Wellness to an
 * INSERT OR REPLACE, a reusable shared statement runs the table-wide delete, and the read maps
 * each cursor row back into a Wellness. Writes run inside a transaction, so a failing list or
 * delete leaves nothing half applied. All methods block the calling thread, which is why
 * WellnessRepository calls them from its disk executor.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Wellness;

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

import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WellnessDAO_Impl implements WellnessDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Wellness> __insertionAdapterOfWellness;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWellness;

  public WellnessDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions 1 to 4 follow the column order in the INSERT text, so the two must change
    // together.
    this.__insertionAdapterOfWellness = new EntityInsertionAdapter<Wellness>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a Wellness whose id is still 0 is inserted without
        // a key and SQLite assigns one if id is an integer primary key; any other id replaces the
        // row already holding it.
        return "INSERT OR REPLACE INTO `Wellness` (`id`,`date`,`score`,`session`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wellness value) {
        stmt.bindLong(1, value.getId());
        // A null date is stored as SQL NULL and read back as null.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.score);
        if (value.getSession() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSession());
        }
      }
    };
    // Compiled once and shared: acquire hands out the statement and release returns it for the
    // next call.
    this.__preparedStmtOfDeleteAllWellness = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Wellness";
        return _query;
      }
    };
  }

  @Override
  public void saveWellness(List<Wellness> wellnesslist) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the whole
    // list back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWellness.insert(wellnesslist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWellness() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWellness.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is never
      // left checked out.
      __preparedStmtOfDeleteAllWellness.release(_stmt);
    }
  }

  @Override
  public List<Wellness> getWellnessList() {
    final String _sql = "SELECT * FROM Wellness";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw if the table lacks a column, rather than reading a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      // Capacity is the row count, so an empty table yields an empty list, never null.
      final List<Wellness> _result = new ArrayList<Wellness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Wellness _item;
        _item = new Wellness();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        final String _tmpSession;
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _tmpSession = null;
        } else {
          _tmpSession = _cursor.getString(_cursorIndexOfSession);
        }
        _item.setSession(_tmpSession);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
