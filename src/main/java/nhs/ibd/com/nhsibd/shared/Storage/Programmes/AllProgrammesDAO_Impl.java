/*
 * Implements programme storage over a Room database. Saving binds each object's six fields into an
 * insert-or-replace statement inside one transaction. Reading runs a select-all query and rebuilds
 * one object per row. The media list is kept as one text column: MediaConverter turns it into a
 * string on write and parses it back on read, so the two converter methods must stay in step. Null
 * fields are stored as SQL NULL and come back as null.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Programmes;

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

import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.converters.MediaConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllProgrammesDAO_Impl implements AllProgrammesDAO {
  private final RoomDatabase __db;

  // Prepared insert for Allprogrammes; saveProgrammes runs every list element through it.
  private final EntityInsertionAdapter<Allprogrammes> __insertionAdapterOfAllprogrammes;

  public AllProgrammesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllprogrammes = new EntityInsertionAdapter<Allprogrammes>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 6 follow this column order, and bind must use the same numbering.
        return "INSERT OR REPLACE INTO `Allprogrammes` (`id`,`title`,`subtitle`,`createdAt`,`updatedAt`,`media`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Allprogrammes value) {
        // Each getter is checked for null first, so a missing value is bound as NULL rather than
        // passed to bindLong or bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        final String _tmp;
        // The whole media list becomes one string; if the converter returns null, the column is
        // stored as NULL.
        _tmp = MediaConverter.someObjectListToString(value.getMedia());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
  }

  @Override
  public void saveProgrammes(final List<Allprogrammes> allsections) {
    __db.assertNotSuspendingTransaction();
    // One transaction makes the batch all-or-nothing: if any row throws, endTransaction runs
    // without setTransactionSuccessful, and every insert from this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAllprogrammes.insert(allsections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Allprogrammes> getAllProgrammes() {
    final String _sql = "SELECT * FROM Allprogrammes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      // An empty table yields an empty list, not null.
      final List<Allprogrammes> _result = new ArrayList<Allprogrammes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Allprogrammes _item;
        _item = new Allprogrammes();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpMedia;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmpMedia = null;
        } else {
          _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        }
        // The converter receives null when the column is NULL, so its handling of null decides
        // what media such an item gets.
        _item.setMedia(MediaConverter.stringToSomeObjectList(_tmpMedia));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are declared for this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
