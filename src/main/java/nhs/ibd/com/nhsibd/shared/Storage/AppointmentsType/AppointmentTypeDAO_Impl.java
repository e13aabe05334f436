/*
 * Implements the AppointmentType queries on a RoomDatabase. The constructor builds an insertion
 * adapter and a reusable delete statement once, and the methods share them. Both writes run inside
 * a transaction that commits only if no exception escapes before endTransaction. The read maps
 * each cursor row into a new AppointmentType. Every method first asserts it is not inside a
 * suspending transaction.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType;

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

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentTypeDAO_Impl implements AppointmentTypeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppointmentType> __insertionAdapterOfAppointmentType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppointmentsType;

  public AppointmentTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentType = new EntityInsertionAdapter<AppointmentType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that clashes on a unique key and writes the new one, so saving
        // the same list twice does not fail.
        return "INSERT OR REPLACE INTO `AppointmentType` (`id`,`name`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentType value) {
        // Placeholders are numbered from 1 and follow the column order in createQuery: id, name
        // and then status.
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getStatus());
      }
    };
    this.__preparedStmtOfDeleteAllAppointmentsType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppointmentType";
        return _query;
      }
    };
  }

  @Override
  public void saveAppointmentTypes(List<AppointmentType> appointmentTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside the one transaction, so an exception part-way through
      // leaves none of the list committed.
      __insertionAdapterOfAppointmentType.insert(appointmentTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAppointmentsType() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppointmentsType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppointmentsType.release(_stmt);
    }
  }

  @Override
  public List<AppointmentType> getAllAppointmentsTypes() {
    final String _sql = "SELECT * FROM AppointmentType";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the mapping does not depend on the
      // table's column order; a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<AppointmentType> _result = new ArrayList<AppointmentType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppointmentType _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // A NULL name comes back as null, which mirrors how bind stores it.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new AppointmentType(_tmpId,_tmpName,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object both run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
