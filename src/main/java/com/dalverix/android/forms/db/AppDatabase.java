/*
 * Keeps the older screens' query results in one SQLite file through a single helper instance.
 * onCreate builds one table per TABLES entry, the insert methods add a record's ContentValues with
 * replace-on-conflict, and the query methods return cursors over a whole table. Each table has an
 * autoincrement _id and a unique transactionId, which lets a record fetched again replace its
 * earlier row.
 */
package com.dalverix.android.forms.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalverix.android.forms.model.OrderRecord;
import com.dalverix.android.forms.model.PaymentRecord;
import com.dalverix.android.forms.model.TrackingRecord;
import com.dalverix.android.forms.model.VerifiedRecord;

/**
 * The older screens' local copy of their query results: appointments (orders), trackings,
 * payments and declarations to confirm. A record with a transaction id already stored replaces
 * the old row; the lists are read back sorted by the order the screen picks.
 */
public class AppDatabase extends SQLiteOpenHelper {
    /**
     * Each entry is a table name followed by its columns, separated by single spaces. onCreate
     * splits on one space, so a doubled space would produce an empty column name and break the
     * CREATE TABLE. The column names must match the keys the record classes put in their
     * ContentValues.
     */
    private static final String[][] TABLES = {
            {"orders", "transactionId idNo tel name nextTimeUse attDate hawbNo useLastDoc email lang ieType brokerName brokerBan processStatus addr note1 note2 note3"},
            {"trackings", "transactionId hawbNo trackingNo brokerBan brokerName addDate addTime"},
            {"payments", "transactionId brokerName orderDate orderNo paymentStatus paymentDate brokerBan memo total paymentDtl"},
            {"verified", "transactionId declDate declNo mawbNo hawbNo brokerBan brokerName tel name totCustomsAmt goodsDesc isReply brokerMsg goodsDescDtl replyResult"},
    };

    private static AppDatabase instance;

    /**
     * Synchronized so that two threads calling at once cannot each build a helper. The application
     * context keeps the static field from holding on to an activity.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private AppDatabase(Context context) {
        // Opens att.db at version 1; onCreate runs only when the file does not exist yet.
        super(context, "att.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String[] table : TABLES) {
            StringBuilder sql = new StringBuilder("CREATE TABLE " + table[0] + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (String column : table[1].split(" ")) {
                // Example: the trackings entry becomes CREATE TABLE trackings (_id INTEGER PRIMARY
                // KEY AUTOINCREMENT, transactionId TEXT UNIQUE, hawbNo TEXT, …, addTime TEXT).
                sql.append(", ").append(column).append("transactionId".equals(column) ? " TEXT UNIQUE" : " TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void insert(String table, ContentValues values) {
        // When the transactionId is already stored, CONFLICT_REPLACE deletes the old row and
        // inserts the new one under a fresh _id. Rows with a null transactionId never collide,
        // since SQLite lets a UNIQUE column hold many NULLs.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private Cursor query(String table, String orderBy) {
        // orderBy goes into ORDER BY as raw SQL, for example "attDate DESC"; null leaves the order
        // to SQLite. The caller owns the returned cursor and must close it.
        return getReadableDatabase().query(table, null, null, null, null, null, orderBy);
    }

    public void insertOrder(OrderRecord record) { insert("orders", record.toValues()); }
    public void insertTracking(TrackingRecord record) { insert("trackings", record.toValues()); }
    public void insertPayment(PaymentRecord record) { insert("payments", record.toValues()); }
    public void insertVerified(VerifiedRecord record) { insert("verified", record.toValues()); }

    public Cursor queryOrders(String orderBy) { return query("orders", orderBy); }
    public Cursor queryTrackings(String orderBy) { return query("trackings", orderBy); }
    public Cursor queryPayments(String orderBy) { return query("payments", orderBy); }
    public Cursor queryVerified(String orderBy) { return query("verified", orderBy); }

    /** The stored appointment of one transaction. */
    public Cursor getAppoint(String transactionId) {
        // The id is bound as a parameter rather than pasted into the SQL, and transactionId is
        // unique, so at most one row matches.
        return getReadableDatabase().query("orders", null, "transactionId = ?", new String[]{transactionId}, null, null, null);
    }

    public void clearVerified() {
        // Empties only the verified table; the other three keep their rows.
        getWritableDatabase().delete("verified", null, null);
    }
}
