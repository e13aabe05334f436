/*
 * Implements UserMedicalConditionHistory storage on a RoomDatabase. The insertion adapter binds
 * the numeric id, diagnosis date and note, plus the condition and three answer lists, into an
 * INSERT OR REPLACE. The condition and each list are turned into a string by their own converter.
 * A shared statement empties the table, and the read rebuilds one object from the first row. Each
 * write runs in its own transaction, and no call may be made inside a suspending transaction.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition;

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

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters.ConditionConverter;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters.DiseaseBehaviorConverter;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters.DiseaseExtentConverter;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConverters.UserOperationConverter;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;

@SuppressWarnings("unchecked")
public final class UserMedicalConditionDAO_Impl implements UserMedicalConditionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserMedicalConditionHistory> __insertionAdapterOfUserMedicalConditionHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUsersMedicalCondition;

  public UserMedicalConditionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 7 in bind follow the column list in this INSERT, so the two must change
    // together.
    this.__insertionAdapterOfUserMedicalConditionHistory = new EntityInsertionAdapter<UserMedicalConditionHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserMedicalConditionHistory` (`id`,`diagnosesDate`,`note`,`condition`,`conditionExtentAnswers`,`conditionBehaviourAnswers`,`usersConditionOperation`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMedicalConditionHistory value) {
        // The id is bound as a number with no null branch. Under INSERT OR REPLACE, a conflicting
        // row is replaced rather than rejected.
        stmt.bindLong(1, value.getId());
        if (value.getDiagnosesDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiagnosesDate());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        final String _tmp;
        // The condition is stored as the string ConditionConverter gives for it, and a null result
        // becomes NULL. The read path uses ConditionConverter.fromString, so the two conversions
        // must stay matched.
        _tmp = ConditionConverter.fromConditionName(value.getCondition());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // Each answer list has its own converter, and the read path uses that same converter's
        // stringToSomeObjectList. Changing how one list is written therefore needs the matching
        // reader changed too.
        _tmp_1 = DiseaseExtentConverter.someObjectListToString(value.getConditionExtentAnswers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DiseaseBehaviorConverter.someObjectListToString(value.getConditionBehaviourAnswers());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = UserOperationConverter.someObjectListToString(value.getUsersConditionOperation());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    // This reusable compiled delete empties the whole table.
    this.__preparedStmtOfDeleteUsersMedicalCondition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserMedicalConditionHistory";
        return _query;
      }
    };
  }

  @Override
  public void saveUsersMedicalCondition(final UserMedicalConditionHistory userMedicalConditionHistory) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only when setTransactionSuccessful is reached. An exception leaves it
    // unset, and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMedicalConditionHistory.insert(userMedicalConditionHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUsersMedicalCondition() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns for
    // reuse even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsersMedicalCondition.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUsersMedicalCondition.release(_stmt);
    }
  }

  @Override
  public UserMedicalConditionHistory getUsersMedicalCondition() {
    final String _sql = "SELECT * FROM UserMedicalConditionHistory";
    // The query takes no bind arguments, hence the zero count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal. The cursor and the query
    // are both released in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven indexes are looked up before reading, so a missing column throws rather than
      // letting the code read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiagnosesDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosesDate");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfConditionExtentAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionExtentAnswers");
      final int _cursorIndexOfConditionBehaviourAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionBehaviourAnswers");
      final int _cursorIndexOfUsersConditionOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "usersConditionOperation");
      final UserMedicalConditionHistory _result;
      // Only the first row is mapped and any further rows are ignored. An empty table returns null
      // to the caller.
      if(_cursor.moveToFirst()) {
        // Uses the no-argument constructor and fills every field through setters. Each stored
        // string is converted back by the converter that wrote it.
        _result = new UserMedicalConditionHistory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDiagnosesDate;
        _tmpDiagnosesDate = _cursor.getString(_cursorIndexOfDiagnosesDate);
        _result.setDiagnosesDate(_tmpDiagnosesDate);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCondition);
        _result.setCondition(ConditionConverter.fromString(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfConditionExtentAnswers);
        _result.setConditionExtentAnswers(DiseaseExtentConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfConditionBehaviourAnswers);
        _result.setConditionBehaviourAnswers(DiseaseBehaviorConverter.stringToSomeObjectList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUsersConditionOperation);
        _result.setUsersConditionOperation(UserOperationConverter.stringToSomeObjectList(_tmp_3));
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
   * Returns an empty list, so no converter instances have to be passed in for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
