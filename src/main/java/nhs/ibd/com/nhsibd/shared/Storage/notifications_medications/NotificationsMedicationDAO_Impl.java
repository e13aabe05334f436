/*
 * Implements the notification-medication operations against a RoomDatabase. The constructor builds
 * two reusable pieces: an insert adapter that stores the adherence field as one text column
 * through NotificationMedicationConverter, and a shared delete statement. Saves and deletes each
 * run in their own transaction. The read walks a cursor and rebuilds each row into a
 * Medication_post_adherence with the same converter. Every method first asserts that it is not
 * running inside a suspending transaction.
 */
package nhs.ibd.com.nhsibd.shared.Storage.notifications_medications;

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

import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence;
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.NotificationMedicationConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsMedicationDAO_Impl implements NotificationsMedicationDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Medication_post_adherence> __insertionAdapterOfMedication_post_adherence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMedicationsNotification;

  public NotificationsMedicationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedication_post_adherence = new EntityInsertionAdapter<Medication_post_adherence>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound through nullif and stored as NULL. With an integer primary key,
        // SQLite then assigns a fresh key, so an object with id 0 is added rather than replacing
        // row 0.
        return "INSERT OR REPLACE INTO `Medication_post_adherence` (`adherence`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medication_post_adherence value) {
        final String _tmp;
        // The adherence value is turned into a single string; a null result is written as SQL NULL
        // in the branch below.
        _tmp = NotificationMedicationConverter.someObjectListToString(value.getAdherence());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMedicationsNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Medication_post_adherence";
        return _query;
      }
    };
  }

  @Override
  public void saveMedicationNotifictaion(Medication_post_adherence medication_post_adherence_notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfMedication_post_adherence.insert(medication_post_adherence_notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMedicationsNotification() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the next call
    // can reuse the shared compiled statement even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMedicationsNotification.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMedicationsNotification.release(_stmt);
    }
  }

  @Override
  public List<Medication_post_adherence> getAllMedicationsNotification() {
    final String _sql = "SELECT * FROM Medication_post_adherence";
    // There are no bind arguments because the query has no placeholders; the pooled query object
    // is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; if a column is missing, this
      // throws instead of reading the wrong field.
      final int _cursorIndexOfAdherence = CursorUtil.getColumnIndexOrThrow(_cursor, "adherence");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<Medication_post_adherence> _result = new ArrayList<Medication_post_adherence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medication_post_adherence _item;
        _item = new Medication_post_adherence();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdherence)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdherence);
        }
        // A NULL adherence column is passed to the converter as null, so the field's value in that
        // case depends on stringToSomeObjectList.
        _item.setAdherence(NotificationMedicationConverter.stringToSomeObjectList(_tmp));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the converter above is called directly as a static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
