/*
 * Stand-in for SQLCipher's SQLiteConnection (see SQLiteDatabase): the connection a hook gets, running
 * its statements on Android's SQLite. SQLCipher's own pragmas (cipher_*) are unknown there, and
 * SQLite ignores unknown pragmas.
 */
package net.zetetic.database.sqlcipher;

import android.os.CancellationSignal;

public final class SQLiteConnection {
    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteConnection(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public void executeRaw(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        db.execSQL(sql, bindArgs == null ? new Object[0] : bindArgs);
    }
}
