/*
 * Implements the tracker DAO by hand over a RoomDatabase. A reusable insertion adapter binds each
 * TrackerDetails to six statement parameters, and reads map each cursor row into a new
 * TrackerDetails. The results list goes through TrackerScoresConverter as one string in both
 * directions. Each write runs in its own transaction, and pooled statements are released in
 * finally blocks.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Moods;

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

import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerScoresConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackersDAO_Impl implements TrackersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackerDetails> __insertionAdapterOfTrackerDetails;

  // Compiled DELETE statement reused across calls; each call must acquire it and then release it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackersList;

  public TrackersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackerDetails = new EntityInsertionAdapter<TrackerDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif writes a uniqueid of 0 as NULL, which for an integer primary key lets SQLite
        // assign the next rowid; OR REPLACE swaps out any row with a clashing key.
        return "INSERT OR REPLACE INTO `TrackerDetails` (`uniqueid`,`title_part`,`graphColor`,`trackerName`,`trackerId`,`results`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerDetails value) {
        stmt.bindLong(1, value.getUniqueid());
        if (value.getTitle_part() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle_part());
        }
        if (value.getGraphColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGraphColor());
        }
        if (value.getTrackerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrackerName());
        }
        if (value.getTrackerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTrackerId());
        }
        // The scores list is serialized into one string column; a null string from the converter
        // is stored as NULL.
        final String _tmp = TrackerScoresConverter.someObjectListToString(value.getResults());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteTrackersList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrackerDetails";
        return _query;
      }
    };
  }

  @Override
  public void saveTrackers(final List<TrackerDetails> list) {
    // The whole list is written in one transaction: if any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackerDetails.insert(list);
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
      // Released after the transaction ends, so the shared statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteTrackersList.release(_stmt);
    }
  }

  @Override
  public List<TrackerDetails> getTrackersList() {
    final String _sql = "SELECT * FROM TrackerDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails if a
    // column is missing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfTitlePart = CursorUtil.getColumnIndexOrThrow(_cursor, "title_part");
      final int _cursorIndexOfGraphColor = CursorUtil.getColumnIndexOrThrow(_cursor, "graphColor");
      final int _cursorIndexOfTrackerName = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
      final int _cursorIndexOfTrackerId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerId");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<TrackerDetails> _result = new ArrayList<TrackerDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackerDetails _item;
        _item = new TrackerDetails();
        final int _tmpUniqueid;
        // uniqueid is read as a plain int, so a NULL in that column would come back as 0.
        _tmpUniqueid = _cursor.getInt(_cursorIndexOfUniqueid);
        _item.setUniqueid(_tmpUniqueid);
        final String _tmpTitle_part;
        if (_cursor.isNull(_cursorIndexOfTitlePart)) {
          _tmpTitle_part = null;
        } else {
          _tmpTitle_part = _cursor.getString(_cursorIndexOfTitlePart);
        }
        _item.setTitle_part(_tmpTitle_part);
        final String _tmpGraphColor;
        if (_cursor.isNull(_cursorIndexOfGraphColor)) {
          _tmpGraphColor = null;
        } else {
          _tmpGraphColor = _cursor.getString(_cursorIndexOfGraphColor);
        }
        _item.setGraphColor(_tmpGraphColor);
        final String _tmpTrackerName;
        if (_cursor.isNull(_cursorIndexOfTrackerName)) {
          _tmpTrackerName = null;
        } else {
          _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
        }
        _item.setTrackerName(_tmpTrackerName);
        final Integer _tmpTrackerId;
        if (_cursor.isNull(_cursorIndexOfTrackerId)) {
          _tmpTrackerId = null;
        } else {
          _tmpTrackerId = _cursor.getInt(_cursorIndexOfTrackerId);
        }
        _item.setTrackerId(_tmpTrackerId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResults);
        }
        // The stored string, possibly null, is turned back into the scores list by the same
        // converter used on insert.
        _item.setResults(TrackerScoresConverter.stringToSomeObjectList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes; the scores conversion is done by the direct static calls
    // above.
    return Collections.emptyList();
  }
}
