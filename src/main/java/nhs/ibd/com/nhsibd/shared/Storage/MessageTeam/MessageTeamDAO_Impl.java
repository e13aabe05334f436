/*
 * Implements MessageTeamDAO against a RoomDatabase. Saving binds each Message's id and subject
 * into an INSERT OR REPLACE statement within a single transaction. Reading runs SELECT * FROM
 * Message and maps each cursor row back to a Message. Only the id and subject columns are read or
 * written.
 */
package nhs.ibd.com.nhsibd.shared.Storage.MessageTeam;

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

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;

@SuppressWarnings("unchecked")
public final class MessageTeamDAO_Impl implements MessageTeamDAO {
  private final RoomDatabase __db;

  /**
   * Holds the prepared insert; createQuery and bind must agree on column order, with id as
   * placeholder 1 and subject as placeholder 2.
   */
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  public MessageTeamDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Message` (`id`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // A null field is bound as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
  }

  @Override
  public void saveAllMessage(List<Message> serverMessages) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction; if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(serverMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Message> getAllMessages() {
    final String _sql = "SELECT * FROM Message";
    // The query has no parameters, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, so a missing column throws here
      // rather than partway through reading.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      // The list is sized to the row count; an empty table yields an empty list, not null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _item.setSubject(_tmpSubject);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means no type converters are needed, since both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
