/*
 * Turns the three DAO calls into SQL on the given RoomDatabase: an insertion adapter writes a
 * count row, a shared DELETE empties the table, and a LIMIT 1 query maps the first row back to a
 * PushNotificationUnreadCount. Each write runs in a transaction that commits only if the statement
 * finishes. UnreadMessagesRepository runs delete and then save in one task, leaving one row.
 */
package nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages;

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

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount;

/**
 * Implements UnreadMessagesDAO over the PushNotificationUnreadCount table. Each call runs on the
 * calling thread, so callers must keep it off the main thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnreadMessagesDAO_Impl implements UnreadMessagesDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushNotificationUnreadCount> __insertionAdapterOfPushNotificationUnreadCount;

  // Reused DELETE statement: every acquire needs a matching release, which is done in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnreadMessagesCount;

  public UnreadMessagesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationUnreadCount = new EntityInsertionAdapter<PushNotificationUnreadCount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with the same id, and the column order here fixes bind
        // indexes 1 and 2.
        return "INSERT OR REPLACE INTO `PushNotificationUnreadCount` (`id`,`unread`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationUnreadCount value) {
        // id is a primitive int, so it has no null branch.
        stmt.bindLong(1, value.getId());
        // A null unread is stored as SQL NULL and read back as null.
        if (value.getUnread() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnread());
        }
      }
    };
    this.__preparedStmtOfDeleteUnreadMessagesCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushNotificationUnreadCount";
        return _query;
      }
    };
  }

  @Override
  public void saveUnreadMessagesCount(final PushNotificationUnreadCount unreadCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushNotificationUnreadCount.insert(unreadCount);
      // Skipped when insert throws, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnreadMessagesCount() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, so the statement is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnreadMessagesCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnreadMessagesCount.release(_stmt);
    }
  }

  @Override
  public PushNotificationUnreadCount getUnreadMessagesCount() {
    final String _sql = "SELECT * FROM PushNotificationUnreadCount LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final PushNotificationUnreadCount _result;
      // An empty table makes moveToFirst false and the result null, which the repository reports
      // as onUnreadCountNotAvailable.
      if(_cursor.moveToFirst()) {
        _result = new PushNotificationUnreadCount();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpUnread;
        // getInt cannot report NULL, so this check keeps an absent count apart from 0.
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _tmpUnread = null;
        } else {
          _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        }
        _result.setUnread(_tmpUnread);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, freeing the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
