/*
 * Implements BloodsDAO over a RoomDatabase by mapping BloodAddedResponse objects to nine columns
 * and back. An insertion adapter binds each object to an INSERT OR REPLACE. It turns the results
 * and files lists into strings through BloodResultsConverter and BloodFilesConverter, and
 * patient_can_edit into 1, 0 or NULL; getBloods reverses each conversion per cursor row. Inserts
 * and the table-wide delete each run in a transaction, and all calls block the calling thread, so
 * BloodsRepository runs them on its disk executor.
 */
package nhs.ibd.com.nhsibd.shared.Storage.bloods;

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

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.bloods.converters.BloodFilesConverter;
import nhs.ibd.com.nhsibd.DataTypes.bloods.converters.BloodResultsConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodsDAO_Impl implements BloodsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodAddedResponse> __insertionAdapterOfBloodAddedResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBloodAddedResponse;

  public BloodsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 9 in bind follow the column list in the INSERT text one for one; adding or
    // reordering a column means changing both.
    this.__insertionAdapterOfBloodAddedResponse = new EntityInsertionAdapter<BloodAddedResponse>(__db) {
      @Override
      public String createQuery() {
        // No nullif wraps id here, unlike the Wellness insert: a null id binds NULL, and a present
        // id replaces any row that already has it.
        return "INSERT OR REPLACE INTO `BloodAddedResponse` (`id`,`userId`,`title`,`patientNotes`,`dateTaken`,`creatorId`,`results`,`files`,`patient_can_edit`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodAddedResponse value) {
        // Each boxed field is checked for null first, because unboxing a null Integer for bindLong
        // would throw; absent values become SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPatientNotes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPatientNotes());
        }
        if (value.getDateTaken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTaken());
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatorId());
        }
        // The whole results list is stored as one string in the results column; whatever the
        // converter returns, including null, is what gets stored.
        final String _tmp = BloodResultsConverter.someObjectListToString(value.getResults());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The files list gets the same single-column string treatment through its own converter.
        final String _tmp_1 = BloodFilesConverter.someObjectListToString(value.getFiles());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The Boolean is stored as an integer: true binds 1, false binds 0, null binds NULL, so
        // all three states survive the round trip.
        final Integer _tmp_2;
        if (value.getPatient_can_edit() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getPatient_can_edit() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    // Shared compiled DELETE, acquired per call and released afterwards so later calls reuse it.
    this.__preparedStmtOfDeleteBloodAddedResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BloodAddedResponse";
        return _query;
      }
    };
  }

  @Override
  public void saveBloods(List<BloodAddedResponse> bloodAddedResponseList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction: if any row fails, endTransaction runs without
    // the success mark and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodAddedResponse.insert(bloodAddedResponseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBloodAddedResponse() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBloodAddedResponse.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is returned only after commit or
      // rollback, and both run even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteBloodAddedResponse.release(_stmt);
    }
  }

  @Override
  public List<BloodAddedResponse> getBloods() {
    final String _sql = "SELECT * FROM BloodAddedResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, and a missing column throws instead
      // of mapping wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPatientNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "patientNotes");
      final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTaken");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
      final int _cursorIndexOfPatientCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_can_edit");
      // Pre-sized to the row count; no rows gives an empty list, which BloodsRepository treats as
      // no bloods available.
      final List<BloodAddedResponse> _result = new ArrayList<BloodAddedResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodAddedResponse _item;
        _item = new BloodAddedResponse();
        final Integer _tmpId;
        // Integer columns are checked with isNull first, so SQL NULL comes back as a null Integer
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPatientNotes;
        if (_cursor.isNull(_cursorIndexOfPatientNotes)) {
          _tmpPatientNotes = null;
        } else {
          _tmpPatientNotes = _cursor.getString(_cursorIndexOfPatientNotes);
        }
        _item.setPatientNotes(_tmpPatientNotes);
        final String _tmpDateTaken;
        if (_cursor.isNull(_cursorIndexOfDateTaken)) {
          _tmpDateTaken = null;
        } else {
          _tmpDateTaken = _cursor.getString(_cursorIndexOfDateTaken);
        }
        _item.setDateTaken(_tmpDateTaken);
        final Integer _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getInt(_cursorIndexOfCreatorId);
        }
        _item.setCreatorId(_tmpCreatorId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResults);
        }
        // The stored string, or null when the column is NULL, goes to the converter, which
        // rebuilds the results list.
        _item.setResults(BloodResultsConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFiles)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFiles);
        }
        _item.setFiles(BloodFilesConverter.stringToSomeObjectList(_tmp_1));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPatientCanEdit)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfPatientCanEdit);
        }
        final Boolean _tmpPatient_can_edit;
        if(_tmp_2 == null) {
          _tmpPatient_can_edit = null;
        } else {
          // Any non-zero integer reads as true: 1 gives true, 0 gives false, and NULL gives null,
          // mirroring bind.
          _tmpPatient_can_edit = _tmp_2 != 0;
        }
        _item.setPatient_can_edit(_tmpPatient_can_edit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the two converters are called directly as static methods in bind and
  // getBloods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
