/*
 * Opens and maintains an SQLCipher-encrypted store of certificates, temporary keys, registered
 * apps and web sites, users, user attributes and configuration. getWritableDatabase opens the file
 * with a password from DbPasswordProvider and reads its stored version. It then runs onCreate for
 * a new file or onUpgrade for an older one, inside a transaction. onUpgrade applies the numbered
 * schema steps in ascending order. Some steps call the static helpers, which read rows, derive
 * values through TwcaCrypto or CertDatabase.hashUserId, and write them back with reused compiled
 * statements. Only migrateUserAttrs needs the instance's nativeCrypto.
 */
package com.welnotix.twid.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.welnotix.TWCANamingMembers;
import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.crypto.NamingProvider;
import com.welnotix.twid.crypto.TwcaCrypto;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ixravio.HexUtils;
import ixravio.Logger2;
import ixravio.LoggerFactory;
import com.welnotix.twid.TwidException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;
import net.zetetic.database.sqlcipher.SQLiteStatement;

/**
 * TWID 憑證資料庫連結資料。
 */
public final class CertDbHelper extends SQLiteOpenHelper {

    /**
     * Shared by the static migration helpers and the instance methods, so the helpers can log
     * without an instance.
     */
    public static final Logger2 LOG = LoggerFactory.getLogger(CertDbHelper.class);

    // region properties

    public final Context context;
    /**
     * Read only by migrateUserAttrs, and only once at least one user id has been collected. A
     * helper built with null can still create the schema, or upgrade from version 9 or later, but
     * cannot upgrade from 8 or below while user ids exist.
     */
    public final NamingProvider nativeCrypto;
    public final ConfigStore config;

    // endregion

    /**
     * 資料庫版本。
     */
    private static final int DATABASE_VERSION = 18;

    /**
     * The file name and version given to the superclass match those used by the overridden
     * getWritableDatabase, which opens the file itself instead of going through the superclass.
     */
    public CertDbHelper(Context context, NamingProvider nativeCrypto, ConfigStore config) {
        super(context,
                "twidcert2.db",
                null, DATABASE_VERSION);
        this.context = context;
        this.nativeCrypto = nativeCrypto;
        this.config = config;
        LOG.logArg(Boolean.class.equals(null), "user kpp enabled: {}");
    }

    /**
     * 將表格內指定欄位的唯一值填入 Collection 中。
     * @param db 資料庫
     * @param tableName 表格
     * @param columnName 欄位
     * @param values 填入的結果 (原值→hash 值)
     */
    public static void collectColumnValues(final SQLiteDatabase db, String tableName, String columnName, final HashMap values) {
        // The first argument true makes the query DISTINCT, so each raw value arrives once per
        // table.
        Cursor cursor = db.query(true, tableName, new String[]{columnName}, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            final String value = cursor.getString(0);
            // NULL ids are skipped, so they are never hashed, never get a user_attrs row and are
            // never rewritten.
            if (value != null) {
                // The map is shared across tables, so an id already gathered from another table
                // keeps its first hash and is hashed only once; the same raw id in certs and users
                // gets one hash value.
                if (!values.containsKey(value)) {
                    values.put(value, CertDatabase.hashUserId(value));
                }
            }
        }
        cursor.close();
    }

    /**
     * 將指定表格的指定欄位之值替換成指定的值。
     * @param db 資料庫
     * @param tableName 表格
     * @param columnName 欄位
     * @param values 要替換的值 (原值→新值)
     */
    public static void rewriteColumnValues(final SQLiteDatabase db, String tableName, String columnName, final HashMap values) {
        // Table and column names are concatenated into the SQL, so callers must pass fixed
        // identifiers; only the values are bound. For tableName "certs" and columnName "userid"
        // the statement is UPDATE certs SET userid=? WHERE userid=?, with the new value bound
        // first and the old value second.
        final SQLiteStatement st = db.compileStatement(
                "UPDATE " + tableName + " SET " + columnName + "=? WHERE " + columnName +"=?");
        try {
        // Each entry rewrites every row that still holds its old value, so one statement execution
        // may change many rows.
        for(Map.Entry value : (Set<Map.Entry>)values.entrySet()) {
            // The single compiled statement is reused for every entry, so the previous entry's
            // bindings are cleared before the next pair is bound.
            st.clearBindings();
            st.bindString(1, (String) value.getValue());
            st.bindString(2, (String) value.getKey());
            st.execute();
        }
        } finally {
            // Closing in finally releases the compiled statement even when an execute throws
            // midway.
            st.close();
        }
    }

    /**
     * Collecting ids from all four tables into one map gives each raw id one hash everywhere. Each
     * original is then stored encrypted in user_attrs under its hash, and only after that are the
     * four columns rewritten from the same map. Needs user_attrs (step 2) and com_users (step 3)
     * to exist, and runs inside onUpgrade's transaction.
     */
    public final void migrateUserAttrs(final SQLiteDatabase db) {
        // 收集 certs、users、com_users 及 temp_keys 中的使用者識別碼，使之值改為新的 hash 碼
        final HashMap uids = new HashMap();
        collectColumnValues(db, "certs", "userid", uids);
        collectColumnValues(db, "users", "_id", uids);
        collectColumnValues(db, "com_users", "uid", uids);
        collectColumnValues(db, "temp_keys", "csrcn", uids);

        // 將原始的 uid 加密後存入 user_attrs
        SQLiteStatement st = db.compileStatement(
                "INSERT INTO user_attrs VALUES(?,?,?,0)");
        try {
        for(Map.Entry value : (Set<Map.Entry>)uids.entrySet()) {
            st.clearBindings();
            st.bindString(1, (String)value.getValue());
            st.bindString(2, "uid");
            final String originalUid = (String)value.getKey();
            // The check sits inside the loop, so an empty map never requires the crypto provider.
            if (nativeCrypto == null) {
                throw new AssertionError("native crypto lib is required for user attr access");
            }
            final String encrypted;
            try {
                // The original id is encrypted as UTF-8 bytes, and the result is Base64-encoded
                // with NO_WRAP so it is one line that fits a TEXT column.
                final byte[] plain = HexUtils.toUtf8Bytes(originalUid);
                final TWCANamingMembers lib = nativeCrypto.namingMembers;
                if (lib == null) {
                    throw new IllegalStateException("lib \u672a\u521d\u59cb\u5316");
                }
                encrypted = Base64.encodeToString(lib.doC1(plain), Base64.NO_WRAP);
            } catch (Exception e) {
                // Any failure, including a missing lib, becomes an AssertionError. Being an Error
                // and not an Exception, it passes through onUpgrade's catch (Exception); that
                // transaction then ends without being marked successful, so the upgrade rolls
                // back.
                throw new AssertionError(e);
            }
            st.bindString(3, encrypted);
            st.execute();
        }
        } finally {
            st.close();
        }

        // 將使用者識別碼替換為新的 hash 值
        rewriteColumnValues(db, "certs", "userid", uids);
        rewriteColumnValues(db, "users", "_id", uids);
        rewriteColumnValues(db, "com_users", "uid", uids);
        rewriteColumnValues(db, "temp_keys", "csrcn", uids);
    }

    /**
     * Moves every certificate row in state 6 to state 8; used by step 3 of onUpgrade.
     */
    public static void updateStateSixToEight(final SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("state", 8);
        db.update("certs", values, "state=6", null);
    }

    /**
     * key is declared NOT NULL, so it is blanked with an empty string rather than set to NULL.
     * Step 9 runs after step 3, so certs moved from state 6 to 8 there are cleared here too.
     */
    public static void clearCertKeys(final SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("key", "");
        // clear keys of certs in state 8
        db.update("certs", values, "state=8", null);
    }

    public static void updateCertClass(final SQLiteDatabase db) {
        Cursor cursor = db.query("certs",
                new String[]{"_id", "cert"}, null, null, null, null, null);
        // Results are gathered first and written only after the cursor is closed, so certs is not
        // updated while it is being read. A cert that fails to parse is only logged; its certclass
        // stays NULL, as does that of a cert whose policies name no version.
        HashMap certMap = new HashMap();
        while (cursor.moveToNext()) {
            // The column index is looked up on every row; the cursor holds only _id and cert.
            byte[] certBytes = cursor.getBlob(cursor.getColumnIndex("cert"));
            try {
                String certClass = TwcaCrypto.getPolicyVersion(
                        TwcaCrypto.parseCertificate(certBytes));
                if (certClass != null) {
                    // Ids are stored as boxed Long keys; the write loop below unboxes them with a
                    // (long) cast.
                    certMap.put(cursor.getLong(cursor.getColumnIndex("_id")), certClass);
                }
                LOG.logDetail(certClass, "cert class: {}");
            } catch (TwidException e) {
                LOG.error("get cert class error", e);
            }
        }
        cursor.close();

        // The second phase writes only the ids gathered above, binding the class as text and the
        // id as a long.
        final SQLiteStatement st = db.compileStatement("UPDATE certs SET certclass=? WHERE _id=?");
        try {
        for (Map.Entry item : (Set<Map.Entry>)certMap.entrySet()) {
            st.clearBindings();
            st.bindString(1, (String)item.getValue());
            st.bindLong(2, (long)item.getKey());
            st.execute();
        }
        } finally {
            st.close();
        }
    }

    /**
     * Uses the same two-phase pattern as updateCertClass: read every cert, parse outside the
     * write, then update by _id. A null usage is turned into an exception, so it is logged and
     * skipped like a parse error. The catch takes any Exception, so such a row keeps certkeyusage
     * unset.
     */
    public static void updateCertKeyUsage(final SQLiteDatabase db) {
        Cursor cursor = db.query("certs",
                new String[]{"_id", "cert"}, null, null, null, null, null);
        HashMap certMap = new HashMap();
        while (cursor.moveToNext()) {
            byte[] certBytes = cursor.getBlob(cursor.getColumnIndex("cert"));
            try {
                Long usage = TwcaCrypto.getKeyUsage2(certBytes);
                if (usage == null) {
                    throw new Exception("parse cert keyusage fail.");
                }
                certMap.put(cursor.getLong(cursor.getColumnIndex("_id")), usage);
                LOG.logDetail(usage, "cert keyusage: {}");
            } catch (Exception e) {
                LOG.error("get cert keyusage error", e);
            }
        }
        cursor.close();

        final SQLiteStatement st = db.compileStatement(
                "UPDATE certs SET certkeyusage=? WHERE _id=?");
        try {
        for (Map.Entry item : (Set<Map.Entry>)certMap.entrySet()) {
            st.clearBindings();
            // The stored value is a boxed Long, unboxed here for bindLong.
            st.bindLong(1, (long)item.getValue());
            st.bindLong(2, (long)item.getKey());
            st.execute();
        }
        } finally {
            st.close();
        }
    }

    /**
     * Builds the whole current schema directly, so a new file never passes through the onUpgrade
     * steps. Any schema change must therefore be made both here and as a new onUpgrade step, with
     * DATABASE_VERSION raised.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        LOG.logFormat("onCreate db {}, ver {}", "twidcert3.db", DATABASE_VERSION);
        // One transaction makes all tables and views appear together or not at all.
        db.beginTransaction();
        try {
            // 憑證與公私鑰資料庫，初始建立時，產生各項資料表與檢視
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE certs (_id INTEGER PRIMARY KEY AUTOINCREMENT,userid TEXT,state INTEGER NOT NULL,cn TEXT NOT NULL,sn TEXT NOT NULL,issdn TEXT NOT NULL,subdn TEXT NOT NULL,type INTEGER NOT NULL,appwebsn INTEGER,registered INTEGER NOT NULL,combinedn TEXT,certlevel INTEGER,authlevel INTEGER,businesscode INTEGER,comno TEXT,raname TEXT,ntb INTEGER NOT NULL,nta INTEGER NOT NULL,chn TEXT,preauth TEXT,certname TEXT,pwdcached INTEGER NOT NULL,pwdset INTEGER NOT NULL,pwd BLOB,key TEXT NOT NULL,cert BLOB,errtry INTEGER NOT NULL,errlimit INTEGER,iserasekey INTEGER NOT NULL,errtime INTEGER,isdevicebinding INTEGER NOT NULL,patternpwd BLOB,certclass TEXT,certkeyusage INTEGER NOT NULL,keystore INTEGER NOT NULL,keylabel TEXT,bioitem BLOB)");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE apps (sn INTEGER,appname TEXT NOT NULL,appid TEXT NOT NULL,appcom TEXT NOT NULL,appcomno TEXT NOT NULL,desc TEXT,state INTEGER NOT NULL,kind INTEGER NOT NULL,certlevel TEXT NOT NULL,authlevel TEXT NOT NULL,businesscode TEXT NOT NULL,twidrule TEXT NOT NULL,outerrule TEXT NOT NULL,urlscheme TEXT NOT NULL,authiv TEXT,PRIMARY KEY(sn) ON CONFLICT REPLACE)");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE users (_id TEXT,PRIMARY KEY(_id) ON CONFLICT REPLACE)");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE user_attrs (userid TEXT,name TEXT NOT NULL,value TEXT,authed INTEGER NOT NULL,PRIMARY KEY(userid,name) ON CONFLICT REPLACE)");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE webs (sn INTEGER,url TEXT NOT NULL,desc TEXT NOT NULL,com TEXT NOT NULL,comno TEXT NOT NULL,state INTEGER NOT NULL,kind INTEGER NOT NULL,certlevel TEXT NOT NULL,authlevel TEXT NOT NULL,businesscode TEXT NOT NULL,twidrule TEXT NOT NULL,outerrule TEXT NOT NULL,icon BLOB,iswebview INTEGER DEFAULT 1 NOT NULL,allowwebsn TEXT NOT NULL,authiv TEXT,autoapplycert INTEGER DEFAULT 0,isloading INTEGER DEFAULT 1,isdevicebound INTEGER DEFAULT 0,isneedpwd INTEGER DEFAULT 0,isshowpartnerlist INTEGER DEFAULT 1,PRIMARY KEY(sn) ON CONFLICT REPLACE)");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE user_webs (userid TEXT NOT NULL,websn INTEGER NOT NULL,priority INTEGER NOT NULL)");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE com_users (comno TEXT NOT NULL,uid TEXT NOT NULL,deviceId TEXT NOT NULL,PRIMARY KEY(comno,uid) ON CONFLICT REPLACE)");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE conf (key TEXT NOT NULL,value TEXT NOT NULL,PRIMARY KEY(key) ON CONFLICT REPLACE)");
            // Both views join certs to the union of webs and apps on appwebsn = sn. LEFT JOIN
            // keeps certs with no match, whose company columns are then NULL, and a web and an app
            // sharing one sn would produce two rows for that cert. patternpwd NOTNULL exposes a
            // 0/1 flag instead of the blob.
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE VIEW certs_with_app AS SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn,c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.certkeyusage,c.comno AS comno,b.com AS app_com,b.comno AS app_comno FROM certs AS c LEFT JOIN (SELECT w.sn,w.com,w.comno FROM webs AS w UNION ALL SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b ON c.appwebsn=b.sn");
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE VIEW certs_with_rule AS SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.type,c.combinedn,c.certlevel,c.authlevel,c.businesscode,c.comno,c.ntb,c.nta,b.com AS rule_com,b.comno AS rule_comno FROM certs AS c LEFT JOIN (SELECT w.sn,w.com,w.comno FROM webs AS w UNION ALL SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b ON c.appwebsn=b.sn");
            // The four-column primary key with REPLACE means re-saving the same serial, ubn, csrcn
            // and key hash overwrites the earlier row.
            SQLiteDatabase.class.getMethod("execSQL", String.class)
                    .invoke(db, "CREATE TABLE temp_keys (tempkeysn INTEGER,ubn TEXT,csrcn TEXT,keyhash TEXT NOT NULL,pwdcached INTEGER NOT NULL,pwdset INTEGER NOT NULL,pwd BLOB,key TEXT NOT NULL,csr TEXT,errlimit INTEGER,iserasekey INTEGER NOT NULL,isdevicebinding INTEGER NOT NULL,certname TEXT,keystore INTEGER NOT NULL,keylabel TEXT,PRIMARY KEY(tempkeysn,ubn,csrcn,keyhash) ON CONFLICT REPLACE)");
            // Must stay the last statement in the try; any earlier throw skips it and
            // endTransaction rolls back every table created so far.
            db.setTransactionSuccessful();
            LOG.debug("onCreate db done.");
        } catch (Exception e) {
            // The error is logged and not rethrown, so the caller sees a normal return.
            LOG.error("create db schema fail.", e);
            // 新增資料表失敗，忽略這個錯誤
        } finally {
            db.endTransaction();
        }
    } // end onCreate()

    /**
     * Each step k is guarded by oldVersion <= k-1 && newVersion >= k, so from stored version N
     * every step from N+1 to newVersion runs once in ascending order. For example old 11 and new
     * 18 runs steps 12 through 18. When oldVersion is above newVersion no step matches and the
     * empty transaction commits.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Equal versions return before logging or opening a transaction.
        if (oldVersion == newVersion) return;
        LOG.logFormat("onUpgrade db old ver {}, new ver {}", oldVersion, newVersion);

        db.beginTransaction();
        try {
            /**
             * 第 2 版重建 user_attrs 資料表。
             */
            if (oldVersion <= 1 && newVersion >= 2) {
                // Dropping the table discards any user_attrs rows saved under version 1 before the
                // table is recreated with the current layout.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "DROP TABLE user_attrs");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "CREATE TABLE user_attrs (userid TEXT,name TEXT NOT NULL,value TEXT,authed INTEGER NOT NULL,PRIMARY KEY(userid,name) ON CONFLICT REPLACE)");
            }

            /**
             * 第 3 版新增 com_users 資料表，並將 state 為 6 的憑證改為 8。
             */
            if (oldVersion <= 2 && newVersion >= 3) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "CREATE TABLE com_users (comno TEXT NOT NULL,uid TEXT NOT NULL,deviceId TEXT NOT NULL,PRIMARY KEY(comno,uid) ON CONFLICT REPLACE)");
                // Only rows already in state 6 are changed; certs reaching state 6 later are not
                // touched by this step.
                updateStateSixToEight(db);
            }

            /**
             * 第 4 版起為 user_webs 資料表增加一個優先順序欄位。
             */
            if (oldVersion <= 3 && newVersion >= 4) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE user_webs ADD priority INTEGER DEFAULT 0 NOT NULL");
                // Existing rows get their ROWID as priority, so the order they were inserted in
                // becomes their initial ordering; a row with ROWID 3 gets priority 3.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "UPDATE user_webs SET priority= ROWID");
            }

            /**
             * 第 5 版起為 temp_keys 資料表增加一個欄位，保存 CSR。
             */
            if (oldVersion <= 4 && newVersion >= 5) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE temp_keys ADD csr TEXT");
            }

            /**
             * 第 6 版為 webs 資料表增加一個 iswebview 欄位。
             */
            if (oldVersion <= 5 && newVersion >= 6) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD iswebview INTEGER DEFAULT 1 NOT NULL");
            }

            /**
             * 第 7 版將 certs 資料表中 type 為 1 且 userid 為空值者，以 cn 的前 10 個字元填入 userid。
             */
            if (oldVersion <= 6 && newVersion >= 7) {
                // SUBSTR is 1-based, so a cn of ABCDEFGHIJKL gives the userid ABCDEFGHIJ. Only
                // type 1 rows with a NULL userid are filled.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "UPDATE certs SET userid= SUBSTR(cn,1,10) WHERE type=1 AND userid IS NULL");
            }

            /**
             * 第 8 版為 certs, temp_keys 兩個資料表增加錯誤次數限制、刪除金鑰與裝置綁定等欄位。
             */
            if (oldVersion <= 7 && newVersion >= 8) {
                // SQLite requires a non-null DEFAULT when adding a NOT NULL column, which is why
                // each NOT NULL column here carries DEFAULT 0.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD errtry INTEGER DEFAULT 0 NOT NULL");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD errlimit INTEGER");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD iserasekey INTEGER DEFAULT 0 NOT NULL");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD errtime INTEGER");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD isdevicebinding INTEGER DEFAULT 0 NOT NULL");

                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE temp_keys ADD errlimit INTEGER");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE temp_keys ADD iserasekey INTEGER DEFAULT 0 NOT NULL");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE temp_keys ADD isdevicebinding INTEGER DEFAULT 0 NOT NULL");
            }

            /**
             * 第 9 版將使用者識別碼改為 hash 值，原始識別碼加密後存入 user_attrs，
             * 並清除 state 為 8 的憑證之 key 值。
             */
            if (oldVersion <= 8 && newVersion >= 9) {
                // Must come after step 7, so that userids filled from cn there are hashed and
                // recorded too.
                migrateUserAttrs(db);

                // Runs after step 3, so certs moved from state 6 to 8 also lose their key.
                clearCertKeys(db);
            }

            /**
             * 第 10 版起記錄 temp_keys 暫存憑證之名稱。
             */
            if (oldVersion <= 9 && newVersion >= 10) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE temp_keys ADD certname TEXT");
            }

            /**
             * 第 11 版
             */
            if (oldVersion <= 10 && newVersion >= 11) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD patternpwd BLOB");
            }

            /**
             * 第 12 版
             */
            if (oldVersion <= 11 && newVersion >= 12) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD certclass TEXT");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD allowwebsn TEXT DEFAULT '*' NOT NULL");

                // Runs after certclass is added and before the view is rebuilt, so every parsable
                // cert has its class stored.
                updateCertClass(db);

                // The view names its columns explicitly, so it is dropped and recreated to expose
                // the new certclass column; IF EXISTS tolerates a database without it.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "DROP VIEW IF EXISTS certs_with_app");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "CREATE VIEW certs_with_app AS SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn,c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.comno AS comno,b.com AS app_com,b.comno AS app_comno FROM certs AS c LEFT JOIN (SELECT w.sn,w.com,w.comno FROM webs AS w UNION ALL SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b ON c.appwebsn=b.sn");
            }

            /**
             * 第 13 版
             */
            if (oldVersion <= 12 && newVersion >= 13) {
                LOG.debug("update db schema to version 13");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD certkeyusage TEXT");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE apps ADD authiv TEXT");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD authiv TEXT");

                // Fills the column just added, reading each stored certificate.
                updateCertKeyUsage(db);

                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "DROP VIEW IF EXISTS certs_with_app");
                // Recreated again so the view also exposes certkeyusage.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "CREATE VIEW certs_with_app AS SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn,c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.certkeyusage,c.comno AS comno,b.com AS app_com,b.comno AS app_comno FROM certs AS c LEFT JOIN (SELECT w.sn,w.com,w.comno FROM webs AS w UNION ALL SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b ON c.appwebsn=b.sn");
            }

            /**
             * 第 14 版
             */
            if (oldVersion <= 13 && newVersion >= 14) {
                LOG.debug("update db schema to version 14");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "CREATE TABLE conf (key TEXT NOT NULL,value TEXT NOT NULL,PRIMARY KEY(key) ON CONFLICT REPLACE)");
            }

            /**
             * 第 15 版
             */
            if (oldVersion <= 14 && newVersion >= 15) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD autoapplycert INTEGER DEFAULT 0");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD isloading INTEGER DEFAULT 1");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD isdevicebound INTEGER DEFAULT 0");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD isneedpwd INTEGER DEFAULT 0");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE webs ADD isshowpartnerlist INTEGER DEFAULT 1");
            }

            /**
             * 第 16 版
             */
            if (oldVersion <= 15 && newVersion >= 16) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "DROP VIEW IF EXISTS certs_with_app");
                // Rebuilds certs_with_app with the same text as onCreate, so upgraded and newly
                // created databases end up with the same view.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "CREATE VIEW certs_with_app AS SELECT c._id,c.userid,c.state,c.cn,c.sn,c.issdn,c.subdn,c.type,c.ntb,c.nta,c.chn,c.preauth,c.certname,c.pwdcached,c.pwdset,c.isdevicebinding,c.patternpwd NOTNULL AS app_pattern_enabled,c.certclass,c.certkeyusage,c.comno AS comno,b.com AS app_com,b.comno AS app_comno FROM certs AS c LEFT JOIN (SELECT w.sn,w.com,w.comno FROM webs AS w UNION ALL SELECT a.sn,a.appcom,a.appcomno FROM apps AS a) AS b ON c.appwebsn=b.sn");
            }

            /**
             * 第 17 版
             */
            if (oldVersion <= 16 && newVersion >= 17) {
                // keystore and keylabel are added to both certs and temp_keys, so both tables
                // share the same key-location columns.
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD keystore INTEGER DEFAULT 0");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD keylabel TEXT");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE temp_keys ADD keystore INTEGER DEFAULT 0");
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE temp_keys ADD keylabel TEXT");
            }

            /**
             * 第 18 版
             */
            if (oldVersion <= 17 && newVersion >= 18) {
                SQLiteDatabase.class.getMethod("execSQL", String.class)
                        .invoke(db, "ALTER TABLE certs ADD bioitem BLOB");
            }

            // All steps commit together, so a database is never left part way between versions.
            db.setTransactionSuccessful();
            LOG.debug("onUpgrade db done.");
        } catch (Exception e) {
            // Reflective execSQL failures arrive as InvocationTargetException carrying the SQL
            // error as cause, and are wrapped once more in the RuntimeException thrown below.
            LOG.error("upgrade db schema fail.", e);
            // 更新資料表失敗，開啟資料庫即失敗，舊版本留待下次開啟時再更新
            throw new RuntimeException("upgrade db schema fail.", e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Create & return a writable database.
     * Creates or upgrades the schema when the stored version differs.
     * @return Writable {@link SQLiteDatabase} instance.
     */
    @Override
    public final synchronized SQLiteDatabase getWritableDatabase() {
        // Synchronized, so two callers cannot both see an old version and migrate at once. Each
        // call opens a new connection and does not keep it, so the caller owns the returned
        // database.
        LOG.logMessage("getWritableDatabase called");
        // Resolves the file in the app's databases directory, the same file name the constructor
        // passes to the superclass.
        File dbPath = this.context.getDatabasePath("twidcert2.db");
        // The password comes from DbPasswordProvider on every open; the CipherMigrationHook is
        // handed to SQLCipher, which calls it while setting up the connection's key.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                dbPath,
                DbPasswordProvider.getPassword(),
                null, null,
                new CipherMigrationHook());
        if (db != null) {
            // Reads SQLite's user_version, which is 0 for a newly created file; that 0 is what
            // selects onCreate.
            final int version = db.getVersion();
            if (version != DATABASE_VERSION) {
                try {
                    // This outer transaction encloses the nested ones opened by onCreate and
                    // onUpgrade, so the version write and the schema changes commit or roll back
                    // together.
                    db.beginTransaction();
                    if (version == 0) {
                        onCreate(db);
                    } else {
                        onUpgrade(db, version, DATABASE_VERSION);
                    }
                    // Reached only if nothing escaped. Exceptions inside onCreate are caught there,
                    // and the rollback then comes from the unsuccessful nested transaction; those
                    // inside onUpgrade are rethrown, so the open fails.
                    db.setVersion(DATABASE_VERSION);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        }
        // Returned even when no schema work was needed, with its version already at
        // DATABASE_VERSION unless the migration above threw.
        return db;
    }
}
