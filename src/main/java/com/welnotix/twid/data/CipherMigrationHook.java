package com.welnotix.twid.data;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public final class CipherMigrationHook implements SQLiteDatabaseHook {
    @Override
    public void postKey(SQLiteConnection sqLiteConnection) {
        try {
            CertDbHelper.LOG.debug("SqlcipherUpdateHook start");
            sqLiteConnection.executeRaw("PRAGMA cipher_migrate", null, null);
            CertDbHelper.LOG.debug("SqlcipherUpdateHook done");
        } catch (Exception e) {
            // Errors are logged and not rethrown, so opening continues even if migration fails.
            CertDbHelper.LOG.error("SqlcipherUpdateHook error.", e);
        }
    }

    @Override
    public void preKey(SQLiteConnection sqLiteConnection) {

    }
}
