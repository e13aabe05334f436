/*
 * Stores and loads Medication records in the `Medication` SQLite table through Room. The
 * constructor builds three reusable statement holders against one RoomDatabase: an
 * insert-or-replace adapter, an update adapter keyed on id, and a shared delete statement. The
 * write methods use these holders, and each write runs inside a transaction that commits only if
 * the statement returns without throwing. The two read methods run SELECT queries, look up column
 * positions by name, and copy rows into new Medication objects. On the way in and out, four list
 * fields pass through static converter methods as single strings, and two boolean fields are
 * stored as 0/1 integers.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Medications;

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

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationConverters.MedicationDaysConverter;
import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationConverters.MedicationReminderConverter;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryconverters.LibraryListStringConverter;

/**
 * Implements MedicationsDAO over a single RoomDatabase. The adapters and the delete statement are
 * created once per instance and reused on every call, so one instance should be kept rather than
 * rebuilt per operation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicationsDAO_Impl implements MedicationsDAO {
  // Database handle shared by every method. It supplies the transactions, the query execution, and
  // the assertNotSuspendingTransaction check done before each blocking call.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so saving a Medication whose row conflicts with an existing one
  // replaces that row instead of failing. This is why both save methods can also act as
  // overwrite-by-id.
  private final EntityInsertionAdapter<Medication> __insertionAdapterOfMedication;

  // Runs the UPDATE keyed on id. Its handle method returns how many rows changed, which
  // updateMedicationAndGetResults passes back to the caller.
  private final EntityDeletionOrUpdateAdapter<Medication> __updateAdapterOfMedication;

  // Holds the compiled DELETE so it can be reused. Each use must pair acquire with release, as
  // deleteAMedication does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAMedication;

  public MedicationsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedication = new EntityInsertionAdapter<Medication>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 24 in bind below. A column added or
        // moved must be changed in this query, in the update query and its binder, and in both
        // read mappings.
        return "INSERT OR REPLACE INTO `Medication` (`id`,`name`,`dosage`,`unit`,`unitID`,`frequency`,`frequencyID`,`frequencyInterval`,`frequencyIntervalID`,`frequencyIntervalValue`,`daysOfTheWeekMedicationIsTaken`,`medicationReminders`,`startDate`,`stoppedDate`,`notificationID`,`medicationActive`,`stoppedMedicationReason`,`occurrence`,`customised`,`user_id`,`medication_type_icon`,`days_selected`,`time_selected`,`isFhir`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medication value) {
        // Nullable string fields are checked first, and null values are bound as SQL NULL instead
        // of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Dosage is widened to double for binding, but both readers take it back with getFloat, so
        // stored values round-trip at float precision.
        stmt.bindDouble(3, value.getDosage());
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        // Primitive int fields have no null case and are bound directly as longs.
        stmt.bindLong(5, value.getUnitID());
        stmt.bindLong(6, value.getFrequency());
        stmt.bindLong(7, value.getFrequencyID());
        if (value.getFrequencyInterval() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrequencyInterval());
        }
        stmt.bindLong(9, value.getFrequencyIntervalID());
        stmt.bindLong(10, value.getFrequencyIntervalValue());
        // The days-of-week list is stored as one TEXT column through MedicationDaysConverter. If
        // the converter returns null, the column becomes NULL, and the readers pass that null back
        // to stringToSomeObjectList.
        final String _tmp = MedicationDaysConverter.someObjectListToString(value.getDaysOfTheWeekMedicationIsTaken());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // The reminders list is flattened the same way with its own converter. Its string form
        // must match what MedicationReminderConverter.stringToSomeObjectList parses when reading.
        final String _tmp_1 = MedicationReminderConverter.someObjectListToString(value.getMedicationReminders());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartDate());
        }
        if (value.getStoppedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStoppedDate());
        }
        // notificationID is read as a field and null-checked, so it is a boxed value. It is
        // unboxed into bindLong only when present, and otherwise stored as NULL.
        if (value.notificationID == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.notificationID);
        }
        // medicationActive is an int field stored as given, unlike customised and isFhir, which
        // are booleans converted to 1 or 0.
        stmt.bindLong(16, value.medicationActive);
        if (value.getStoppedMedicationReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStoppedMedicationReason());
        }
        stmt.bindLong(18, value.occurrence);
        // The boolean is stored as 1 for true and 0 for false. The readers treat any nonzero value
        // as true.
        final int _tmp_2 = value.isCustomised() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        if (value.getUser_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUser_id());
        }
        if (value.getMedication_type_icon() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMedication_type_icon());
        }
        // days_selected and time_selected share LibraryListStringConverter, so both use the same
        // string format.
        final String _tmp_3 = LibraryListStringConverter.someObjectListToString(value.getDays_selected());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        final String _tmp_4 = LibraryListStringConverter.someObjectListToString(value.getTime_selected());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        final int _tmp_5 = value.isFhir() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
      }
    };
    this.__updateAdapterOfMedication = new EntityDeletionOrUpdateAdapter<Medication>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. Parameter 25 feeds the
        // WHERE clause, and parameter 1 writes id back into the row.
        return "UPDATE OR ABORT `Medication` SET `id` = ?,`name` = ?,`dosage` = ?,`unit` = ?,`unitID` = ?,`frequency` = ?,`frequencyID` = ?,`frequencyInterval` = ?,`frequencyIntervalID` = ?,`frequencyIntervalValue` = ?,`daysOfTheWeekMedicationIsTaken` = ?,`medicationReminders` = ?,`startDate` = ?,`stoppedDate` = ?,`notificationID` = ?,`medicationActive` = ?,`stoppedMedicationReason` = ?,`occurrence` = ?,`customised` = ?,`user_id` = ?,`medication_type_icon` = ?,`days_selected` = ?,`time_selected` = ?,`isFhir` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medication value) {
        // Positions 1 to 24 are bound exactly as in the insertion adapter, so the SET list and the
        // INSERT column list must stay in the same order.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getDosage());
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        stmt.bindLong(5, value.getUnitID());
        stmt.bindLong(6, value.getFrequency());
        stmt.bindLong(7, value.getFrequencyID());
        if (value.getFrequencyInterval() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrequencyInterval());
        }
        stmt.bindLong(9, value.getFrequencyIntervalID());
        stmt.bindLong(10, value.getFrequencyIntervalValue());
        final String _tmp = MedicationDaysConverter.someObjectListToString(value.getDaysOfTheWeekMedicationIsTaken());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1 = MedicationReminderConverter.someObjectListToString(value.getMedicationReminders());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartDate());
        }
        if (value.getStoppedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStoppedDate());
        }
        if (value.notificationID == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.notificationID);
        }
        stmt.bindLong(16, value.medicationActive);
        if (value.getStoppedMedicationReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStoppedMedicationReason());
        }
        stmt.bindLong(18, value.occurrence);
        final int _tmp_2 = value.isCustomised() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        if (value.getUser_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUser_id());
        }
        if (value.getMedication_type_icon() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMedication_type_icon());
        }
        final String _tmp_3 = LibraryListStringConverter.someObjectListToString(value.getDays_selected());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        final String _tmp_4 = LibraryListStringConverter.someObjectListToString(value.getTime_selected());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        final int _tmp_5 = value.isFhir() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        // Position 25 reuses getId, the same value as position 1, so an update never changes a
        // row's id. If the id is null, `id = NULL` is never true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAMedication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is bound at run time. A null id makes the condition `id = NULL`, which matches
        // nothing, so nothing is deleted.
        final String _query = "DELETE FROM Medication where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveANewMedication(Medication med) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns. endTransaction in
    // finally then commits, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      // Because the adapter uses INSERT OR REPLACE, a conflicting existing row is replaced as a
      // whole, including any columns the new object leaves null.
      __insertionAdapterOfMedication.insert(med);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMedications(List<Medication> medications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction. If any row throws, setTransactionSuccessful is
      // skipped and none of the list is kept. An empty list inserts nothing and commits an empty
      // transaction.
      __insertionAdapterOfMedication.insert(medications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAMedication(Medication med) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded here, so a caller cannot tell whether a row
      // with that id existed. updateMedicationAndGetResults returns that count.
      __updateAdapterOfMedication.handle(med);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMedicationAndGetResults(Medication med) {
    __db.assertNotSuspendingTransaction();
    // The count starts at 0 and adds the rows changed by handle. For example, one matching row
    // gives 1, and an id not in the table gives 0.
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfMedication.handle(med);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block still runs endTransaction after the
      // transaction was marked successful. The count is therefore returned after the commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAMedication(String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for this call. It is handed back in the finally block so
    // the next caller can bind its own id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAMedication.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so deleting a missing id completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it is not reused while
      // this delete is still in flight.
      __preparedStmtOfDeleteAMedication.release(_stmt);
    }
  }

  @Override
  public List<Medication> getAllMedications() {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Medication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened on the calling thread. Because the query runs outside a transaction, it
    // sees the table as it stands at that moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the row loop. getColumnIndexOrThrow
      // throws if a column is missing, so a schema without any of these 24 names fails before any
      // row is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfFrequencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyID");
      final int _cursorIndexOfFrequencyInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyInterval");
      final int _cursorIndexOfFrequencyIntervalID = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyIntervalID");
      final int _cursorIndexOfFrequencyIntervalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyIntervalValue");
      final int _cursorIndexOfDaysOfTheWeekMedicationIsTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfTheWeekMedicationIsTaken");
      final int _cursorIndexOfMedicationReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationReminders");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStoppedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedDate");
      final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
      final int _cursorIndexOfMedicationActive = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationActive");
      final int _cursorIndexOfStoppedMedicationReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedMedicationReason");
      final int _cursorIndexOfOccurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence");
      final int _cursorIndexOfCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "customised");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMedicationTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_type_icon");
      final int _cursorIndexOfDaysSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "days_selected");
      final int _cursorIndexOfTimeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "time_selected");
      final int _cursorIndexOfIsFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "isFhir");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<Medication> _result = new ArrayList<Medication>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medication _item;
        // Each row becomes a new Medication made with the no-argument constructor and filled
        // through setters, or directly through public fields for notificationID, medicationActive
        // and occurrence.
        _item = new Medication();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final float _tmpDosage;
        // Dosage is read as float here, although it was bound as double on write.
        _tmpDosage = _cursor.getFloat(_cursorIndexOfDosage);
        _item.setDosage(_tmpDosage);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final int _tmpUnitID;
        _tmpUnitID = _cursor.getInt(_cursorIndexOfUnitID);
        _item.setUnitID(_tmpUnitID);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.setFrequency(_tmpFrequency);
        final int _tmpFrequencyID;
        _tmpFrequencyID = _cursor.getInt(_cursorIndexOfFrequencyID);
        _item.setFrequencyID(_tmpFrequencyID);
        final String _tmpFrequencyInterval;
        if (_cursor.isNull(_cursorIndexOfFrequencyInterval)) {
          _tmpFrequencyInterval = null;
        } else {
          _tmpFrequencyInterval = _cursor.getString(_cursorIndexOfFrequencyInterval);
        }
        _item.setFrequencyInterval(_tmpFrequencyInterval);
        final int _tmpFrequencyIntervalID;
        _tmpFrequencyIntervalID = _cursor.getInt(_cursorIndexOfFrequencyIntervalID);
        _item.setFrequencyIntervalID(_tmpFrequencyIntervalID);
        final int _tmpFrequencyIntervalValue;
        _tmpFrequencyIntervalValue = _cursor.getInt(_cursorIndexOfFrequencyIntervalValue);
        _item.setFrequencyIntervalValue(_tmpFrequencyIntervalValue);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDaysOfTheWeekMedicationIsTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDaysOfTheWeekMedicationIsTaken);
        }
        // The stored string, or null when the column is NULL, is turned back into a list by the
        // same converter used on write.
        _item.setDaysOfTheWeekMedicationIsTaken(MedicationDaysConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedicationReminders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedicationReminders);
        }
        _item.setMedicationReminders(MedicationReminderConverter.stringToSomeObjectList(_tmp_1));
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpStoppedDate;
        if (_cursor.isNull(_cursorIndexOfStoppedDate)) {
          _tmpStoppedDate = null;
        } else {
          _tmpStoppedDate = _cursor.getString(_cursorIndexOfStoppedDate);
        }
        _item.setStoppedDate(_tmpStoppedDate);
        // A NULL notificationID is restored as null rather than a number, which keeps the boxed
        // field's absent state through a save and load.
        if (_cursor.isNull(_cursorIndexOfNotificationID)) {
          _item.notificationID = null;
        } else {
          _item.notificationID = _cursor.getLong(_cursorIndexOfNotificationID);
        }
        _item.medicationActive = _cursor.getInt(_cursorIndexOfMedicationActive);
        final String _tmpStoppedMedicationReason;
        if (_cursor.isNull(_cursorIndexOfStoppedMedicationReason)) {
          _tmpStoppedMedicationReason = null;
        } else {
          _tmpStoppedMedicationReason = _cursor.getString(_cursorIndexOfStoppedMedicationReason);
        }
        _item.setStoppedMedicationReason(_tmpStoppedMedicationReason);
        _item.occurrence = _cursor.getInt(_cursorIndexOfOccurrence);
        final boolean _tmpCustomised;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCustomised);
        // Any nonzero integer becomes true. For example, 1 gives true, 0 gives false, and a stray
        // 2 would also give true.
        _tmpCustomised = _tmp_2 != 0;
        _item.setCustomised(_tmpCustomised);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final String _tmpMedication_type_icon;
        if (_cursor.isNull(_cursorIndexOfMedicationTypeIcon)) {
          _tmpMedication_type_icon = null;
        } else {
          _tmpMedication_type_icon = _cursor.getString(_cursorIndexOfMedicationTypeIcon);
        }
        _item.setMedication_type_icon(_tmpMedication_type_icon);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDaysSelected)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDaysSelected);
        }
        // days_selected and time_selected are decoded with the same LibraryListStringConverter
        // that encoded them.
        _item.setDays_selected(LibraryListStringConverter.stringToSomeObjectList(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeSelected)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeSelected);
        }
        _item.setTime_selected(LibraryListStringConverter.stringToSomeObjectList(_tmp_4));
        final boolean _tmpIsFhir;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFhir);
        // isFhir uses the same nonzero-is-true rule as customised.
        _tmpIsFhir = _tmp_5 != 0;
        _item.setFhir(_tmpIsFhir);
        _result.add(_item);
      }
      // Returns the filled list. No row is skipped or filtered, so the list holds one Medication
      // per table row.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even if a
      // converter or column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Medication getOneMedication(String id) {
    final String _sql = "SELECT * FROM Medication where id = ?";
    // Asks the pool for a query with one bind argument, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null id is bound as NULL. `id = NULL` never matches, so the method then returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These column lookups repeat those in getAllMedications. Any mapping change must be made in
      // both readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfUnitID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitID");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfFrequencyID = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyID");
      final int _cursorIndexOfFrequencyInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyInterval");
      final int _cursorIndexOfFrequencyIntervalID = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyIntervalID");
      final int _cursorIndexOfFrequencyIntervalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyIntervalValue");
      final int _cursorIndexOfDaysOfTheWeekMedicationIsTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfTheWeekMedicationIsTaken");
      final int _cursorIndexOfMedicationReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationReminders");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStoppedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedDate");
      final int _cursorIndexOfNotificationID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationID");
      final int _cursorIndexOfMedicationActive = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationActive");
      final int _cursorIndexOfStoppedMedicationReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppedMedicationReason");
      final int _cursorIndexOfOccurrence = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrence");
      final int _cursorIndexOfCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "customised");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMedicationTypeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "medication_type_icon");
      final int _cursorIndexOfDaysSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "days_selected");
      final int _cursorIndexOfTimeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "time_selected");
      final int _cursorIndexOfIsFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "isFhir");
      final Medication _result;
      // Only the first row is read. Any further rows returned for the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Medication();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final float _tmpDosage;
        _tmpDosage = _cursor.getFloat(_cursorIndexOfDosage);
        _result.setDosage(_tmpDosage);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final int _tmpUnitID;
        _tmpUnitID = _cursor.getInt(_cursorIndexOfUnitID);
        _result.setUnitID(_tmpUnitID);
        final int _tmpFrequency;
        _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.setFrequency(_tmpFrequency);
        final int _tmpFrequencyID;
        _tmpFrequencyID = _cursor.getInt(_cursorIndexOfFrequencyID);
        _result.setFrequencyID(_tmpFrequencyID);
        final String _tmpFrequencyInterval;
        if (_cursor.isNull(_cursorIndexOfFrequencyInterval)) {
          _tmpFrequencyInterval = null;
        } else {
          _tmpFrequencyInterval = _cursor.getString(_cursorIndexOfFrequencyInterval);
        }
        _result.setFrequencyInterval(_tmpFrequencyInterval);
        final int _tmpFrequencyIntervalID;
        _tmpFrequencyIntervalID = _cursor.getInt(_cursorIndexOfFrequencyIntervalID);
        _result.setFrequencyIntervalID(_tmpFrequencyIntervalID);
        final int _tmpFrequencyIntervalValue;
        _tmpFrequencyIntervalValue = _cursor.getInt(_cursorIndexOfFrequencyIntervalValue);
        _result.setFrequencyIntervalValue(_tmpFrequencyIntervalValue);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDaysOfTheWeekMedicationIsTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDaysOfTheWeekMedicationIsTaken);
        }
        _result.setDaysOfTheWeekMedicationIsTaken(MedicationDaysConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedicationReminders)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedicationReminders);
        }
        _result.setMedicationReminders(MedicationReminderConverter.stringToSomeObjectList(_tmp_1));
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStartDate(_tmpStartDate);
        final String _tmpStoppedDate;
        if (_cursor.isNull(_cursorIndexOfStoppedDate)) {
          _tmpStoppedDate = null;
        } else {
          _tmpStoppedDate = _cursor.getString(_cursorIndexOfStoppedDate);
        }
        _result.setStoppedDate(_tmpStoppedDate);
        if (_cursor.isNull(_cursorIndexOfNotificationID)) {
          _result.notificationID = null;
        } else {
          _result.notificationID = _cursor.getLong(_cursorIndexOfNotificationID);
        }
        // medicationActive and occurrence are written straight to public fields, as in
        // getAllMedications.
        _result.medicationActive = _cursor.getInt(_cursorIndexOfMedicationActive);
        final String _tmpStoppedMedicationReason;
        if (_cursor.isNull(_cursorIndexOfStoppedMedicationReason)) {
          _tmpStoppedMedicationReason = null;
        } else {
          _tmpStoppedMedicationReason = _cursor.getString(_cursorIndexOfStoppedMedicationReason);
        }
        _result.setStoppedMedicationReason(_tmpStoppedMedicationReason);
        _result.occurrence = _cursor.getInt(_cursorIndexOfOccurrence);
        final boolean _tmpCustomised;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCustomised);
        _tmpCustomised = _tmp_2 != 0;
        // customised is rebuilt from its 0/1 column with the same nonzero-is-true rule used for
        // the list reader.
        _result.setCustomised(_tmpCustomised);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUser_id(_tmpUser_id);
        final String _tmpMedication_type_icon;
        if (_cursor.isNull(_cursorIndexOfMedicationTypeIcon)) {
          _tmpMedication_type_icon = null;
        } else {
          _tmpMedication_type_icon = _cursor.getString(_cursorIndexOfMedicationTypeIcon);
        }
        _result.setMedication_type_icon(_tmpMedication_type_icon);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDaysSelected)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDaysSelected);
        }
        _result.setDays_selected(LibraryListStringConverter.stringToSomeObjectList(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimeSelected)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimeSelected);
        }
        _result.setTime_selected(LibraryListStringConverter.stringToSomeObjectList(_tmp_4));
        final boolean _tmpIsFhir;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFhir);
        _tmpIsFhir = _tmp_5 != 0;
        _result.setFhir(_tmpIsFhir);
      } else {
        // With no matching row the method returns null rather than throwing, so callers must check
        // for null before using the result.
        _result = null;
      }
      // The single mapped object, or null, is returned after the finally block has closed the
      // cursor and released the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class calls its converters statically itself rather than
  // needing them supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
