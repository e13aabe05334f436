/*
 * Stores and reads the offline library in Room: category rows, article rows and per-article read
 * times. Each write wraps an adapter insert or a shared DELETE statement in a transaction on the
 * one database, so a list is written whole or not at all. Each read runs a SELECT, walks the
 * cursor and builds one entity per row, finding columns by name. Article and read-time rows keep
 * their category slugs in one text column. The per-category delete and the per-category select
 * search that column with the same quoted-slug test, so for a given slug both reach the same rows.
 */
package nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories;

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

import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryconverters.LibraryListStringConverter;

/**
 * Implements LibraryDAO over the Categories, LibraryArticles and LibraryReadTime tables. The
 * column lists in each INSERT, the bind indexes in each bind() and the names looked up in the
 * readers must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDAO_Impl implements LibraryDAO {
  // The one database that every adapter and statement below is built on; each transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // insert() runs the INSERT below once for each element of the list it is given, calling bind()
  // to fill the parameters for that element.
  private final EntityInsertionAdapter<Categories> __insertionAdapterOfCategories;

  private final EntityInsertionAdapter<LibraryArticles> __insertionAdapterOfLibraryArticles;

  private final EntityInsertionAdapter<LibraryReadTime> __insertionAdapterOfLibraryReadTime;

  // Reusable DELETE statements: acquire() hands out the compiled statement, and release() must
  // follow each use so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticlesofCategory;

  public LibraryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategories = new EntityInsertionAdapter<Categories>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row whose key clashes with a stored one overwrites it instead of failing,
        // so saving the same category list twice refreshes the rows rather than throwing.
        return "INSERT OR REPLACE INTO `Categories` (`title`,`slug`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Categories value) {
        // bindString is only ever given a non-null value, so a null title goes through bindNull
        // and is stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        // slug is @NonNull, so it is bound without a null branch.
        stmt.bindString(2, value.getSlug());
      }
    };
    this.__insertionAdapterOfLibraryArticles = new EntityInsertionAdapter<LibraryArticles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LibraryArticles` (`id`,`title`,`categories`,`permalink`,`readTime`,`slug`,`alreadyreadtime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryArticles value) {
        // id is bound with no null branch, so each article handed to the adapter must carry an id.
        stmt.bindString(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The category slugs are stored as JSON text through LibraryListStringConverter.
        final String _tmp = LibraryListStringConverter.someObjectListToString(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPermalink());
        }
        // readTime is an Integer; it is widened to long for bindLong, and null stays NULL rather
        // than becoming 0.
        if (value.getReadTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReadTime());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSlug());
        }
        if (value.getAlreadyreadtime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAlreadyreadtime());
        }
      }
    };
    this.__insertionAdapterOfLibraryReadTime = new EntityInsertionAdapter<LibraryReadTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LibraryReadTime` (`id`,`alreadyreadtime`,`categories`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryReadTime value) {
        stmt.bindString(1, value.getId());
        if (value.getAlreadyreadtime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAlreadyreadtime());
        }
        // This is the same converter the article adapter uses, so the categories text has the same
        // form in both tables.
        final String _tmp = LibraryListStringConverter.someObjectListToString(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Drops every category row; rows in LibraryArticles and LibraryReadTime are left in place.
        final String _query = "DELETE FROM Categories";
        return _query;
      }
    };
    // The WHERE clause is the same one getAllArticlesOfCategory uses, so a slug deletes exactly
    // the articles that query would return for it.
    this.__preparedStmtOfDeleteArticlesofCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The slug is bound as a value; the quotes around it match one whole entry of the JSON
        // array in categories.
        final String _query = "DELETE FROM LibraryArticles WHERE instr(categories, '\"' || ? || '\"') > 0";
        return _query;
      }
    };
  }

  @Override
  public void saveAllCategories(final List<Categories> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategories.insert(categories);
      // Reached only when every row has been inserted; if insert throws, this is skipped and
      // endTransaction rolls the batch back, so a half-saved list is never kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAllArticlesofCategory(final List<LibraryArticles> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryArticles.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveReadTime(final LibraryReadTime readTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single read time goes through the same INSERT OR REPLACE, replacing a stored row with
      // the same key.
      __insertionAdapterOfLibraryReadTime.insert(readTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and handed back in the finally block
    // after it ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  @Override
  public void deleteArticlesofCategory(final String slug) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticlesofCategory.acquire();
    int _argIndex = 1;
    // A null slug is bound as NULL: the quoted pattern then evaluates to NULL, instr returns NULL,
    // and NULL > 0 is not true, so no row is deleted.
    if (slug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Example: slug diet makes the pattern "diet" with its quotes, which is found in a
      // categories value of ["news","diet"] but not in ["diets"], because the closing quote must
      // follow the slug directly.
      _stmt.bindString(_argIndex, slug);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticlesofCategory.release(_stmt);
    }
  }

  @Override
  public List<Categories> getAllCategories() {
    final String _sql = "SELECT * FROM Categories";
    // 0 is the number of bind arguments; the pooled query is returned by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the column order of SELECT * does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<Categories> _result = new ArrayList<Categories>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Categories _item;
        _item = new Categories();
        final String _tmpTitle;
        // A NULL column becomes a null field, not an empty string.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or a setter throws, so the cursor is closed and the pooled
      // query returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LibraryArticles> getAllArticlesOfCategory(final String slug) {
    // A null slug matches no row here, for the same reason as in deleteArticlesofCategory, so it
    // yields an empty list.
    final String _sql = "SELECT * FROM LibraryArticles WHERE instr(categories, '\"' || ? || '\"') > 0";
    // 1 is the number of bind arguments; the slug fills index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfAlreadyreadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyreadtime");
      final List<LibraryArticles> _result = new ArrayList<LibraryArticles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryArticles _item;
        _item = new LibraryArticles();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final List<String> _tmpCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategories);
        }
        // The stored text is turned back into the list of slugs; a NULL column is passed to the
        // converter as null.
        _tmpCategories = LibraryListStringConverter.stringToSomeObjectList(_tmp);
        _item.setCategories(_tmpCategories);
        final String _tmpPermalink;
        if (_cursor.isNull(_cursorIndexOfPermalink)) {
          _tmpPermalink = null;
        } else {
          _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
        }
        _item.setPermalink(_tmpPermalink);
        final Integer _tmpReadTime;
        // NULL stays a null Integer, so a missing read time remains distinct from 0.
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getInt(_cursorIndexOfReadTime);
        }
        _item.setReadTime(_tmpReadTime);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        final Integer _tmpAlreadyreadtime;
        if (_cursor.isNull(_cursorIndexOfAlreadyreadtime)) {
          _tmpAlreadyreadtime = null;
        } else {
          _tmpAlreadyreadtime = _cursor.getInt(_cursorIndexOfAlreadyreadtime);
        }
        _item.setAlreadyreadtime(_tmpAlreadyreadtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LibraryReadTime> getAllReadTimes() {
    // Reads every stored read time with no category filter.
    final String _sql = "SELECT * FROM LibraryReadTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlreadyreadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyreadtime");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final List<LibraryReadTime> _result = new ArrayList<LibraryReadTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LibraryReadTime _item;
        _item = new LibraryReadTime();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpAlreadyreadtime;
        if (_cursor.isNull(_cursorIndexOfAlreadyreadtime)) {
          _tmpAlreadyreadtime = null;
        } else {
          _tmpAlreadyreadtime = _cursor.getInt(_cursorIndexOfAlreadyreadtime);
        }
        _item.setAlreadyreadtime(_tmpAlreadyreadtime);
        final List<String> _tmpCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = LibraryListStringConverter.stringToSomeObjectList(_tmp);
        _item.setCategories(_tmpCategories);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes, because the list converter is called directly as static methods in
  // bind() and in the readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
