/* Stand-in for SQLCipher's SQLiteDatabaseHook (see SQLiteDatabase): called around opening a database. */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
