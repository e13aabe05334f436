/*
 * Maps Hospital objects to rows of the Hospital table and back for HospitalDAO. Plain text fields
 * are bound and read directly. The maps, extra addresses and contacts lists go through their
 * static converters as text, and the three flags are stored as integers. saveHospital and
 * deleteHospital each run in their own transaction, and getHospital builds at most one Hospital,
 * from the first row. Every call blocks the calling thread.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Hospital;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.converters.HospitalAddressConverter;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.converters.HospitalContactConverter;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.converters.HospitalMapConverter;

/**
 * Implements HospitalDAO over the Hospital table. The column list in the INSERT, the bind indexes
 * in bind() and the names looked up in the reader must stay in step. The trust and the staff list
 * are not columns of this table, so a loaded Hospital has neither.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HospitalDAO_Impl implements HospitalDAO {
  private final RoomDatabase __db;

  // Compiles the 16-column INSERT once and binds one Hospital on each call.
  private final EntityInsertionAdapter<Hospital> __insertionAdapterOfHospital;

  // Compiled DELETE, kept for reuse across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHospital;

  public HospitalDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHospital = new EntityInsertionAdapter<Hospital>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a stored row that clashes with the new one on a unique or primary
        // key. A hospital that clashes with none adds a second row, and getHospital then reads
        // only one of them, since its SELECT has no ORDER BY.
        return "INSERT OR REPLACE INTO `Hospital` (`id`,`name`,`trustId`,`addressLine1`,`addressLine2`,`postcode`,`city`,`phoneNumber`,`email`,`website`,`maps`,`additionalHospitalAddresses`,`hospitalContacts`,`islicensed`,`hasNhsIntegration`,`hasOptionalTrackers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hospital value) {
        // Unlike Feed, id has a null branch here, so a Hospital with no id is bound as NULL.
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
        if (value.getTrustId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrustId());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressLine2());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebsite());
        }
        // HospitalMapConverter turns the maps list into text; if that gives null, the column gets
        // NULL, because bindString rejects null.
        final String _tmp = HospitalMapConverter.someObjectListToString(value.getMaps());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // The extra addresses go through HospitalAddressConverter and the contacts, at index 13,
        // through HospitalContactConverter, with the same NULL rule.
        final String _tmp_1 = HospitalAddressConverter.someObjectListToString(value.getAdditionalHospitalAddresses());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = HospitalContactConverter.someObjectListToString(value.getHospitalContacts());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // islicensed is a nullable Boolean kept in three states: null binds NULL, true binds 1 and
        // false binds 0, so an unknown licence state is not stored as false.
        final Integer _tmp_3 = value.getIslicensed() == null ? null : (value.getIslicensed() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        // These two flags have no null branch and are always bound as 0 or 1, so this path never
        // writes NULL to columns 15 and 16.
        final int _tmp_4 = value.getHasNhsIntegration() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = value.getHasOptionalTrackers() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
      }
    };
    this.__preparedStmtOfDeleteHospital = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Hospital";
        return _query;
      }
    };
  }

  @Override
  public void saveHospital(final Hospital hospital) {
    // Checks that the caller is not inside a suspending transaction before the blocking work
    // starts.
    __db.assertNotSuspendingTransaction();
    // The single insert still runs in a transaction, so a failure leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHospital.insert(hospital);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHospital() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the compiled
    // statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHospital.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, not just one hospital, so getHospital returns null until saveHospital
      // runs again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHospital.release(_stmt);
    }
  }

  @Override
  public Hospital getHospital() {
    final String _sql = "SELECT * FROM Hospital";
    // The count of 0 means no arguments are bound; the pooled query is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads the cursor in place, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 16 indexes are found by name before any row is read; a missing column throws
      // IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTrustId = CursorUtil.getColumnIndexOrThrow(_cursor, "trustId");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "maps");
      final int _cursorIndexOfAdditionalHospitalAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalHospitalAddresses");
      final int _cursorIndexOfHospitalContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalContacts");
      final int _cursorIndexOfIslicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "islicensed");
      final int _cursorIndexOfHasNhsIntegration = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNhsIntegration");
      final int _cursorIndexOfHasOptionalTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOptionalTrackers");
      final Hospital _result;
      // Only the first row is read. With no row the result is null.
      if(_cursor.moveToFirst()) {
        // Fields are filled through setters in column order, and each nullable text column maps
        // NULL to null.
        _result = new Hospital();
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
        final String _tmpTrustId;
        if (_cursor.isNull(_cursorIndexOfTrustId)) {
          _tmpTrustId = null;
        } else {
          _tmpTrustId = _cursor.getString(_cursorIndexOfTrustId);
        }
        _result.setTrustId(_tmpTrustId);
        final String _tmpAddressLine1;
        if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
          _tmpAddressLine1 = null;
        } else {
          _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        }
        _result.setAddressLine1(_tmpAddressLine1);
        final String _tmpAddressLine2;
        if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
          _tmpAddressLine2 = null;
        } else {
          _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        }
        _result.setAddressLine2(_tmpAddressLine2);
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        _result.setPostcode(_tmpPostcode);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        _result.setWebsite(_tmpWebsite);
        // The stored text is handed to HospitalMapConverter, which rebuilds the list; a NULL
        // column is passed on as null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMaps)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMaps);
        }
        _result.setMaps(HospitalMapConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAdditionalHospitalAddresses)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAdditionalHospitalAddresses);
        }
        _result.setAdditionalHospitalAddresses(HospitalAddressConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHospitalContacts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHospitalContacts);
        }
        _result.setHospitalContacts(HospitalContactConverter.stringToSomeObjectList(_tmp_2));
        final Boolean _tmpIslicensed;
        // Reads islicensed back in three states: NULL gives null, 0 gives false and any other
        // number gives true, so a stored 1 and a stored 5 both read as true.
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIslicensed)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIslicensed);
        }
        _tmpIslicensed = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setIslicensed(_tmpIslicensed);
        final boolean _tmpHasNhsIntegration;
        final int _tmp_4;
        // These flags are read with getInt and no null check; any non-zero value gives true, so 1
        // gives true and 0 gives false.
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasNhsIntegration);
        _tmpHasNhsIntegration = _tmp_4 != 0;
        _result.setHasNhsIntegration(_tmpHasNhsIntegration);
        final boolean _tmpHasOptionalTrackers;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasOptionalTrackers);
        _tmpHasOptionalTrackers = _tmp_5 != 0;
        _result.setHasOptionalTrackers(_tmpHasOptionalTrackers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are freed on every path, including a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  // The list converters above are called directly as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
