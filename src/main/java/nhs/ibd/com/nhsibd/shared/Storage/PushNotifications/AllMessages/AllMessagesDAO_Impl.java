/*
 * Maps inbox messages to and from rows of the PushNotificationsMessagesData table for
 * AllMessagesDAO. The constructor builds three reusable statements on one RoomDatabase: an
 * insert-or-replace of eleven columns, an update of the same columns by id, and a delete of every
 * row. Each write method runs its statement inside a transaction that is marked successful only if
 * the statement returns, and that is ended in a finally block, so a failure rolls the write back.
 * getAllMessages reads each row back through a cursor, converting the PROM id list and the log
 * from text, and read and starred from 0 or 1.
 */
package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationConverters.MedicationDaysConverter;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.Converters.PushNotificationLogConverter;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationLog;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;

/**
 * Implements AllMessagesDAO over the PushNotificationsMessagesData table. The column lists in the
 * INSERT and UPDATE, the bind indexes in each bind(), and the names looked up in the reader must
 * all stay in step. The sender is not a column, so read rows carry none.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllMessagesDAO_Impl implements AllMessagesDAO {
  // Shared by all three statements and the query. Every method calls
  // assertNotSuspendingTransaction on it first, which throws if a coroutine-style suspending
  // transaction is open.
  private final RoomDatabase __db;

  // Used only by saveMessages. OR REPLACE drops any stored row with the same id before writing, so
  // re-saving a message overwrites it instead of failing.
  private final EntityInsertionAdapter<PushNotificationsMessagesData> __insertionAdapterOfPushNotificationsMessagesData;

  // Used by updateAMessage. It rewrites all eleven columns of the row with the message's id, so
  // every field of the passed object is written, not just a changed flag.
  private final EntityDeletionOrUpdateAdapter<PushNotificationsMessagesData> __updateAdapterOfPushNotificationsMessagesData;

  // DELETE-all statement compiled once. deleteAllMessages takes it with acquire() and gives it
  // back with release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  public AllMessagesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationsMessagesData = new EntityInsertionAdapter<PushNotificationsMessagesData>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in this column order, where placeholder n takes the value bound at
        // index n in bind(). Example: a message with id 5, read true and no url binds 5 at 1, 1 at
        // 7 and NULL at 10.
        return "INSERT OR REPLACE INTO `PushNotificationsMessagesData` (`id`,`pushNotificationLogId`,`userId`,`clinician_requested_proms`,`deliveryStatus`,`createdAt`,`read`,`starred`,`pushNotificationLog`,`url`,`urlTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationsMessagesData value) {
        // id is @NonNull, so it is bound without a null branch. The PROM id list is stored as
        // JSON text through MedicationDaysConverter, the log through PushNotificationLogConverter.
        stmt.bindLong(1, value.getId());
        // pushNotificationLogId and userId are numbers stored with bindLong, or NULL when the
        // getter returns null.
        if (value.getPushNotificationLogId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPushNotificationLogId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        // The list becomes one text value, and the reader passes that text back through
        // MedicationDaysConverter.stringToSomeObjectList.
        final String _tmp = MedicationDaysConverter.someObjectListToString(value.getClinician_requested_proms());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // deliveryStatus and createdAt are stored as the strings they hold; nothing here parses
        // the date.
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeliveryStatus());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        // read and starred are stored as 1 for true and 0 for false, and they have no null branch,
        // unlike the text columns.
        final int _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getStarred() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // The log object becomes one text value, which is stored as NULL when the converter
        // returns null.
        final String _tmp_3 = PushNotificationLogConverter.someObjectListToString(value.getPushNotificationLog());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // url and urlTitle are independent columns, so a title can be stored without a url, and
        // the other way round.
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getUrlTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrlTitle());
        }
      }
    };
    // OR ABORT makes a constraint failure throw and undo this one statement. The surrounding
    // transaction in updateAMessage is then ended without success and rolls back.
    this.__updateAdapterOfPushNotificationsMessagesData = new EntityDeletionOrUpdateAdapter<PushNotificationsMessagesData>(__db) {
      @Override
      public String createQuery() {
        // Index 12 is the WHERE key and carries the same id as index 1.
        return "UPDATE OR ABORT `PushNotificationsMessagesData` SET `id` = ?,`pushNotificationLogId` = ?,`userId` = ?,`clinician_requested_proms` = ?,`deliveryStatus` = ?,`createdAt` = ?,`read` = ?,`starred` = ?,`pushNotificationLog` = ?,`url` = ?,`urlTitle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationsMessagesData value) {
        // Indexes 1 to 11 are bound in the same order and with the same conversions as in the
        // insertion adapter, so the two must change together.
        stmt.bindLong(1, value.getId());
        if (value.getPushNotificationLogId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPushNotificationLogId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserId());
        }
        final String _tmp = MedicationDaysConverter.someObjectListToString(value.getClinician_requested_proms());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeliveryStatus());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        final int _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getStarred() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final String _tmp_3 = PushNotificationLogConverter.someObjectListToString(value.getPushNotificationLog());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getUrlTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrlTitle());
        }
        // A message whose id is not stored matches no row, and nothing is written.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushNotificationsMessagesData";
        return _query;
      }
    };
  }

  // insert(list) runs one insert per element inside this transaction, so the list is saved whole
  // or not at all. An empty list commits with no change, and when the list repeats an id, the
  // later element is kept.
  @Override
  public void saveMessages(final List<PushNotificationsMessagesData> allmessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotificationsMessagesData.insert(allmessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle() binds the message and runs the update, and the transaction commits only if handle()
  // returns normally.
  @Override
  public void updateAMessage(final PushNotificationsMessagesData message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushNotificationsMessagesData.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in the finally block after the
  // transaction ends, so it goes back even if the delete throws.
  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public List<PushNotificationsMessagesData> getAllMessages() {
    final String _sql = "SELECT * FROM PushNotificationsMessagesData";
    // The query has no arguments, so it gets zero bind slots, and the statement is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments read the cursor as returned, with no copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before the loop. getColumnIndexOrThrow throws if a
      // column is missing, for example after a schema change without a matching migration.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPushNotificationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationLogId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfClinicianRequestedProms = CursorUtil.getColumnIndexOrThrow(_cursor, "clinician_requested_proms");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
      final int _cursorIndexOfPushNotificationLog = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationLog");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTitle");
      // The list is sized to the row count, and an empty table yields an empty list, not null.
      final List<PushNotificationsMessagesData> _result = new ArrayList<PushNotificationsMessagesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushNotificationsMessagesData _item;
        _item = new PushNotificationsMessagesData();
        final Integer _tmpId;
        // setId takes an Integer, so a NULL id would read back as null. bind() never writes one,
        // since it binds id without a null check.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpPushNotificationLogId;
        if (_cursor.isNull(_cursorIndexOfPushNotificationLogId)) {
          _tmpPushNotificationLogId = null;
        } else {
          _tmpPushNotificationLogId = _cursor.getInt(_cursorIndexOfPushNotificationLogId);
        }
        _item.setPushNotificationLogId(_tmpPushNotificationLogId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final List<Integer> _tmpClinician_requested_proms;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfClinicianRequestedProms)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfClinicianRequestedProms);
        }
        // The stored text is turned back into a list of integers, and a NULL column is passed to
        // the converter as null.
        _tmpClinician_requested_proms = MedicationDaysConverter.stringToSomeObjectList(_tmp);
        _item.setClinician_requested_proms(_tmpClinician_requested_proms);
        final String _tmpDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfDeliveryStatus)) {
          _tmpDeliveryStatus = null;
        } else {
          _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfDeliveryStatus);
        }
        _item.setDeliveryStatus(_tmpDeliveryStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpRead;
        final int _tmp_1;
        // Any non-zero value reads as true, matching the 1 written for true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpStarred;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStarred);
        _tmpStarred = _tmp_2 != 0;
        _item.setStarred(_tmpStarred);
        final PushNotificationLog _tmpPushNotificationLog;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPushNotificationLog)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPushNotificationLog);
        }
        // PushNotificationLogConverter returns a single PushNotificationLog here, not a list.
        _tmpPushNotificationLog = PushNotificationLogConverter.stringToSomeObjectList(_tmp_3);
        _item.setPushNotificationLog(_tmpPushNotificationLog);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUrlTitle;
        if (_cursor.isNull(_cursorIndexOfUrlTitle)) {
          _tmpUrlTitle = null;
        } else {
          _tmpUrlTitle = _cursor.getString(_cursorIndexOfUrlTitle);
        }
        _item.setUrlTitle(_tmpUrlTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on error: the cursor is closed and the query object is returned to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no converter instances, because MedicationDaysConverter and
  // PushNotificationLogConverter are called as static methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
