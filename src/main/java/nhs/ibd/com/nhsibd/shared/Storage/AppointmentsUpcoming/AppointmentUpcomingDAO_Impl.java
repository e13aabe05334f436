/*
 * Stores and loads appointment objects in the SQLite table AppointmentUpcoming through a
 * RoomDatabase. The constructor builds four reusable statements: an insert that replaces on
 * conflict, an update keyed by id, a delete by id and a delete of every row. Each write method
 * runs its statement inside its own transaction, and the two read methods map cursor columns back
 * onto new objects by column name. Dates are stored as epoch-millisecond numbers through
 * DateConverter, staff data as one string through HospitalStaffDataConverter, and isFhir as 1 or
 * 0. Both adapters bind the thirteen columns in the same order, so adding a column means changing
 * both bind methods and both readers together.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming;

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

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.converters.HospitalStaffDataConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentUpcomingDAO_Impl implements AppointmentUpcomingDAO {
  // Every statement, adapter and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so on a uniqueness conflict the existing row is overwritten instead of
  // the insert failing.
  private final EntityInsertionAdapter<AppointmentUpcoming> __insertionAdapterOfAppointmentUpcoming;

  // Uses UPDATE OR ABORT, so a constraint violation aborts this statement rather than replacing or
  // skipping rows.
  private final EntityDeletionOrUpdateAdapter<AppointmentUpcoming> __updateAdapterOfAppointmentUpcoming;

  // Shared statements are compiled once and reused; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnAppointment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppointments;

  public AppointmentUpcomingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentUpcoming = new EntityInsertionAdapter<AppointmentUpcoming>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the parameter numbers 1 to 13 that bind uses below.
        return "INSERT OR REPLACE INTO `AppointmentUpcoming` (`id`,`appointType`,`dateAndTime`,`enddateAndTime`,`notificationID`,`appointment_date`,`appointment_time`,`appointment_end_time`,`appointmentTypeAsInt`,`user_id`,`staffdata`,`staffname`,`isFhir`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentUpcoming value) {
        // The bind methods take non-null values, so each nullable field is checked first and
        // stored as SQL NULL when it is null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.appointType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appointType);
        }
        // A Date is stored as its epoch milliseconds; for example, a Date at 1500 ms binds 1500,
        // and a null Date binds NULL.
        final Long _tmp = DateConverter.toTimestamp(value.dateAndTime);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.enddateAndTime);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.notificationID == null) {
          stmt.bindNull(5);
        } else {
          // The boxed notificationID is unboxed only after the null check.
          stmt.bindLong(5, value.notificationID);
        }
        if (value.getAppointment_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppointment_date());
        }
        if (value.getAppointment_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppointment_time());
        }
        if (value.getAppointment_end_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppointment_end_time());
        }
        // Bound with no NULL branch, so this column always receives a number.
        stmt.bindLong(9, value.getAppointmentTypeAsInt());
        if (value.getUser_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_id());
        }
        // The staff list is turned into one string column; a null result from the converter is
        // stored as NULL.
        final String _tmp_2 = HospitalStaffDataConverter.someObjectListToString(value.getStaffdata());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getStaffname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStaffname());
        }
        // The boolean is stored as 1 for true and 0 for false, and the readers turn it back with a
        // nonzero test.
        final int _tmp_3 = value.isFhir() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
      }
    };
    this.__updateAdapterOfAppointmentUpcoming = new EntityDeletionOrUpdateAdapter<AppointmentUpcoming>(__db) {
      @Override
      public String createQuery() {
        // Has thirteen SET parameters plus a fourteenth in the WHERE clause, and id appears in
        // both places.
        return "UPDATE OR ABORT `AppointmentUpcoming` SET `id` = ?,`appointType` = ?,`dateAndTime` = ?,`enddateAndTime` = ?,`notificationID` = ?,`appointment_date` = ?,`appointment_time` = ?,`appointment_end_time` = ?,`appointmentTypeAsInt` = ?,`user_id` = ?,`staffdata` = ?,`staffname` = ?,`isFhir` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentUpcoming value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.appointType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appointType);
        }
        final Long _tmp = DateConverter.toTimestamp(value.dateAndTime);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.enddateAndTime);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.notificationID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.notificationID);
        }
        if (value.getAppointment_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppointment_date());
        }
        if (value.getAppointment_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppointment_time());
        }
        if (value.getAppointment_end_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppointment_end_time());
        }
        stmt.bindLong(9, value.getAppointmentTypeAsInt());
        if (value.getUser_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUser_id());
        }
        final String _tmp_2 = HospitalStaffDataConverter.someObjectListToString(value.getStaffdata());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getStaffname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStaffname());
        }
        final int _tmp_3 = value.isFhir() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // Parameter 14 is the row key, and it holds the same id that parameter 1 writes, so an
        // update cannot change an appointment's id. A null id binds NULL, and `id = NULL` never
        // matches, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // The single parameter is the id of the row to delete.
    this.__preparedStmtOfDeleteAnAppointment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppointmentUpcoming where id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfDeleteAllAppointments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppointmentUpcoming";
        return _query;
      }
    };
  }

  // Inserts one appointment in a transaction. setTransactionSuccessful is reached only if the
  // insert does not throw, and endTransaction in finally then commits; after a throw it rolls back
  // instead.
  @Override
  public void saveANewAppointment(final AppointmentUpcoming item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppointmentUpcoming.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every row is committed or, if one insert
  // throws, none is. Conflicting rows are replaced as in a single save.
  @Override
  public void saveAllAppointment(final List<AppointmentUpcoming> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppointmentUpcoming.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count of changed rows is discarded, so an appointment whose id is in no row is silently
  // ignored.
  @Override
  public void updateAnAppointment(final AppointmentUpcoming item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppointmentUpcoming.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnAppointment(String apm_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnAppointment.acquire();
    int _argIndex = 1;
    if (apm_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, apm_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAnAppointment.release(_stmt);
    }
  }

  // Empties the table in one transaction. The statement is released only after endTransaction has
  // run.
  @Override
  public void deleteAllAppointments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppointments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppointments.release(_stmt);
    }
  }

  // Returns null when no row has the given id. If several rows share that id, only the first one
  // the cursor returns is mapped.
  @Override
  public AppointmentUpcoming getOneAppointment(String apm_id) {
    final String _sql = "SELECT * FROM AppointmentUpcoming where id = ?";
    // Takes a query from a pool sized for one bind argument; the finally block releases it back
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (apm_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apm_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading rows. A column missing from
      // the result throws here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointType = CursorUtil.getColumnIndexOrThrow(_cursor, "appointType");
      final int _cursorIndexOfDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAndTime");
      final int _cursorIndexOfEnddateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enddateAndTime");
      final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
      final int _cursorIndexOfAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_date");
      final int _cursorIndexOfAppointmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_time");
      final int _cursorIndexOfAppointmentEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_end_time");
      final int _cursorIndexOfAppointmentTypeAsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeAsInt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStaffdata = CursorUtil.getColumnIndexOrThrow(_cursor, "staffdata");
      final int _cursorIndexOfStaffname = CursorUtil.getColumnIndexOrThrow(_cursor, "staffname");
      final int _cursorIndexOfIsFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "isFhir");
      final AppointmentUpcoming _result;
      // An empty result makes moveToFirst false, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new AppointmentUpcoming();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        if (_cursor.isNull(_cursorIndexOfAppointType)) {
          _result.appointType = null;
        } else {
          _result.appointType = _cursor.getString(_cursorIndexOfAppointType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateAndTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateAndTime);
        }
        // NULL becomes a null Date; any stored number becomes a Date at that many milliseconds.
        _result.dateAndTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnddateAndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEnddateAndTime);
        }
        _result.enddateAndTime = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfNotificationID)) {
          _result.notificationID = null;
        } else {
          _result.notificationID = _cursor.getLong(_cursorIndexOfNotificationID);
        }
        final String _tmpAppointment_date;
        if (_cursor.isNull(_cursorIndexOfAppointmentDate)) {
          _tmpAppointment_date = null;
        } else {
          _tmpAppointment_date = _cursor.getString(_cursorIndexOfAppointmentDate);
        }
        _result.setAppointment_date(_tmpAppointment_date);
        final String _tmpAppointment_time;
        if (_cursor.isNull(_cursorIndexOfAppointmentTime)) {
          _tmpAppointment_time = null;
        } else {
          _tmpAppointment_time = _cursor.getString(_cursorIndexOfAppointmentTime);
        }
        _result.setAppointment_time(_tmpAppointment_time);
        final String _tmpAppointment_end_time;
        if (_cursor.isNull(_cursorIndexOfAppointmentEndTime)) {
          _tmpAppointment_end_time = null;
        } else {
          _tmpAppointment_end_time = _cursor.getString(_cursorIndexOfAppointmentEndTime);
        }
        _result.setAppointment_end_time(_tmpAppointment_end_time);
        final int _tmpAppointmentTypeAsInt;
        // Read with no null check, which matches the writers, since they always bind a number
        // here.
        _tmpAppointmentTypeAsInt = _cursor.getInt(_cursorIndexOfAppointmentTypeAsInt);
        _result.setAppointmentTypeAsInt(_tmpAppointmentTypeAsInt);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUser_id(_tmpUser_id);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffdata)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffdata);
        }
        // The stored string is turned back into the staff list by the same converter that wrote
        // it.
        _result.setStaffdata(HospitalStaffDataConverter.stringToSomeObjectList(_tmp_2));
        final String _tmpStaffname;
        if (_cursor.isNull(_cursorIndexOfStaffname)) {
          _tmpStaffname = null;
        } else {
          _tmpStaffname = _cursor.getString(_cursorIndexOfStaffname);
        }
        _result.setStaffname(_tmpStaffname);
        final boolean _tmpIsFhir;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFhir);
        // Any nonzero value reads as true, so 1 gives true and 0 gives false.
        _tmpIsFhir = _tmp_3 != 0;
        _result.setFhir(_tmpIsFhir);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row, and an empty list rather than null when the table is empty.
  @Override
  public List<AppointmentUpcoming> getAllAppointments() {
    final String _sql = "SELECT * FROM AppointmentUpcoming";
    // No bind arguments are needed, so the query is taken from the pool with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointType = CursorUtil.getColumnIndexOrThrow(_cursor, "appointType");
      final int _cursorIndexOfDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAndTime");
      final int _cursorIndexOfEnddateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enddateAndTime");
      final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
      final int _cursorIndexOfAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_date");
      final int _cursorIndexOfAppointmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_time");
      final int _cursorIndexOfAppointmentEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_end_time");
      final int _cursorIndexOfAppointmentTypeAsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeAsInt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStaffdata = CursorUtil.getColumnIndexOrThrow(_cursor, "staffdata");
      final int _cursorIndexOfStaffname = CursorUtil.getColumnIndexOrThrow(_cursor, "staffname");
      final int _cursorIndexOfIsFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "isFhir");
      // The list is created with the cursor's row count as its capacity, since one object is added
      // per row.
      final List<AppointmentUpcoming> _result = new ArrayList<AppointmentUpcoming>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop ends after the last one.
      while(_cursor.moveToNext()) {
        final AppointmentUpcoming _item;
        _item = new AppointmentUpcoming();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        if (_cursor.isNull(_cursorIndexOfAppointType)) {
          _item.appointType = null;
        } else {
          _item.appointType = _cursor.getString(_cursorIndexOfAppointType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateAndTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateAndTime);
        }
        _item.dateAndTime = DateConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnddateAndTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEnddateAndTime);
        }
        _item.enddateAndTime = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfNotificationID)) {
          _item.notificationID = null;
        } else {
          _item.notificationID = _cursor.getLong(_cursorIndexOfNotificationID);
        }
        final String _tmpAppointment_date;
        if (_cursor.isNull(_cursorIndexOfAppointmentDate)) {
          _tmpAppointment_date = null;
        } else {
          _tmpAppointment_date = _cursor.getString(_cursorIndexOfAppointmentDate);
        }
        _item.setAppointment_date(_tmpAppointment_date);
        final String _tmpAppointment_time;
        if (_cursor.isNull(_cursorIndexOfAppointmentTime)) {
          _tmpAppointment_time = null;
        } else {
          _tmpAppointment_time = _cursor.getString(_cursorIndexOfAppointmentTime);
        }
        _item.setAppointment_time(_tmpAppointment_time);
        final String _tmpAppointment_end_time;
        if (_cursor.isNull(_cursorIndexOfAppointmentEndTime)) {
          _tmpAppointment_end_time = null;
        } else {
          _tmpAppointment_end_time = _cursor.getString(_cursorIndexOfAppointmentEndTime);
        }
        _item.setAppointment_end_time(_tmpAppointment_end_time);
        final int _tmpAppointmentTypeAsInt;
        _tmpAppointmentTypeAsInt = _cursor.getInt(_cursorIndexOfAppointmentTypeAsInt);
        _item.setAppointmentTypeAsInt(_tmpAppointmentTypeAsInt);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffdata)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffdata);
        }
        _item.setStaffdata(HospitalStaffDataConverter.stringToSomeObjectList(_tmp_2));
        final String _tmpStaffname;
        if (_cursor.isNull(_cursorIndexOfStaffname)) {
          _tmpStaffname = null;
        } else {
          _tmpStaffname = _cursor.getString(_cursorIndexOfStaffname);
        }
        _item.setStaffname(_tmpStaffname);
        final boolean _tmpIsFhir;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFhir);
        _tmpIsFhir = _tmp_3 != 0;
        _item.setFhir(_tmpIsFhir);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converters are called statically in this class, so none has
  // to be supplied to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
