/*
 * Stores one user profile and a list of gender options in a Room SQLite database and reads them
 * back. The constructor builds two INSERT OR REPLACE adapters and one shared DELETE statement over
 * the given database. saveProfile and saveGenders bind entity fields into those adapters inside a
 * transaction, and deleteProfile clears the Profile table. getProfile maps the first Profile row
 * back into an object, and getGenders maps every GenderResponse row. Booleans are stored as 0/1
 * integers, nested objects and lists are stored as text through static converter calls, and
 * nullable fields map SQL NULL to Java null in both directions.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Profile;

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

import nhs.ibd.com.nhsibd.DataTypes.Medication.MedicationConverters.MedicationDaysConverter;
import nhs.ibd.com.nhsibd.DataTypes.Profile.CarePlanConverter;
import nhs.ibd.com.nhsibd.DataTypes.Profile.HospitalConverter;
import nhs.ibd.com.nhsibd.DataTypes.Profile.PatientStatusConverter;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryconverters.LibraryListStringConverter;

@SuppressWarnings({"unchecked", "Convert2Diamond"})
public final class ProfileDAO_Impl implements ProfileDAO {
  // The database shared by both adapters, the delete statement and both queries; every transaction
  // here begins and ends on it.
  private final RoomDatabase __db;

  // Turns a Profile into one row of the 34-column insert; it is reused by every saveProfile call.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // Writes GenderResponse rows; its list form of insert binds and runs the statement once per
  // element.
  private final EntityInsertionAdapter<GenderResponse> __insertionAdapterOfGenderResponse;

  // Holds the DELETE statement; the acquire/release pair in deleteProfile lets repeated calls
  // share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  // Only builds statement holders; no SQL runs against the database until one of the methods below
  // is called.
  public ProfileDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row with a clashing key replace the old row instead of
        // failing. The column order here fixes the 1-based bind indexes below, so a new column
        // must be added here, in bind, and in getProfile's reads.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`firstName`,`lastName`,`name`,`email`,`hospital`,`hospitalId`,`hospitalNumberLastFourDigits`,`ageOfOnset`,`nhsNumber`,`telephoneNumber`,`withdrawn`,`clinician_requested_proms`,`programmes`,`privacyUpdate`,`synced`,`date_of_birth`,`gender_id`,`height`,`height_measure_system_id`,`weight`,`weight_measure_system_id`,`has_valid_dtx_subscription`,`hasFhir`,`isHealthConnect`,`isGoogleFitConnect`,`isFitbitConnect`,`isOuraConnect`,`dob_mismatch`,`hasSetOptionalTrackers`,`linkedAccounts`,`carePlans`,`isNhsNumberConfirmed`,`patientStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds parameters by position. Nullable strings and boxed numbers bind NULL when absent, so
      // the stored row keeps the difference between missing and zero or empty.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // Hospital is an object, so HospitalConverter turns it into text first; a null result is
        // stored as NULL.
        final String _tmp = HospitalConverter.fromhospitalData(value.getHospital());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getHospitalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHospitalId());
        }
        if (value.getHospitalNumberLastFourDigits() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHospitalNumberLastFourDigits());
        }
        // ageOfOnset is a boxed number, so it is checked for null before being bound as a long.
        if (value.getAgeOfOnset() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAgeOfOnset());
        }
        if (value.getNhsNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNhsNumber());
        }
        if (value.getTelephoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelephoneNumber());
        }
        // A nullable Boolean has three states: null becomes NULL, true becomes 1, false becomes 0.
        // getProfile reverses this, so null survives a save and load.
        final Integer _tmp_1;
        if (value.getWithdrawn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getWithdrawn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // clinician_requested_proms and programmes are both lists, and both use
        // MedicationDaysConverter to become one text column each.
        final String _tmp_2 = MedicationDaysConverter.someObjectListToString(value.getClinician_requested_proms());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = MedicationDaysConverter.someObjectListToString(value.getProgrammes());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getPrivacyUpdate() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getPrivacyUpdate() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        // synced is bound with no null branch, and getProfile reads it back with getInt and no
        // isNull check.
        stmt.bindLong(16, value.getSynced());
        if (value.getDate_of_birth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDate_of_birth());
        }
        if (value.getGender_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGender_id());
        }
        // Height and weight are bound as doubles. Their measure-system ids are stored in separate
        // integer columns next to them.
        if (value.getHeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getHeight());
        }
        if (value.getHeight_measure_system_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getHeight_measure_system_id());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getWeight());
        }
        if (value.getWeight_measure_system_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getWeight_measure_system_id());
        }
        final Integer _tmp_5;
        if (value.getHas_valid_dtx_subscription() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHas_valid_dtx_subscription() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_5);
        }
        // From here to column 30, each flag is bound as 1 or 0 with no NULL case, and getProfile
        // reads them with no null check. For example, hasFhir true becomes 1 in column 24.
        final int _tmp_6;
        _tmp_6 = value.hasFhir() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isHealthConnect() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isGoogleFitConnect() ? 1 : 0;
        stmt.bindLong(26, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isFitbitConnect() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isOuraConnect() ? 1 : 0;
        stmt.bindLong(28, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isDob_mismatch() ? 1 : 0;
        stmt.bindLong(29, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getHasSetOptionalTrackers() ? 1 : 0;
        stmt.bindLong(30, _tmp_12);
        // linkedAccounts is a list stored as text through LibraryListStringConverter; getProfile
        // uses the same converter to read it back.
        final String _tmp_13 = LibraryListStringConverter.someObjectListToString(value.getLinkedAccounts());
        if (_tmp_13 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_13);
        }
        // carePlans is a list stored as text through CarePlanConverter, and is read back with that
        // converter's reverse method.
        final String _tmp_14 = CarePlanConverter.someObjectListToString(value.getCarePlans());
        if (_tmp_14 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_14);
        }
        // isNhsNumberConfirmed is the last plain flag: 1 or 0, never NULL.
        final int _tmp_15;
        _tmp_15 = value.isNhsNumberConfirmed() ? 1 : 0;
        stmt.bindLong(33, _tmp_15);
        // patientStatus is written with PatientStatusConverter.fromObject and read back with
        // fromString.
        final String _tmp_16 = PatientStatusConverter.fromObject(value.getPatientStatus());
        if (_tmp_16 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_16);
        }
      }
    };
    // This adapter covers only the GenderResponse table. The id is a nullable Integer bound as a
    // long, and the name is a nullable string.
    this.__insertionAdapterOfGenderResponse = new EntityInsertionAdapter<GenderResponse>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, saving a gender list that has already been saved updates rows by
        // key instead of failing.
        return "INSERT OR REPLACE INTO `GenderResponse` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenderResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // The DELETE has no WHERE clause, so it removes every Profile row.
    // ProfileRepository.saveProfile runs it before each insert.
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Profile";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction guards against being called inside a suspending Room
  // transaction. If insert throws, setTransactionSuccessful is skipped, so endTransaction in
  // finally rolls the write back.
  @Override
  public void saveProfile(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on a later element also undoes the
  // rows already inserted. An empty list commits nothing.
  @Override
  public void saveGenders(final List<GenderResponse> genderResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenderResponse.insert(genderResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in finally after endTransaction.
  // This returns it to the shared holder even when the delete throws.
  @Override
  public void deleteProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  // Returns at most one Profile. With no ORDER BY, only the first row the cursor yields is mapped,
  // and null is returned for an empty table. Because the repository deletes before saving, there
  // is normally at most one row.
  @Override
  public Profile getProfile() {
    final String _sql = "SELECT * FROM Profile";
    // Takes a pooled query object with zero bind arguments; the finally block below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly on this thread with no cancellation signal, so the caller must
    // already be off the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // fails if the table lacks a column the entity expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
      final int _cursorIndexOfHospitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalId");
      final int _cursorIndexOfHospitalNumberLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "hospitalNumberLastFourDigits");
      final int _cursorIndexOfAgeOfOnset = CursorUtil.getColumnIndexOrThrow(_cursor, "ageOfOnset");
      final int _cursorIndexOfNhsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nhsNumber");
      final int _cursorIndexOfTelephoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "telephoneNumber");
      final int _cursorIndexOfWithdrawn = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawn");
      final int _cursorIndexOfClinicianRequestedProms = CursorUtil.getColumnIndexOrThrow(_cursor, "clinician_requested_proms");
      final int _cursorIndexOfProgrammes = CursorUtil.getColumnIndexOrThrow(_cursor, "programmes");
      final int _cursorIndexOfPrivacyUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUpdate");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightMeasureSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "height_measure_system_id");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightMeasureSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_measure_system_id");
      final int _cursorIndexOfHasValidDtxSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_valid_dtx_subscription");
      final int _cursorIndexOfHasFhir = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFhir");
      final int _cursorIndexOfHealthConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "isHealthConnect");
      final int _cursorIndexOfGoogleFitConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleFitConnect");
      final int _cursorIndexOfFitbitConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "isFitbitConnect");
      final int _cursorIndexOfOuraConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "isOuraConnect");
      final int _cursorIndexOfDobMismatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_mismatch");
      final int _cursorIndexOfHasSetOptionalTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSetOptionalTrackers");
      final int _cursorIndexOfLinkedAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedAccounts");
      final int _cursorIndexOfCarePlans = CursorUtil.getColumnIndexOrThrow(_cursor, "carePlans");
      final int _cursorIndexOfIsNhsNumberConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isNhsNumberConfirmed");
      final int _cursorIndexOfPatientStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "patientStatus");
      final Profile _result;
      // moveToFirst returns false on an empty result, which leads to the null branch at the end.
      if(_cursor.moveToFirst()) {
        _result = new Profile();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpHospital;
        if (_cursor.isNull(_cursorIndexOfHospital)) {
          _tmpHospital = null;
        } else {
          _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
        }
        // The stored text, or null for NULL, is handed to HospitalConverter.fromString; what it
        // returns for null is up to that converter.
        _result.setHospital(HospitalConverter.fromString(_tmpHospital));
        final String _tmpHospitalId;
        if (_cursor.isNull(_cursorIndexOfHospitalId)) {
          _tmpHospitalId = null;
        } else {
          _tmpHospitalId = _cursor.getString(_cursorIndexOfHospitalId);
        }
        _result.setHospitalId(_tmpHospitalId);
        final String _tmpHospitalNumberLastFourDigits;
        if (_cursor.isNull(_cursorIndexOfHospitalNumberLastFourDigits)) {
          _tmpHospitalNumberLastFourDigits = null;
        } else {
          _tmpHospitalNumberLastFourDigits = _cursor.getString(_cursorIndexOfHospitalNumberLastFourDigits);
        }
        _result.setHospitalNumberLastFourDigits(_tmpHospitalNumberLastFourDigits);
        final Integer _tmpAgeOfOnset;
        if (_cursor.isNull(_cursorIndexOfAgeOfOnset)) {
          _tmpAgeOfOnset = null;
        } else {
          _tmpAgeOfOnset = _cursor.getInt(_cursorIndexOfAgeOfOnset);
        }
        _result.setAgeOfOnset(_tmpAgeOfOnset);
        final String _tmpNhsNumber;
        if (_cursor.isNull(_cursorIndexOfNhsNumber)) {
          _tmpNhsNumber = null;
        } else {
          _tmpNhsNumber = _cursor.getString(_cursorIndexOfNhsNumber);
        }
        _result.setNhsNumber(_tmpNhsNumber);
        final String _tmpTelephoneNumber;
        if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
          _tmpTelephoneNumber = null;
        } else {
          _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
        }
        _result.setTelephoneNumber(_tmpTelephoneNumber);
        // Decoding takes two steps: NULL stays null, and any nonzero integer means true. For
        // example, a stored 2 reads as true and 0 reads as false.
        final Boolean _tmpWithdrawn;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfWithdrawn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWithdrawn);
        }
        if (_tmp == null) {
          _tmpWithdrawn = null;
        } else {
          _tmpWithdrawn = _tmp != 0;
        }
        _result.setWithdrawn(_tmpWithdrawn);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClinicianRequestedProms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClinicianRequestedProms);
        }
        // The list converters also receive null when the column is NULL, so whether the field ends
        // up null or an empty list depends on the converter.
        _result.setClinician_requested_proms(MedicationDaysConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgrammes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProgrammes);
        }
        _result.setProgrammes(MedicationDaysConverter.stringToSomeObjectList(_tmp_2));
        final Boolean _tmpPrivacyUpdate;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrivacyUpdate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfPrivacyUpdate);
        }
        if (_tmp_3 == null) {
          _tmpPrivacyUpdate = null;
        } else {
          _tmpPrivacyUpdate = _tmp_3 != 0;
        }
        _result.setPrivacyUpdate(_tmpPrivacyUpdate);
        // synced is read with getInt and no isNull check, matching the bind side, which never
        // writes NULL for it.
        _result.setSynced(_cursor.getInt(_cursorIndexOfSynced));
        final String _tmpDate_of_birth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDate_of_birth = null;
        } else {
          _tmpDate_of_birth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDate_of_birth(_tmpDate_of_birth);
        final Integer _tmpGender_id;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGender_id = null;
        } else {
          _tmpGender_id = _cursor.getInt(_cursorIndexOfGenderId);
        }
        _result.setGender_id(_tmpGender_id);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        _result.setHeight(_tmpHeight);
        final Integer _tmpHeight_measure_system_id;
        if (_cursor.isNull(_cursorIndexOfHeightMeasureSystemId)) {
          _tmpHeight_measure_system_id = null;
        } else {
          _tmpHeight_measure_system_id = _cursor.getInt(_cursorIndexOfHeightMeasureSystemId);
        }
        _result.setHeight_measure_system_id(_tmpHeight_measure_system_id);
        final Double _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        _result.setWeight(_tmpWeight);
        final Integer _tmpWeight_measure_system_id;
        if (_cursor.isNull(_cursorIndexOfWeightMeasureSystemId)) {
          _tmpWeight_measure_system_id = null;
        } else {
          _tmpWeight_measure_system_id = _cursor.getInt(_cursorIndexOfWeightMeasureSystemId);
        }
        _result.setWeight_measure_system_id(_tmpWeight_measure_system_id);
        final Boolean _tmpHas_valid_dtx_subscription;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasValidDtxSubscription)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasValidDtxSubscription);
        }
        if (_tmp_4 == null) {
          _tmpHas_valid_dtx_subscription = null;
        } else {
          _tmpHas_valid_dtx_subscription = _tmp_4 != 0;
        }
        _result.setHas_valid_dtx_subscription(_tmpHas_valid_dtx_subscription);
        // The non-nullable flags are decoded straight to primitive booleans: a nonzero value is
        // true, with no NULL branch.
        final boolean _tmpHasFhir;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasFhir);
        _tmpHasFhir = _tmp_5 != 0;
        _result.setHasFhir(_tmpHasFhir);
        final boolean _tmpIsHealthConnect;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHealthConnect);
        _tmpIsHealthConnect = _tmp_6 != 0;
        _result.setIsHealthConnect(_tmpIsHealthConnect);
        final boolean _tmpIsGoogleFitConnect;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGoogleFitConnect);
        _tmpIsGoogleFitConnect = _tmp_7 != 0;
        _result.setIsGoogleFitConnect(_tmpIsGoogleFitConnect);
        final boolean _tmpIsFitbitConnect;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFitbitConnect);
        _tmpIsFitbitConnect = _tmp_8 != 0;
        _result.setIsFitbitConnect(_tmpIsFitbitConnect);
        final boolean _tmpIsOuraConnect;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOuraConnect);
        _tmpIsOuraConnect = _tmp_9 != 0;
        _result.setIsOuraConnect(_tmpIsOuraConnect);
        final boolean _tmpDob_mismatch;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDobMismatch);
        _tmpDob_mismatch = _tmp_10 != 0;
        _result.setDob_mismatch(_tmpDob_mismatch);
        final boolean _tmpHasSetOptionalTrackers;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasSetOptionalTrackers);
        _tmpHasSetOptionalTrackers = _tmp_11 != 0;
        _result.setHasSetOptionalTrackers(_tmpHasSetOptionalTrackers);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLinkedAccounts)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLinkedAccounts);
        }
        // Reverses the LibraryListStringConverter step used for column 31 in bind.
        _result.setLinkedAccounts(LibraryListStringConverter.stringToSomeObjectList(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCarePlans)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfCarePlans);
        }
        // Reverses the CarePlanConverter step used for column 32 in bind.
        _result.setCarePlans(CarePlanConverter.stringToSomeObjectList(_tmp_13));
        final boolean _tmpIsNhsNumberConfirmed;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsNhsNumberConfirmed);
        _tmpIsNhsNumberConfirmed = _tmp_14 != 0;
        _result.setNhsNumberConfirmed(_tmpIsNhsNumberConfirmed);
        final String _tmpPatientStatus;
        if (_cursor.isNull(_cursorIndexOfPatientStatus)) {
          _tmpPatientStatus = null;
        } else {
          _tmpPatientStatus = _cursor.getString(_cursorIndexOfPatientStatus);
        }
        // Reverses PatientStatusConverter.fromObject from bind. A NULL column passes null to
        // fromString.
        _result.setPatientStatus(PatientStatusConverter.fromString(_tmpPatientStatus));
      } else {
        // Reached only when the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every GenderResponse row. An empty table gives an empty list, never null, and with no
  // ORDER BY the row order is not fixed.
  @Override
  public List<GenderResponse> getGenders() {
    final String _sql = "SELECT * FROM GenderResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized up front from the cursor's row count, so adding rows does not grow it.
      final List<GenderResponse> _result = new ArrayList<GenderResponse>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final GenderResponse _item;
        _item = new GenderResponse();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every converter this class uses is called directly as a static
  // method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
