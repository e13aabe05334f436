/*
 * Stores and loads past appointments in the AppointmentPast table through Room. The constructor
 * builds the insert and update adapters and two reusable delete statements once; each write method
 * then runs inside a transaction that commits only after setTransactionSuccessful, and the two
 * reads map cursor rows back into AppointmentPast objects column by column. Dates are stored as
 * long values through DateConverter, the staff list as one string through
 * HospitalStaffDataConverter, and the FHIR flag as 1 or 0. Each DAO method first asserts it is not
 * inside a suspending transaction.
 */
package nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast;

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

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.converters.HospitalStaffDataConverter;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointmentPastDAO_Impl implements AppointmentPastDAO {
    // Database that every adapter and statement below is tied to; all transactions are opened and
    // closed on it.
    private final RoomDatabase __db;

    // Writes whole AppointmentPast rows; because the SQL is INSERT OR REPLACE, a key conflict
    // replaces the old row instead of failing.
    private final EntityInsertionAdapter<AppointmentPast> __insertionAdapterOfAppointmentPast;

    // Rewrites every column of an existing row, matched by id.
    private final EntityDeletionOrUpdateAdapter<AppointmentPast> __updateAdapterOfAppointmentPast;

    // Delete-by-id statement, compiled once and handed out through acquire and release so repeated
    // deletes reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAnAppointment;

    // Delete-everything statement, reused the same way as the delete-by-id statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppointments;

    // Only builds the adapters and statements; no SQL runs until one of the DAO methods is called.
    public AppointmentPastDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppointmentPast = new EntityInsertionAdapter<AppointmentPast>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder order: the bind method below must fill
                // positions 1 to 13 in exactly this order, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `AppointmentPast` (`id`,`appointType`,`dateAndTime`,`enddateAndTime`,`notificationID`,`appointment_date`,`appointment_time`,`appointment_end_time`,`appointmentTypeAsInt`,`staffdata`,`user_id`,`staffname`,`isFhir`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppointmentPast value) {
                // Each nullable field is bound as SQL NULL when absent, so a null id or type
                // string is stored as NULL rather than as text.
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
                final Long _tmp;
                // The start date is turned into a Long; a null result is stored as NULL in column
                // 3.
                _tmp = DateConverter.toTimestamp(value.dateAndTime);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1;
                // The end date goes through the same conversion into column 4.
                _tmp_1 = DateConverter.toTimestamp(value.enddateAndTime);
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
                // The appointment type number is bound with no null check, unlike the string
                // fields around it.
                stmt.bindLong(9, value.getAppointmentTypeAsInt());
                // The staff list is flattened into one string for column 10; a null string from
                // the converter is stored as NULL.
                final String _tmp_2 = HospitalStaffDataConverter.someObjectListToString(value.getStaffdata());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                // The user id is bound directly, with no null check.
                stmt.bindLong(11, value.getUser_id());
                if (value.getStaffname() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getStaffname());
                }
                final int _tmp_3;
                // SQLite has no boolean type, so the FHIR flag is stored as 1 for true and 0 for
                // false; the read methods turn any nonzero value back into true.
                _tmp_3 = value.isFhir() ? 1 : 0;
                stmt.bindLong(13, _tmp_3);
            }
        };
        this.__updateAdapterOfAppointmentPast = new EntityDeletionOrUpdateAdapter<AppointmentPast>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 13 set the columns in the insert's order and placeholder 14 is
                // the WHERE id; since both come from the same getId, an update cannot change an
                // appointment's id, and an id with no stored row updates nothing.
                return "UPDATE OR ABORT `AppointmentPast` SET `id` = ?,`appointType` = ?,`dateAndTime` = ?,`enddateAndTime` = ?,`notificationID` = ?,`appointment_date` = ?,`appointment_time` = ?,`appointment_end_time` = ?,`appointmentTypeAsInt` = ?,`staffdata` = ?,`user_id` = ?,`staffname` = ?,`isFhir` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppointmentPast value) {
                // Same binding as the insert for positions 1 to 13, kept in step with the SET list
                // above.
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
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.dateAndTime);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.enddateAndTime);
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
                final String _tmp_2 = HospitalStaffDataConverter.someObjectListToString(value.getStaffdata());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                stmt.bindLong(11, value.getUser_id());
                if (value.getStaffname() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getStaffname());
                }
                final int _tmp_3;
                _tmp_3 = value.isFhir() ? 1 : 0;
                stmt.bindLong(13, _tmp_3);
                // Position 14 picks the row to update; a null id is bound as NULL, and since id =
                // NULL is never true in SQL, no row is updated.
                if (value.getId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAnAppointment = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With a null id bound, id = NULL matches no row, so nothing is deleted.
                final String _query = "DELETE FROM AppointmentPast where id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllAppointments = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no parameters and removes every row in the table.
                final String _query = "DELETE FROM AppointmentPast";
                return _query;
            }
        };
    }

    @Override
    public void saveANewAppointment(AppointmentPast appointment) {
        // The single insert is wrapped in a transaction: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppointmentPast.insert(appointment);
            // Marks the work to be committed; endTransaction in the finally block commits only
            // when this line was reached.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveAllAppointment(List<AppointmentPast> appointmentList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure partway through rolls
            // back every row of the list, not just the failing one.
            __insertionAdapterOfAppointmentPast.insert(appointmentList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAnAppointment(AppointmentPast selectedAppointment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds the appointment and runs the UPDATE; the count of changed rows it
            // returns is not used here, so a missing row passes silently.
            __updateAdapterOfAppointmentPast.handle(selectedAppointment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAnAppointment(String appointment_id) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement for this call; it must be released in the finally block below
        // so the next delete can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnAppointment.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts; a null id deletes nothing, as the
        // statement's comment explains.
        if (appointment_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, appointment_id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction ends, whether the delete
            // succeeded or threw.
            __preparedStmtOfDeleteAnAppointment.release(_stmt);
        }
    }

    @Override
    public void deleteAllAppointments() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement; with no parameters there is nothing to bind before running
        // it.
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

    @Override
    public AppointmentPast getOneAppointment(String appointment_id) {
        final String _sql = "SELECT * FROM AppointmentPast where id = ?";
        // Takes a pooled query with room for one argument, the id; it is released in the finally
        // block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (appointment_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appointment_id);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is opened here and closed in the finally block even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before reading rows; any column missing
            // from the result makes this throw.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAppointType = CursorUtil.getColumnIndexOrThrow(_cursor, "appointType");
            final int _cursorIndexOfDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAndTime");
            final int _cursorIndexOfEnddateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enddateAndTime");
            final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
            final int _cursorIndexOfAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_date");
            final int _cursorIndexOfAppointmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_time");
            final int _cursorIndexOfAppointmentEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_end_time");
            final int _cursorIndexOfAppointmentTypeAsInt = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeAsInt");
            final int _cursorIndexOfStaffdata = CursorUtil.getColumnIndexOrThrow(_cursor, "staffdata");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfStaffname = CursorUtil.getColumnIndexOrThrow(_cursor, "staffname");
            final int _cursorIndexOfIsFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "isFhir");
            final AppointmentPast _result;
            // Only the first row is read; when no row has this id, including a null id, the method
            // returns null instead of throwing.
            if(_cursor.moveToFirst()) {
                _result = new AppointmentPast();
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
                // A NULL start date reaches DateConverter as a null Long.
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
                // The type number is read with getInt and no null check.
                _result.setAppointmentTypeAsInt(_cursor.getInt(_cursorIndexOfAppointmentTypeAsInt));
                final String _tmpStaffdata;
                if (_cursor.isNull(_cursorIndexOfStaffdata)) {
                    _tmpStaffdata = null;
                } else {
                    _tmpStaffdata = _cursor.getString(_cursorIndexOfStaffdata);
                }
                // The stored string is expanded back into the staff list by the converter, the
                // reverse of what the insert does.
                _result.setStaffdata(HospitalStaffDataConverter.stringToSomeObjectList(_tmpStaffdata));
                _result.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
                final String _tmpStaffname;
                if (_cursor.isNull(_cursorIndexOfStaffname)) {
                    _tmpStaffname = null;
                } else {
                    _tmpStaffname = _cursor.getString(_cursorIndexOfStaffname);
                }
                _result.setStaffname(_tmpStaffname);
                final boolean _tmpIsFhir;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFhir);
                // Any nonzero stored value counts as true: 1 gives true, 0 gives false.
                _tmpIsFhir = _tmp_2 != 0;
                _result.setFhir(_tmpIsFhir);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen on every exit path, including a
            // thrown exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AppointmentPast> getAllAppointments() {
        final String _sql = "SELECT * FROM AppointmentPast";
        // No arguments are bound, so the pooled query is sized for zero.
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
            final int _cursorIndexOfStaffdata = CursorUtil.getColumnIndexOrThrow(_cursor, "staffdata");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfStaffname = CursorUtil.getColumnIndexOrThrow(_cursor, "staffname");
            final int _cursorIndexOfIsFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "isFhir");
            // The list is sized to the row count; an empty table gives an empty list, never null.
            final List<AppointmentPast> _result = new ArrayList<AppointmentPast>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once and
            // stops after the last.
            while(_cursor.moveToNext()) {
                final AppointmentPast _item;
                _item = new AppointmentPast();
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
                // Each row's dates, flag and staff list are rebuilt the same way as in the
                // single-row lookup.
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
                _item.setAppointmentTypeAsInt(_cursor.getInt(_cursorIndexOfAppointmentTypeAsInt));
                final String _tmpStaffdata;
                if (_cursor.isNull(_cursorIndexOfStaffdata)) {
                    _tmpStaffdata = null;
                } else {
                    _tmpStaffdata = _cursor.getString(_cursorIndexOfStaffdata);
                }
                _item.setStaffdata(HospitalStaffDataConverter.stringToSomeObjectList(_tmpStaffdata));
                _item.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
                final String _tmpStaffname;
                if (_cursor.isNull(_cursorIndexOfStaffname)) {
                    _tmpStaffname = null;
                } else {
                    _tmpStaffname = _cursor.getString(_cursorIndexOfStaffname);
                }
                _item.setStaffname(_tmpStaffname);
                final boolean _tmpIsFhir;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFhir);
                _tmpIsFhir = _tmp_2 != 0;
                _item.setFhir(_tmpIsFhir);
                // Rows are added in the order the cursor returns them; the query has no ORDER BY.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: the converters this class uses are called directly as static methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
