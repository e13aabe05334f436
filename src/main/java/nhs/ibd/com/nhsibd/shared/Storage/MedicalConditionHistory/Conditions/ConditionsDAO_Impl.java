/*
 * Implements the conditions DAO over a Room database, mapping ConditionNames objects to and from
 * an id/name table. A save binds each object into an INSERT OR REPLACE, with the whole list in one
 * transaction. The read walks a cursor and builds each object through its two-argument
 * constructor, keeping SQL NULL as Java null.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConditionsDAO_Impl implements ConditionsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConditionNames> __insertionAdapterOfConditionNames;

  public ConditionsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConditionNames = new EntityInsertionAdapter<ConditionNames>(__db) {
      @Override
      public String createQuery() {
        // Bind index 1 is id and index 2 is name. Saving an id that already exists replaces its
        // name instead of failing.
        return "INSERT OR REPLACE INTO `ConditionNames` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConditionNames value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void saveAllConditions(List<ConditionNames> conditionNamesList) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConditionNames.insert(conditionNamesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConditionNames> getAllConditions() {
    final String _sql = "SELECT * FROM ConditionNames";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table returns an empty list rather than null.
      final List<ConditionNames> _result = new ArrayList<ConditionNames>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConditionNames _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Both values are read into locals first because the object is built through its
        // constructor, not through setters.
        _item = new ConditionNames(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even when reading fails, so neither the cursor nor the pooled statement is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
