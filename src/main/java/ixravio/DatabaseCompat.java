/*
 * Static helpers that ignore their database argument: the logging check always returns false and
 * execSql always throws UnsupportedOperationException.
 */
package ixravio;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseCompat {
    public static boolean isWriteAheadLoggingEnabled(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }

    public static void execSql(SupportSQLiteDatabase supportSQLiteDatabase, String str, Object[] objArr) {
        throw new UnsupportedOperationException();
    }
}
