/*
 * Implements the Condition storage operations against a RoomDatabase. An insertion adapter binds a
 * Condition's id, name and three list fields into an INSERT OR REPLACE, turning each list into a
 * string with a converter. A reusable statement deletes all rows, and the read maps the first
 * cursor row back into a Condition. Each write runs in its own transaction, and no call may be
 * made inside a suspending transaction.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters.ConditionOperationListDataResponseConverter;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters.ConditionQuestionDataConverter;

@SuppressWarnings("unchecked")
public final class MedicalConditionHistoryDAO_Impl implements MedicalConditionHistoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Condition> __insertionAdapterOfCondition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalConditionHistoryResponse;

  public MedicalConditionHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills placeholders by position: indexes 1 to 5 follow the column order in the INSERT
    // text, so reordering either one breaks the mapping.
    this.__insertionAdapterOfCondition = new EntityInsertionAdapter<Condition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Condition` (`id`,`name`,`conditionExtentQuestions`,`conditionBehaviourQuestions`,`conditionOperationTypes`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Condition value) {
        // A null id or name is stored as SQL NULL; bindString is used only for non-null values.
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
        final String _tmp;
        // The extent and behaviour question lists share one converter and the operation list uses
        // another. Whatever string a converter returns is stored, and a null result is stored as
        // NULL.
        _tmp = ConditionQuestionDataConverter.someObjectListToString(value.getConditionExtentQuestions());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ConditionQuestionDataConverter.someObjectListToString(value.getConditionBehaviourQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ConditionOperationListDataResponseConverter.someObjectListToString(value.getConditionOperationTypes());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    // This delete is compiled once and reused across calls through acquire and release.
    this.__preparedStmtOfDeleteMedicalConditionHistoryResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Condition";
        return _query;
      }
    };
  }

  @Override
  public void saveAllMedicalConditions(final Condition condition) {
    // Fails fast if this is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert returns, so an exception leaves it
    // unset and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCondition.insert(condition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicalConditionHistoryResponse() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block, so it goes back for reuse even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicalConditionHistoryResponse.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMedicalConditionHistoryResponse.release(_stmt);
    }
  }

  @Override
  public Condition getAllMedicalConditionHistoryResponse() {
    final String _sql = "SELECT * FROM Condition";
    // The query takes zero bind arguments. It is returned to its pool by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are looked up by name before any row is read, so a missing column
      // throws at once instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConditionExtentQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionExtentQuestions");
      final int _cursorIndexOfConditionBehaviourQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionBehaviourQuestions");
      final int _cursorIndexOfConditionOperationTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionOperationTypes");
      final Condition _result;
      // Only the first row is read and any further rows are ignored. An empty table gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // The constructor takes only id and name. The three list columns are set afterwards, each
        // string converted back by the same converter class that wrote it.
        _result = new Condition(_tmpId,_tmpName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConditionExtentQuestions);
        _result.setConditionExtentQuestions(ConditionQuestionDataConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfConditionBehaviourQuestions);
        _result.setConditionBehaviourQuestions(ConditionQuestionDataConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfConditionOperationTypes);
        _result.setConditionOperationTypes(ConditionOperationListDataResponseConverter.stringToSomeObjectList(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
