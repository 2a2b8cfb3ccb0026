/*
 * Reports the library version from the configuration, together with the SQLite and SQLCipher
 * versions read from the certificate database. Both versions come from queries on the same
 * crypto.dataStore handle. Each query has its own try block, so a failing query leaves only its
 * own value null. The map is always dispatched with ErrorCode.OK, even when a version could not be
 * read.
 */
package com.welnotix.twid.client;

import android.database.Cursor;

import com.welnotix.twid.config.ConfigStore;
import com.welnotix.twid.data.CertDatabase;

import java.util.HashMap;

public final class GetVersionTask extends CryptoTask {
    public final TwidCrypto crypto;

    public GetVersionTask(TwidCrypto crypto, TwidCrypto.ResultHandler handler) {
        super(crypto, handler);
        this.crypto = crypto;
    }

    @Override
    public final void run1() {
        TwidCrypto.log.logInfo("GetVersion");

        CertDatabase sqliteStore = crypto.dataStore;
        String sqliteVer = null;
        Cursor cursor = null;
        try {
            cursor = sqliteStore.database.rawQuery("select sqlite_version() AS sqlite_version", null);
            // If the query returns several rows, the last one wins; if it returns none, the value
            // stays null.
            while (cursor.moveToNext()) {
                sqliteVer = cursor.getString(0);
            }
        } catch (Exception e) {
            // Errors are only logged, never raised, so the version report is still sent.
            CertDatabase.log.error("", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        CertDatabase cipherStore = crypto.dataStore;
        String sqlCipherVer = null;
        cursor = null;
        try {
            cursor = cipherStore.database.rawQuery("PRAGMA cipher_version", null);
            while (cursor.moveToNext()) {
                sqlCipherVer = cursor.getString(0);
            }
        } catch (Exception e) {
            CertDatabase.log.error("", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("version", ((ConfigStore) crypto.config).version);
        map.put("sqlCipherVer", sqlCipherVer);
        map.put("sqliteVer", sqliteVer);
        ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, map);
    }
}
