/*
 * Opens a SQLCipher database with one AdsRecord table. onCreate builds the table with an
 * auto-increment key and three text columns, and onUpgrade drops and rebuilds it.
 */
package ixravio;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public final class AdsRecordDbHelper extends SQLiteOpenHelper {
    public AdsRecordDbHelper(Context context, String dbName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, dbName, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL("CREATE TABLE AdsRecord( _id INTEGER PRIMARY KEY AUTOINCREMENT,logDate TEXT,logType TEXT,logAdsTransactionId TEXT)");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int v1, int v2) {
        if (db != null) {
            // Any version change discards every stored row, because the table is dropped before
            // onCreate recreates it empty.
            db.execSQL("DROP TABLE IF EXISTS AdsRecord");
        }
        this.onCreate(db);
    }
}
