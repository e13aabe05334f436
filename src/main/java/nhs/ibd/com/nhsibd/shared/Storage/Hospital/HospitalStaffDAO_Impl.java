/*
 * Maps HospitalStaff objects to and from rows of the HospitalStaff table for HospitalStaffDAO. The
 * constructor builds four reusable statements on one RoomDatabase: an insert-or-replace, a delete
 * by id, an update by id and a delete of all rows. Each write method opens a transaction, runs one
 * of these statements, marks the transaction successful and ends it in a finally block, so an
 * exception rolls the write back. getHospitalStaff reads all rows through a cursor and rebuilds
 * one HospitalStaff per row, converting partOfMyTeam with HospitalStaffPOTConverter and
 * userCreated between a boolean and 0 or 1.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Hospital;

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

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.converters.HospitalStaffPOTConverter;

/**
 * Implements HospitalStaffDAO over the HospitalStaff table. The column lists in the INSERT and
 * UPDATE, the bind indexes in each bind() and the names looked up in the reader must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HospitalStaffDAO_Impl implements HospitalStaffDAO {
  // Every adapter and statement below is bound to this database. Each method first calls
  // assertNotSuspendingTransaction on it, which throws if a coroutine-style suspending transaction
  // is open, because these calls block.
  private final RoomDatabase __db;

  // Serves both saveHospitalStaff and saveAStaffMember. With OR REPLACE, a row whose id is already
  // stored is removed and the new row is written, so saving the same id twice keeps one row
  // holding the later values.
  private final EntityInsertionAdapter<HospitalStaff> __insertionAdapterOfHospitalStaff;

  // Matches on id alone, so only getId() of the passed member is read. An id that is not stored
  // deletes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<HospitalStaff> __deletionAdapterOfHospitalStaff;

  // Rewrites every column of the row whose id matches. OR ABORT makes a constraint failure throw
  // and undo this statement.
  private final EntityDeletionOrUpdateAdapter<HospitalStaff> __updateAdapterOfHospitalStaff;

  // One DELETE-all statement, handed out by acquire() and returned by release(), so it is compiled
  // once and reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHospitalStaff;

  public HospitalStaffDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHospitalStaff = new EntityInsertionAdapter<HospitalStaff>(__db) {
      @Override
      public String createQuery() {
        // Example: a member with id 7, no job and userCreated true is bound as 7 at placeholder 1,
        // NULL at 5 and 1 at 11.
        return "INSERT OR REPLACE INTO `HospitalStaff` (`id`,`fullName`,`firstName`,`lastName`,`job`,`phoneNumber`,`email`,`hospitalId`,`photoUrl`,`partOfMyTeam`,`userCreated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalStaff value) {
        // The id is bound with no null check, unlike the text fields, each of which is bound as
        // NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getJob() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJob());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getHospitalId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHospitalId());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        // partOfMyTeam is stored as a single text value made by HospitalStaffPOTConverter, and a
        // null result from the converter is stored as NULL.
        final String _tmp = HospitalStaffPOTConverter.someObjectListToString(value.getPartOfMyTeam());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The reader turns any
        // non-zero value back into true.
        final int _tmp_1 = value.isUserCreated() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__deletionAdapterOfHospitalStaff = new EntityDeletionOrUpdateAdapter<HospitalStaff>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HospitalStaff` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalStaff value) {
        // The query has only the WHERE id placeholder, so only the id is bound.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHospitalStaff = new EntityDeletionOrUpdateAdapter<HospitalStaff>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 carry the new values, and 12 is the id in the WHERE clause.
        return "UPDATE OR ABORT `HospitalStaff` SET `id` = ?,`fullName` = ?,`firstName` = ?,`lastName` = ?,`job` = ?,`phoneNumber` = ?,`email` = ?,`hospitalId` = ?,`photoUrl` = ?,`partOfMyTeam` = ?,`userCreated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HospitalStaff value) {
        // Placeholders 1 to 11 are bound exactly as in the insertion adapter, so a column added
        // there must be added here in the same position.
        stmt.bindLong(1, value.getId());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getJob() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJob());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getHospitalId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHospitalId());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        final String _tmp = HospitalStaffPOTConverter.someObjectListToString(value.getPartOfMyTeam());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final int _tmp_1 = value.isUserCreated() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // Binding the same id as placeholder 1 means the key itself never changes. A member whose
        // id is not stored matches no row, so nothing is written.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllHospitalStaff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HospitalStaff";
        return _query;
      }
    };
  }

  // insert(list) executes the statement once per element inside this one transaction, so the whole
  // list is saved or, if any insert throws, none of it. An empty list commits with no change, and
  // when the list repeats an id, the later element's values are kept.
  @Override
  public void saveHospitalStaff(final List<HospitalStaff> hospitalStaff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHospitalStaff.insert(hospitalStaff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same statement and REPLACE rule as saveHospitalStaff, for one member in its own
  // transaction.
  @Override
  public void saveAStaffMember(final HospitalStaff staffMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHospitalStaff.insert(staffMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle() binds the id and runs the delete, and the transaction is committed only if handle()
  // returns normally.
  @Override
  public void deleteAStaffMember(final HospitalStaff staffMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHospitalStaff.handle(staffMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle() binds all twelve placeholders and runs the update. An OR ABORT failure throws before
  // setTransactionSuccessful, so endTransaction rolls the transaction back.
  @Override
  public void updateAStaffMember(final HospitalStaff staffMember) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHospitalStaff.handle(staffMember);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released in the finally block
  // after the transaction ends, so it is returned even if the delete throws.
  @Override
  public void deleteAllHospitalStaff() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHospitalStaff.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHospitalStaff.release(_stmt);
    }
  }

  @Override
  public List<HospitalStaff> getHospitalStaff() {
    final String _sql = "SELECT * FROM HospitalStaff";
    // The query has no arguments, so the statement is acquired with zero bind slots, and it is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments read the cursor as returned, with no copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the table, so a renamed field fails here instead of reading
      // the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalId");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
      final int _cursorIndexOfPartOfMyTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "partOfMyTeam");
      final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreated");
      // The list is sized to the row count, and an empty table yields an empty list, never null.
      final List<HospitalStaff> _result = new ArrayList<HospitalStaff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HospitalStaff _item;
        // Each row gets a new HospitalStaff filled through its setters, and a NULL text column
        // leaves the matching field null.
        _item = new HospitalStaff();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpJob;
        if (_cursor.isNull(_cursorIndexOfJob)) {
          _tmpJob = null;
        } else {
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
        }
        _item.setJob(_tmpJob);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpHospitalId;
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _tmpHospitalId = null;
        } else {
          _tmpHospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        _item.setHospitalId(_tmpHospitalId);
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        _item.setPhotoUrl(_tmpPhotoUrl);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPartOfMyTeam)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPartOfMyTeam);
        }
        // A NULL column reads back as an empty list (see HospitalStaffPOTConverter).
        final List<HospitalStaff.PartOfMyTeam> _tmpPartOfMyTeam = HospitalStaffPOTConverter.stringToSomeObjectList(_tmp);
        _item.setPartOfMyTeam(_tmpPartOfMyTeam);
        final boolean _tmpUserCreated;
        final int _tmp_1;
        // Reads the 0 or 1 written by bind(), and any non-zero value counts as true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfUserCreated);
        _tmpUserCreated = _tmp_1 != 0;
        _item.setUserCreated(_tmpUserCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on error, closing the cursor and returning the query object to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no converter instances, because the converters used above are called as static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
