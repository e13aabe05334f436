/*
 * Stores and loads PushNotificationsStarredData rows in SQLite through Room, implementing
 * StarredMessagesDAO. The constructor builds one insertion adapter, one update adapter and two
 * reusable delete statements, all tied to the same RoomDatabase. Each write method wraps its
 * single statement in its own transaction and ends it in a finally block. Each row has eight
 * columns: booleans are stored as 1 or 0, and the pushNotificationLog list is turned into text by
 * PushNotificationLogConverter on write and rebuilt from that text on read.
 */
package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages;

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

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.Converters.PushNotificationLogConverter;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StarredMessagesDAO_Impl implements StarredMessagesDAO {
  // Database that provides transactions and statement compilation for both adapters and both
  // shared statements below.
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE statement, used by both saveMessages and saveANewMessage.
  private final EntityInsertionAdapter __insertionAdapterOfPushNotificationsStarredData;

  // Compiled UPDATE statement used by updateAMessage, which finds the row by its id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPushNotificationsStarredData;

  // Reusable compiled statement; each call acquires it before running and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStarredmessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAMessage;

  public StarredMessagesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationsStarredData = new EntityInsertionAdapter<PushNotificationsStarredData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 8 in bind below. OR REPLACE deletes any
        // existing row that conflicts on a unique key and writes the new one. Saving the same
        // message twice therefore leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `PushNotificationsStarredData` (`id`,`pushNotificationLogId`,`userId`,`deliveryStatus`,`createdAt`,`read`,`starred`,`pushNotificationLog`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationsStarredData value) {
        // Nullable boxed fields are bound as SQL NULL rather than unboxed, since unboxing a null
        // would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryStatus());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        // read and starred are stored as integers: true becomes 1 and false becomes 0.
        // getAllMessages maps them back to booleans.
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getStarred() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The log list becomes a single string; if the converter returns null, the column is
        // stored as NULL.
        final String _tmp_2 = PushNotificationLogConverter.someObjectListToString(value.getPushNotificationLog());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfPushNotificationsStarredData = new EntityDeletionOrUpdateAdapter<PushNotificationsStarredData>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders. Positions 1 to 8 set the columns, and position 9 is the id
        // in the WHERE clause, so the row is found by the message's own id. If no row has that id,
        // nothing is written. OR ABORT makes a constraint violation fail the statement instead of
        // replacing rows.
        return "UPDATE OR ABORT `PushNotificationsStarredData` SET `id` = ?,`pushNotificationLogId` = ?,`userId` = ?,`deliveryStatus` = ?,`createdAt` = ?,`read` = ?,`starred` = ?,`pushNotificationLog` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationsStarredData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryStatus());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getStarred() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final String _tmp_2 = PushNotificationLogConverter.someObjectListToString(value.getPushNotificationLog());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Binds the WHERE id. A null id gives "id = NULL", which matches no row, so the update
        // changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteStarredmessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM PushNotificationsStarredData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is bound on each call in deleteAMessage.
        final String _query = "DELETE FROM PushNotificationsStarredData where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveMessages(List<PushNotificationsStarredData> allmessages) {
    // Room rejects this blocking call if it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back all of the list's rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotificationsStarredData.insert(allmessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveANewMessage(PushNotificationsStarredData newMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotificationsStarredData.insert(newMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAMessage(PushNotificationsStarredData message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the message and runs the UPDATE; the count of changed rows it returns is
      // thrown away.
      __updateAdapterOfPushNotificationsStarredData.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStarredmessages() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in finally returns it even if
    // execution throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStarredmessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStarredmessages.release(_stmt);
    }
  }

  @Override
  public void deleteAMessage(String given_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAMessage.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL; "id = NULL" is never true in SQL, so no row is deleted.
    if (given_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, given_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAMessage.release(_stmt);
    }
  }

  @Override
  public List<PushNotificationsStarredData> getAllMessages() {
    final String _sql = "SELECT * FROM PushNotificationsStarredData";
    // The query takes no bind arguments. This pooled query object is released in the finally block
    // along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPushNotificationLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationLogId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
      final int _cursorIndexOfPushNotificationLog = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationLog");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<PushNotificationsStarredData> _result = new ArrayList<PushNotificationsStarredData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushNotificationsStarredData _item;
        _item = new PushNotificationsStarredData();
        final Integer _tmpId;
        // Each nullable column is checked with isNull first, so an SQL NULL becomes a null Integer
        // or String instead of whatever getInt or getString would return.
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
        final int _tmp;
        // Any non-zero integer reads back as true; for example, a stored 1 gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _item.setRead(_tmpRead);
        final boolean _tmpStarred;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarred);
        _tmpStarred = _tmp_1 != 0;
        _item.setStarred(_tmpStarred);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPushNotificationLog)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPushNotificationLog);
        }
        // The converter rebuilds the log list from the stored text, or from null if the column was
        // NULL.
        _item.setPushNotificationLog(PushNotificationLogConverter.stringToSomeObjectList(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class calls the log converter statically rather than
  // receiving it from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
