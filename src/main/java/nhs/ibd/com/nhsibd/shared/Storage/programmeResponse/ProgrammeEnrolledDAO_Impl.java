/*
 * Implements the enrolled-programme operations against a RoomDatabase. The constructor prepares an
 * insert adapter that maps the six ProgramsEnrollResponse fields to columns, and a shared
 * whole-table delete statement. Each save and delete runs in its own transaction, so nothing
 * commits if a step throws. The read uses the column names to rebuild each row into a
 * ProgramsEnrollResponse, keeping NULL columns as null fields. Every method first asserts that it
 * is not inside a suspending transaction.
 */
package nhs.ibd.com.nhsibd.shared.Storage.programmeResponse;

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

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgrammeEnrolledDAO_Impl implements ProgrammeEnrolledDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProgramsEnrollResponse> __insertionAdapterOfProgramsEnrollResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProgrammeEnrolledList;

  public ProgrammeEnrolledDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramsEnrollResponse = new EntityInsertionAdapter<ProgramsEnrollResponse>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders match bind positions 1 to 6 in the order of the column list, so
        // adding or moving a column means changing both the query and bind together.
        return "INSERT OR REPLACE INTO `ProgramsEnrollResponse` (`id`,`userId`,`completed`,`status`,`programId`,`categoryId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramsEnrollResponse value) {
        // Each nullable Integer or String field is bound as SQL NULL when absent; otherwise the
        // Integer is bound as a long and the String as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        final int _tmp;
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0.
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProgramId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteProgrammeEnrolledList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProgramsEnrollResponse";
        return _query;
      }
    };
  }

  @Override
  public void saveEnrolledProgrammes(List<ProgramsEnrollResponse> programsEnrollResponseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If any row throws, the rows already inserted are
      // rolled back too, because setTransactionSuccessful is never reached.
      __insertionAdapterOfProgramsEnrollResponse.insert(programsEnrollResponseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveEnrolledProgramme(ProgramsEnrollResponse programsEnrollResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row uses the same adapter and replace rule as the list save.
      __insertionAdapterOfProgramsEnrollResponse.insert(programsEnrollResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProgrammeEnrolledList() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgrammeEnrolledList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProgrammeEnrolledList.release(_stmt);
    }
  }

  @Override
  public List<ProgramsEnrollResponse> getAllEnrolledProgrammes() {
    final String _sql = "SELECT * FROM ProgramsEnrollResponse";
    // There are no bind arguments because the query has no placeholders; the pooled query is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All six column positions are resolved by name before the loop; a missing column throws
      // instead of being silently skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      // The list is presized to the row count. An empty table gives an empty list, not null.
      final List<ProgramsEnrollResponse> _result = new ArrayList<ProgramsEnrollResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramsEnrollResponse _item;
        _item = new ProgramsEnrollResponse();
        final Integer _tmpId;
        // isNull is checked before getInt, so a NULL column stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // Any non-zero stored value reads as true; for example 1 gives true and 0 gives false.
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; this class uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
