/*
 * Implements subscription storage over a Room database. Writes bind one object's nine fields into
 * an insert-or-replace statement inside a transaction. Reads run a select-all query and turn only
 * the first row, if there is one, back into an object. Deletes reuse one shared compiled statement
 * that empties the table. Each nullable Boolean is stored as 1, 0 or NULL and read back the other
 * way, so true returns as true and null returns as null.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription;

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

import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramSubscriptionDAO_Impl implements ProgramSubscriptionDAO {
  private final RoomDatabase __db;

  // Prepared insert whose column order fixes the parameter numbers 1 to 9 used in bind.
  private final EntityInsertionAdapter<ProgramSubscriptionResponse> __insertionAdapterOfProgramSubscriptionResponse;

  // Compiled once and reused by every deleteProgram call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgram;

  public ProgramSubscriptionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramSubscriptionResponse = new EntityInsertionAdapter<ProgramSubscriptionResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uniqueid of 0 into NULL, so an object whose id was left at 0 is
        // stored with a NULL key instead of a literal 0. For example, uniqueid 7 is stored as 7,
        // but 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `ProgramSubscriptionResponse` (`uniqueid`,`platform`,`isValid`,`isSubscribed`,`isTrial`,`isIntroOffer`,`expirationDate`,`isacknowledged`,`is_free_trial_used`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramSubscriptionResponse value) {
        // uniqueid is a primitive int, so it is bound directly with no null check.
        stmt.bindLong(1, value.getUniqueid());
        if (value.getPlatform() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlatform());
        }
        // Boolean to integer: true becomes 1, false becomes 0, and null stays null so the column
        // is bound as NULL. The same pattern repeats for parameters 4, 5, 6, 8 and 9.
        final Integer _tmp;
        if (value.getIsValid() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsValid() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsSubscribed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsSubscribed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsTrial() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsTrial() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsIntroOffer() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsIntroOffer() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        // expirationDate is accessed as a field, not through a getter, both here and when reading.
        if (value.expirationDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.expirationDate);
        }
        final Integer _tmp_4;
        if (value.getIsacknowledged() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getIsacknowledged() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getIs_free_trial_used() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getIs_free_trial_used() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_5);
        }
      }
    };
    // The delete takes no parameters, so one compiled statement can be reused as it is.
    this.__preparedStmtOfDeleteProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProgramSubscriptionResponse";
        return _query;
      }
    };
  }

  @Override
  public void saveProgram(final ProgramSubscriptionResponse onboardingmaterialList) {
    __db.assertNotSuspendingTransaction();
    // Even a single-object insert runs in a transaction; if it throws, endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramSubscriptionResponse.insert(onboardingmaterialList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProgram() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared slot before the transaction starts and is handed back
    // in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgram.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProgram.release(_stmt);
    }
  }

  @Override
  public ProgramSubscriptionResponse getprogram() {
    final String _sql = "SELECT * FROM ProgramSubscriptionResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueid = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueid");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
      final int _cursorIndexOfIsIntroOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isIntroOffer");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfIsacknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isacknowledged");
      final int _cursorIndexOfIsFreeTrialUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free_trial_used");
      final ProgramSubscriptionResponse _result;
      // Only the first row is mapped and any further rows are ignored. Because the query has no
      // ORDER BY, it does not fix which stored row counts as first. An empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new ProgramSubscriptionResponse();
        final int _tmpUniqueid;
        // uniqueid is read with getInt into a primitive, without the NULL check the other columns
        // get.
        _tmpUniqueid = _cursor.getInt(_cursorIndexOfUniqueid);
        _result.setUniqueid(_tmpUniqueid);
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _result.setPlatform(_tmpPlatform);
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        }
        if (_tmp == null) {
          _tmpIsValid = null;
        } else {
          // Any nonzero value reads as true: 1 or 2 both give true, 0 gives false, and NULL gives
          // null.
          _tmpIsValid = _tmp != 0;
        }
        _result.setIsValid(_tmpIsValid);
        final Boolean _tmpIsSubscribed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        if (_tmp_1 == null) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _tmp_1 != 0;
        }
        _result.setIsSubscribed(_tmpIsSubscribed);
        final Boolean _tmpIsTrial;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsTrial)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrial);
        }
        if (_tmp_2 == null) {
          _tmpIsTrial = null;
        } else {
          _tmpIsTrial = _tmp_2 != 0;
        }
        _result.setIsTrial(_tmpIsTrial);
        final Boolean _tmpIsIntroOffer;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsIntroOffer)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsIntroOffer);
        }
        if (_tmp_3 == null) {
          _tmpIsIntroOffer = null;
        } else {
          _tmpIsIntroOffer = _tmp_3 != 0;
        }
        _result.setIsIntroOffer(_tmpIsIntroOffer);
        // The value is written straight to the public field, mirroring how bind reads it.
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _result.expirationDate = null;
        } else {
          _result.expirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        }
        final Boolean _tmpIsacknowledged;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsacknowledged)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsacknowledged);
        }
        if (_tmp_4 == null) {
          _tmpIsacknowledged = null;
        } else {
          _tmpIsacknowledged = _tmp_4 != 0;
        }
        _result.setIsacknowledged(_tmpIsacknowledged);
        final Boolean _tmpIs_free_trial_used;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsFreeTrialUsed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFreeTrialUsed);
        }
        if (_tmp_5 == null) {
          _tmpIs_free_trial_used = null;
        } else {
          _tmpIs_free_trial_used = _tmp_5 != 0;
        }
        _result.setIs_free_trial_used(_tmpIs_free_trial_used);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether or not mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are declared for this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
