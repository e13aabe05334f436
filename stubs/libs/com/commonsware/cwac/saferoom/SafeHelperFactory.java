/*
 * Stand-in for the SQLCipher helper factory (SafeRoom), which no registry here serves and whose
 * native code would not run on this JVM. The database is NOT encrypted here: the passphrase and
 * the post-key SQL are accepted and ignored, and opening is handed on to androidx.sqlite's plain
 * FrameworkSQLiteOpenHelperFactory. Only the members StorageDIModule calls are present.
 */
package com.commonsware.cwac.saferoom;

import android.text.Editable;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    private SafeHelperFactory() {
    }

    /** The passphrase and the SQL to run after keying are ignored: nothing is encrypted. */
    public static SafeHelperFactory fromUser(Editable editor, String postKeySql) {
        return new SafeHelperFactory();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
