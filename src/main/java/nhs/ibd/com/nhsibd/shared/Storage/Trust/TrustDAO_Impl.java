/*
 * Maps TrustDAO onto SQL for the Trust table: an insertion adapter writes all nine columns of one
 * Trust, keyed on its string id, and a shared DELETE clears the table. Each write runs in a
 * transaction that commits only if the statement succeeds. TrustRepository deletes and then saves
 * in one disk task, so one trust is left.
 */
package nhs.ibd.com.nhsibd.shared.Storage.Trust;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Trust.Trust;

/**
 * Implements TrustDAO over the Trust table. The column list in the INSERT and the bind indexes in
 * bind() must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrustDAO_Impl implements TrustDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Trust> __insertionAdapterOfTrust;

  // Reused DELETE statement; each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrust;

  public TrustDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrust = new EntityInsertionAdapter<Trust>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored trust with the same id instead of failing.
        return "INSERT OR REPLACE INTO `Trust` (`id`,`name`,`addressLine1`,`addressLine2`,`postcode`,`city`,`phoneNumber`,`email`,`website`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trust value) {
        // id is @NonNull, so it is bound without a null branch.
        stmt.bindString(1, value.getId());
        // Each optional text column gets SQL NULL when the value is absent, since bindString does
        // not accept null; indexes 2 to 9 follow the column list.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressLine2());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebsite());
        }
      }
    };
    this.__preparedStmtOfDeleteTrust = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Trust";
        return _query;
      }
    };
  }

  @Override
  public void saveTrust(final Trust trust) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrust.insert(trust);
      // Skipped when insert throws, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrust() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so it is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrust.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrust.release(_stmt);
    }
  }

  // Trust needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
