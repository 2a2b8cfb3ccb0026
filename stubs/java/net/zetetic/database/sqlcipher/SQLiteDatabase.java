/*
 * Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose Java classes are served
 * but whose native library is not, for this machine. It hands every call on to Android's own SQLite
 * (android.database.sqlite), so the database file is not encrypted: the password is not used.
 * Only the members the app and the bundled certificate code call are here.
 */
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;

import java.io.File;

public final class SQLiteDatabase {
    /** Cursors come from Android's SQLite; a factory given here is not used. */
    public interface CursorFactory {
    }

    final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory,
                                                      DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        SQLiteDatabase database = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null,
                android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY, errorHandler));
        // preKey and postKey run back to back on an open, unkeyed database, unlike SQLCipher,
        // which applies the key between the two calls.
        if (hook != null) {
            SQLiteConnection connection = new SQLiteConnection(database.db);
            hook.preKey(connection);
            hook.postKey(connection);
        }
        return database;
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, byte[] password, CursorFactory factory,
                                                      DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        return openOrCreateDatabase(file, (String) null, factory, errorHandler, hook);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return db.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }
}
