/*
 * Implements the operation-type DAO directly on a Room database. An insertion adapter binds each
 * ConditionOperationType into an INSERT OR REPLACE statement, and the query method reads a cursor
 * back into new objects column by column. Nullable strings become SQL NULL and come back as null.
 * The operation field passes through OperationConverter in both directions, and the two boolean
 * flags are stored as 0 or 1 integers.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes;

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

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters.OperationConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConditionOperationsTypeDAO_Impl implements ConditionOperationsTypeDAO {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every save call.
  private final EntityInsertionAdapter<ConditionOperationType> __insertionAdapterOfConditionOperationType;

  public ConditionOperationsTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConditionOperationType = new EntityInsertionAdapter<ConditionOperationType>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind. Changing one without
        // the other would shift values into the wrong columns, for example putting the date into
        // operationid.
        return "INSERT OR REPLACE INTO `ConditionOperationType` (`id`,`operationid`,`conditionID`,`date`,`operation`,`name`,`isFhir`,`dateFormatted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConditionOperationType value) {
        // Each nullable string is bound as NULL explicitly, because bindString is only given
        // non-null values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOperationid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOperationid());
        }
        if (value.getConditionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConditionID());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        // The operation is stored as the text OperationConverter produces, and a null from the
        // converter leaves the column NULL. Reading it back goes through
        // OperationConverter.fromString.
        final String _tmp = OperationConverter.fromQuestionName(value.operation);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        // true binds 1 and false binds 0; the reader treats any non-zero value as true.
        final int _tmp_1 = value.isFhir ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isDateFormatted() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
      }
    };
  }

  @Override
  public void saveConditionOperationTypes(List<ConditionOperationType> conditionOperationTypes) {
    // The whole list goes into one transaction. If the second of three inserts throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first as well, so no
    // rows are committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConditionOperationType.insert(conditionOperationTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConditionOperationType> getConditionOperationTypes() {
    final String _sql = "SELECT * FROM ConditionOperationType";
    // The query has zero bind arguments. The statement comes from a shared pool and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, and null means no cancellation signal is used;
    // the query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperationid = CursorUtil.getColumnIndexOrThrow(_cursor, "operationid");
      final int _cursorIndexOfConditionID = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "isFhir");
      final int _cursorIndexOfDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormatted");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<ConditionOperationType> _result = new ArrayList<ConditionOperationType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConditionOperationType _item;
        _item = new ConditionOperationType();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpOperationid;
        if (_cursor.isNull(_cursorIndexOfOperationid)) {
          _tmpOperationid = null;
        } else {
          _tmpOperationid = _cursor.getString(_cursorIndexOfOperationid);
        }
        _item.setOperationid(_tmpOperationid);
        final String _tmpConditionID;
        if (_cursor.isNull(_cursorIndexOfConditionID)) {
          _tmpConditionID = null;
        } else {
          _tmpConditionID = _cursor.getString(_cursorIndexOfConditionID);
        }
        _item.setConditionID(_tmpConditionID);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        // A NULL operation column reaches fromString as null, and the converter decides what that
        // becomes.
        _item.operation = OperationConverter.fromString(_cursor.isNull(_cursorIndexOfOperation) ? null : _cursor.getString(_cursorIndexOfOperation));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmp;
        // Flags are read as integers and turned into booleans by a non-zero test.
        _tmp = _cursor.getInt(_cursorIndexOfIsFhir);
        _item.isFhir = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDateFormatted);
        _item.setDateFormatted(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO declares no type converters; OperationConverter is
  // called statically instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
