package nhs.ibd.com.nhsibd.shared.Storage.AllTrackers;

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

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.Scores;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;

/**
 * Implements AllTrackersDAO over the TrackersAllDetails table. Each call runs on the calling
 * thread, so callers must keep it off the main thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllTrackersDAO_Impl implements AllTrackersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackersAllDetails> __insertionAdapterOfTrackersAllDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackersList;

  public AllTrackersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackersAllDetails = new EntityInsertionAdapter<TrackersAllDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrackersAllDetails` (`id`,`name`,`slug`,`status`,`graphColor`,`titlePart`,`scores`,`isOptional`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackersAllDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStatus());
        }
        if (value.getGraphColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGraphColor());
        }
        if (value.getTitlePart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitlePart());
        }
        // The scale is stored as one JSON text through ScoresConverter.
        final String _tmp = ScoresConverter.someObjectToString(value.getScores());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1 = value.isOptional() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteTrackersList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackersAllDetails";
        return _query;
      }
    };
  }

  @Override
  public void saveTrackers(final List<TrackersAllDetails> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackersAllDetails.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrackersList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackersList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackersList.release(_stmt);
    }
  }

  @Override
  public List<TrackersAllDetails> getTrackersList() {
    final String _sql = "SELECT * FROM TrackersAllDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGraphColor = CursorUtil.getColumnIndexOrThrow(_cursor, "graphColor");
      final int _cursorIndexOfTitlePart = CursorUtil.getColumnIndexOrThrow(_cursor, "titlePart");
      final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final List<TrackersAllDetails> _result = new ArrayList<TrackersAllDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackersAllDetails _item;
        _item = new TrackersAllDetails();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpGraphColor;
        if (_cursor.isNull(_cursorIndexOfGraphColor)) {
          _tmpGraphColor = null;
        } else {
          _tmpGraphColor = _cursor.getString(_cursorIndexOfGraphColor);
        }
        _item.setGraphColor(_tmpGraphColor);
        final String _tmpTitlePart;
        if (_cursor.isNull(_cursorIndexOfTitlePart)) {
          _tmpTitlePart = null;
        } else {
          _tmpTitlePart = _cursor.getString(_cursorIndexOfTitlePart);
        }
        _item.setTitlePart(_tmpTitlePart);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfScores)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfScores);
        }
        final Scores _tmpScores = ScoresConverter.stringToSomeObject(_tmp);
        _item.setScores(_tmpScores);
        final boolean _tmpIsOptional;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_1 != 0;
        _item.setOptional(_tmpIsOptional);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
