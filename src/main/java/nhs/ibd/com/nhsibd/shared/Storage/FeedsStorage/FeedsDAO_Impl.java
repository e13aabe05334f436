/*
 * Maps Feed objects to rows of the Feed table and back for FeedsDAO. saveFeeds writes a whole list
 * in one transaction through an insertion adapter. deleteAllFeeds runs a shared compiled DELETE,
 * and getAllFeeds turns each cursor row into a new Feed. All three run synchronously on the
 * calling thread against the one RoomDatabase passed in.
 */
package nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage;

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

import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;

/**
 * Implements FeedsDAO over the Feed table. The column list in the INSERT, the bind indexes in
 * bind() and the names looked up in the reader must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedsDAO_Impl implements FeedsDAO {
  private final RoomDatabase __db;

  // Built once in the constructor; it compiles the INSERT below and binds each Feed into it.
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  // Holds the compiled DELETE so that repeated calls reuse it rather than compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFeeds;

  public FeedsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a stored row that clashes with the new one on a unique or primary key
        // is deleted before the new row goes in, so saving the same feed twice keeps one row.
        return "INSERT OR REPLACE INTO `Feed` (`id`,`imageURL`,`date`,`title`,`body`,`url`,`permaurl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // id is @NonNull, so it is bound without a null branch.
        stmt.bindString(1, value.getId());
        // Nullable fields are bound as SQL NULL, since bindString rejects a null value. Each index
        // matches the column's position in the INSERT, so index 2 is imageURL and 7 is permaurl.
        if (value.getImageURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageURL());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getPermaurl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermaurl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFeeds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Feed";
        return _query;
      }
    };
  }

  @Override
  public void saveFeeds(final List<Feed> feeds) {
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list. If any row fails, endTransaction runs without
    // setTransactionSuccessful and every row of this call is rolled back: three feeds with a
    // failing second one leave none saved.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFeeds() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeeds.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeeds.release(_stmt);
    }
  }

  @Override
  public List<Feed> getAllFeeds() {
    final String _sql = "SELECT * FROM Feed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, not copied, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws here instead
      // of yielding nulls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPermaurl = CursorUtil.getColumnIndexOrThrow(_cursor, "permaurl");
      // Sized to the row count; with no rows the loop never runs and an empty list is returned.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        _item = new Feed();
        final String _tmpId;
        // Each column maps NULL back to a null field, so a value saved as null reads back as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _item.setImageURL(_tmpImageURL);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpPermaurl;
        if (_cursor.isNull(_cursorIndexOfPermaurl)) {
          _tmpPermaurl = null;
        } else {
          _tmpPermaurl = _cursor.getString(_cursorIndexOfPermaurl);
        }
        _item.setPermaurl(_tmpPermaurl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor and the pooled query are freed even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, as every Feed column is stored as plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
