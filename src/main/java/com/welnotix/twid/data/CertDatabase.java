/*
 * Stores and reads certificates, temporary keys, web entries, per-company device ids and user
 * attributes in an SQLCipher database that CertDbHelper opens. The certs, temp_keys and com_users
 * rows hold a hex SHA-256 hash of the user id, not the id itself. insertUserAttr stores an
 * encrypted copy of each id in user_attrs under that hash, and getUserAttrUserId turns a hash back
 * into the plain id, with userAttrCache between them and the table. Certificate and temp-key
 * passwords are AES-encrypted with a key chosen from DeviceKeyProvider. Writes that touch several
 * tables run in one transaction, and callers such as importCert nest these transactions.
 */
package com.welnotix.twid.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.Gravity;

import com.welnotix.TWCANamingMembers;
import com.welnotix.mid.core.EnumCodes;
import com.welnotix.twid.crypto.DeviceKeyProvider;
import com.welnotix.twid.crypto.NamingProvider;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.entity.CertInfoBasic;
import com.welnotix.twid.data.entity.MyWebCert;
import com.welnotix.twid.data.entity.TempKey;
import com.welnotix.twid.data.entity.WebEntry;
import com.welnotix.twid.data.entity.WebInfo;
import com.welnotix.twid.data.type.CertState;
import com.welnotix.twid.data.type.IntRange;
import com.welnotix.twid.util.EventBusHolder;
import com.welnotix.twid.util.UserKppLoadedEvent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.Logger2;
import ixravio.LoggerFactory;
import com.welnotix.twid.TwidException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Complex database access, business logic around
 * <ul>
 * <li>certs</li>
 * <li>temp_keys</li>
 * <li>webs</li>
 * <li>apps</li>
 * <li>user_attrs</li>
 * <li>com_users</li>
 * </ul>
 */
public final class CertDatabase
{
    public static final Logger2 log = LoggerFactory.getLogger(CertDatabase.class);

    /**
     * Supplies the per-binding device keys, the raw key and its Base64 form, and re-encrypts
     * decrypted passwords into the form handed back on loaded entities.
     */
    public final DeviceKeyProvider keyCipher;
    /**
     * Only its namingMembers object is used: doC1 encrypts user ids for user_attrs and doC2
     * decrypts them. While it is null, both directions fail with DataException.
     */
    public final NamingProvider cryptoLib;
    public final CertDbHelper dbHelper;

    /**
     * Not final because onEventMainThread replaces it with a freshly opened writable database.
     */
    public SQLiteDatabase database;

    /**
     * Maps a hashed user id to the plain user id. It is filled by insertUserAttr when called
     * outside a transaction and by getUserAttrUserId, and nothing in this class removes entries.
     */
    public final HashMap<String, String> userAttrCache = new HashMap<String, String>();

    /**
     * Opens the writable database at once, so the helper must be able to open it when this object
     * is built.
     */
    public CertDatabase(CertDbHelper dbHelper, DeviceKeyProvider deviceKeyProvider, NamingProvider cryptoLib)
    {
        this.keyCipher = deviceKeyProvider;
        this.cryptoLib = cryptoLib;
        this.dbHelper = dbHelper;
        this.database = dbHelper.getWritableDatabase();
    }

    /**
     * Null gives null, so callers can pass an optional user id straight into a column. Otherwise
     * it returns the hex form of the 32-byte SHA-256 digest of the string. Any failure becomes an
     * AssertionError, not a checked exception.
     */
    public static String hashUserId(String userId)
    {
        if (userId == null)
        {
            return null;
        }

        try
        {
            byte[] hash = CryptoUtils.sha256OfString(userId);
            return HexUtils.bytesToHex(hash);
        }
        catch (Exception e)
        {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds a temp_keys row by serial, company number (ubn) and hashed user id, and also by
     * keyHash when that is not null. Only the first matching row is read. It returns null when
     * nothing matches, which differs from getCert, which throws. The getKey flag decides whether
     * the password and the key column are decrypted and loaded.
     */
    public final TempKey getTempKey(
        long sn, String comNo, String userId, String keyHash, boolean getKey) throws DataException
    {
        log.logArgs("getTempKey, sn: {}, comNo: {}, userId: {}, keyHash: {}", sn, comNo, userId, keyHash);

        // The serial is a long, so it is concatenated into the SQL directly. The string values are
        // bound through args.
        String where = "tempkeysn=" + sn + " and ubn=? and csrcn=?";
        String[] args = null;

        if (keyHash != null)
        {
            where += " and keyhash=?";
            args = new String[] { comNo, hashUserId(userId), keyHash };
        }
        else
        {
            args = new String[] { comNo, hashUserId(userId) };
        }

        Cursor cursor = database.query("temp_keys", null, where, args, null, null, null);

        TempKey tk;
        if (!cursor.moveToFirst())
        {
            cursor.close();
            return null;
        }

        try
        {
        tk = new TempKey();
        tk.sn = cursor.getLong(cursor.getColumnIndex("tempkeysn"));
        tk.ubn = cursor.getString(cursor.getColumnIndex("ubn"));
        // csrcn holds the hashed user id. getUserAttrUserId maps it back and throws DataException
        // when user_attrs has no row for that hash.
        tk.userId = getUserAttrUserId(cursor.getString(cursor.getColumnIndex("csrcn")));
        tk.keyHash = cursor.getString(cursor.getColumnIndex("keyhash"));
        // A NULL errlimit leaves keyIndex at its default, matching insertTempKey, which may store
        // whatever keyIndex holds.
        if (!cursor.isNull(cursor.getColumnIndex("errlimit")))
        {
            tk.keyIndex = cursor.getInt(cursor.getColumnIndex("errlimit"));
        }
        // The mapping iserasekey to usable, isdevicebinding to useCount and pwdcached to
        // keyVersion must stay the same as the one insertTempKey writes.
        tk.usable = cursor.getInt(cursor.getColumnIndex("iserasekey")) > 0;
        tk.useCount = cursor.getInt(cursor.getColumnIndex("isdevicebinding"));
        tk.keyVersion = cursor.getInt(cursor.getColumnIndex("pwdcached"));
        tk.pwdSet = cursor.getInt(cursor.getColumnIndex("pwdset")) > 0;

        if (getKey)
        {
            // A pwd blob is written only when pwdSet is true and EnumCodes.fromValue(keyVersion)
            // is 2, so decryption is tried only then. If pwdSet is true but the code is not 2,
            // neither branch runs and keyName and keyOwner stay unset.
            if (tk.pwdSet && EnumCodes.fromValue(tk.keyVersion) == 2)
            {
                try
                {
                    // The key must be picked the same way insertTempKey picked it: a device key
                    // indexed by useCount when hasRemaining is true, the raw key otherwise. A
                    // different choice makes the AES decryption fail.
                    byte[] deviceKey =
                        tk.hasRemaining() ? keyCipher.getDeviceKey(tk.useCount)
                            : keyCipher.rawKey;
                    String pwd =
                        CryptoUtils.aesDecrypt(deviceKey, cursor.getBlob(cursor.getColumnIndex("pwd")));
                    tk.keyName = pwd;
                    tk.keyOwner = tk.hasRemaining()
                        ? keyCipher.encryptWithDeviceKey(pwd, tk.useCount)
                        : keyCipher.encryptWithRawKey(pwd);
                }
                catch (TwidException e)
                {
                    throw new DataException("decrypt temp key pwd error: ", e);
                }
            }
            else if (!tk.pwdSet)
            {
                // With no stored password, the caller still gets a keyOwner value: the device-key
                // encryption of null, or the Base64 raw key.
                tk.keyOwner =
                    tk.hasRemaining() ? keyCipher.encryptWithDeviceKey(null, tk.useCount)
                        : keyCipher.rawKeyBase64;
            }

            tk.keyValue = cursor.getString(cursor.getColumnIndex("key"));
        }

        tk.keyPath = cursor.getString(cursor.getColumnIndex("csr"));
        tk.note = cursor.getString(cursor.getColumnIndex("certname"));
        tk.keyStore = cursor.getInt(cursor.getColumnIndex("keystore"));
        tk.keyLabel = cursor.getString(cursor.getColumnIndex("keylabel"));
        }
        finally
        {
            // Closes the cursor on both the normal and the exception path. The empty-result path
            // closed it before returning.
            cursor.close();
        }

        log.logArg(tk, "gotTempKey: {}");

        return tk;
    }

    /**
     * Records the encrypted user id under its hash so the hash stored elsewhere can be mapped
     * back. A null id is rejected with DataException. A cache hit returns without touching the
     * database.
     */
    public final void insertUserAttr(String userId) throws DataException
    {
        log.logArg(userId, "setUserAttrUserId, userId: {}");

        if (userId == null)
        {
            throw new DataException("cannot insert null user attr");
        }

        String useridHash = hashUserId(userId);

        // The cache is keyed by the hash. Once a user has been cached in this instance, later
        // calls skip the database.
        if (userAttrCache.containsKey(useridHash))
        {
            return;
        }

        ContentValues cv = new ContentValues();
        // The row key is the pair (userid hash, name "uid"), the same pair getUserAttrUserId looks
        // up.
        cv.put("userid", useridHash);
        cv.put("name", "uid");
        String ivValue = null;
        try
        {
            // Any exception here, including the IllegalStateException for a missing namingMembers,
            // surfaces as DataException. The stored value is Base64 without line wraps of the doC1
            // output over the UTF-8 bytes.
            byte[] plain = HexUtils.toUtf8Bytes(userId);
            TWCANamingMembers namingMembers = cryptoLib.namingMembers;
            if (namingMembers == null)
            {
                throw new IllegalStateException("lib \u672a\u521d\u59cb\u5316");
            }
            ivValue = Base64.encodeToString(namingMembers.doC1(plain), Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            throw new DataException("encrypt user attribute error", e);
        }
        cv.put("value", ivValue);
        cv.put("authed", 0);

        // replace returns -1 on failure. A row that conflicts on a unique constraint is replaced
        // rather than duplicated.
        if (database.replace("user_attrs", null, cv) < 0)
        {
            throw new DataException("insert user attr error");
        }

        // The cache is filled only after the replace succeeded, and only outside a transaction,
        // which could still roll the row back.
        if (!database.inTransaction())
        {
            userAttrCache.put(useridHash, userId);
        }
    }

    /**
     * Reopens the writable database when a UserKppLoadedEvent is delivered. It then unregisters
     * itself from the bus, so later events of this kind no longer reach this instance.
     */
    public void onEventMainThread(UserKppLoadedEvent event)
    {
        log.logMessage("onUserKppLoaded: open database");
        database = dbHelper.getWritableDatabase();

        EventBusHolder.bus.unregister(this);
    }

    /**
     * Writes a temp_keys row with the same column mapping getTempKey reads, encrypting the
     * password when one applies.
     */
    public final void insertTempKey(TempKey tk) throws DataException
    {
        log.logArgDetail(tk, "insert temp key: {}");

        ContentValues cv = new ContentValues();
        cv.put("tempkeysn", tk.sn);
        cv.put("ubn", tk.ubn);
        cv.put("csrcn", hashUserId(tk.userId));
        cv.put("keyhash", tk.keyHash);
        cv.put("errlimit", tk.keyIndex);
        cv.put("iserasekey", tk.usable ? 1 : 0);
        cv.put("isdevicebinding", tk.useCount);
        cv.put("pwdcached", tk.keyVersion);

        // Changes the caller's object: with no keyName under key-version code 2, pwdSet is forced
        // to false. This keeps getTempKey from later trying to decrypt a pwd blob that was never
        // written.
        if (((tk.keyName == null) && (EnumCodes.fromValue(tk.keyVersion) == 2)))
        {
            tk.pwdSet = false;
        }
        cv.put("pwdset", tk.pwdSet ? 1 : 0);
        if (tk.pwdSet && EnumCodes.fromValue(tk.keyVersion) == 2)
        {
            try
            {
                // The key choice by hasRemaining and useCount is the same one getTempKey uses to
                // decrypt.
                byte[] deviceKey = tk.hasRemaining() ? keyCipher.getDeviceKey(tk.useCount)
                    : keyCipher.rawKey;
                byte[] encryptedPwd;
                try
                {
                    // UTF-8 is always supported by the platform, so the AssertionError below is
                    // not reached in practice.
                    encryptedPwd = CryptoUtils.aesEncrypt(deviceKey, tk.keyName.getBytes("UTF-8"));
                }
                catch (UnsupportedEncodingException uee)
                {
                    throw new AssertionError(uee);
                }
                cv.put("pwd", encryptedPwd);
            }
            catch (TwidException e)
            {
                throw new DataException("encrypt temp key pwd error: ", e);
            }
        }

        cv.put("key", tk.keyValue);
        cv.put("csr", tk.keyPath);
        cv.put("certname", tk.note);
        cv.put("keystore", tk.keyStore);
        cv.put("keylabel", tk.keyLabel);

        // The user attribute and the temp key commit together. A failed replace throws before
        // setTransactionSuccessful, so endTransaction rolls back the user_attrs row too. Inside
        // this transaction insertUserAttr does not fill its cache.
        try
        {
            database.beginTransaction();

            if (tk.userId != null)
            {
                insertUserAttr(tk.userId);
            }

            if (database.replace("temp_keys", null, cv) < 0)
            {
                throw new DataException("insert temp key error");
            }

            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
        }
    }

    /**
     * Rewrites every column from toCertValues for the row with cert.id and returns whether a row
     * was changed. A negative id is rejected up front.
     */
    public final boolean updateCert(CertEntity cert) throws DataException
    {
        log.logArgDetail(cert, "update cert: {}");

        if (cert.id < 0)
        {
            throw new DataException("not existing cert");
        }

        // Built before the transaction, so an encryption failure throws DataException without
        // opening one. The call can also set cert.pwdSet to false.
        ContentValues certCv = toCertValues(cert);
        String where = "_id=" + cert.id;

        try
        {
            database.beginTransaction();

            if (cert.userId != null)
            {
                insertUserAttr(cert.userId);
            }

            // No matching row, or any exception (logged, including a DataException from
            // insertUserAttr), returns false. In both cases no success is marked, so the user
            // attribute insert is rolled back as well.
            boolean updateSuccess = database.update("certs", certCv, where, null) > 0;

            if (updateSuccess)
            {
                database.setTransactionSuccessful();
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            log.error("update cert error: ", e);
            return false;
        }
        finally
        {
            database.endTransaction();
        }
    }

    /**
     * Generates a new device id, stores it for the company and hashed user, and returns it.
     */
    public final String resetComUserDeviceId(String comNo, String userId) throws DataException
    {
        log.logPair("resetComUserDeviceId, comNo: {}, uid: {}", comNo, userId);

        // A random UUID in upper case with its dashes removed gives 32 hex characters, for example
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123E4567E89B12D3A456426614174000".
        String deviceId = UUID.randomUUID().toString().toUpperCase().replaceAll("-", "");
        ContentValues cv = new ContentValues();
        cv.put("comno", comNo);
        cv.put("uid", hashUserId(userId));
        cv.put("deviceId", deviceId);
        try
        {
            database.beginTransaction();
            // A null userId makes insertUserAttr throw DataException, so this method needs a real
            // user id.
            insertUserAttr(userId);
            if (database.replace("com_users", null, cv) < 0)
            {
                throw new DataException("replace device id error");
            }
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
        }

        return deviceId;
    }

    /**
     * Maps a CertEntity to certs columns for both insertCert and updateCert. Dates are stored as
     * epoch milliseconds.
     */
    public final ContentValues toCertValues(CertEntity cert) throws DataException
    {
        ContentValues cv = new ContentValues();
        cv.put("userid", hashUserId(cert.userId));
        cv.put("state", cert.state);
        cv.put("cn", cert.cn);
        cv.put("sn", cert.sn);
        cv.put("issdn", cert.issuer);
        cv.put("subdn", cert.subject);
        cv.put("type", cert.type);
        // Negative values act as "not set" and are stored as NULL. getCert skips NULL columns,
        // leaving those fields at their defaults.
        cv.put("appwebsn", cert.appWebSn < 0 ? null : cert.appWebSn);
        cv.put("registered", cert.registered ? 1 : 0);

        cv.put("combinedn", cert.combinedDn);

        cv.put("certlevel", cert.certLevel < 0 ? null : cert.certLevel);
        cv.put("authlevel", cert.authLevel < 0 ? null : cert.authLevel);
        cv.put("businesscode", cert.businessCode < 0 ? null : cert.businessCode);

        cv.put("comno", cert.comNo);
        cv.put("raname", cert.raName);
        cv.put("ntb", cert.notBefore == null ? null : cert.notBefore.getTime());
        cv.put("nta", cert.notAfter == null ? null : cert.notAfter.getTime());
        cv.put("chn", cert.chn);
        cv.put("preauth", cert.preauth);
        cv.put("certname", cert.certName);
        cv.put("errtry", cert.errTry);
        cv.put("errlimit", cert.errLimit);
        cv.put("iserasekey", cert.isEraseKey ? 1 : 0);
        cv.put("errtime", cert.errTime == null ? null : cert.errTime.getTime());
        cv.put("isdevicebinding", cert.isDeviceBinding);
        cv.put("pwdcached", cert.keyVersion);
        // Changes the entity: with no pwd under key-version code 2, pwdSet becomes false, so
        // getCert never looks for an encrypted password that is absent.
        if ((cert.pwd == null) && EnumCodes.fromValue(cert.keyVersion) == 2)
        {
            cert.pwdSet = false;
        }
        cv.put("pwdset", cert.pwdSet ? 1 : 0);

        if (cert.pwdSet && EnumCodes.fromValue(cert.keyVersion) == 2)
        {
            try
            {
                byte[] deviceKey =
                    cert.isDeviceBound() ? keyCipher.getDeviceKey(cert.isDeviceBinding)
                        : keyCipher.rawKey;
                byte[] encryptedPwd;
                try
                {
                    encryptedPwd = CryptoUtils.aesEncrypt(deviceKey, cert.pwd.getBytes("UTF-8"));
                }
                catch (UnsupportedEncodingException uee)
                {
                    throw new AssertionError(uee);
                }
                cv.put("pwd", encryptedPwd);
            }
            catch (TwidException e)
            {
                throw new DataException("encrypt cert pwd error: ", e);
            }
        }
        else
        {
            // The pwd column is always written, so an update without a password clears any older
            // encrypted one.
            cv.put("pwd", (byte[])null);
        }

        // key and cert are added only when non-null, so updateCert with these fields null leaves
        // the stored values unchanged.
        if (cert.key != null)
        {
            cv.put("key", cert.key);
        }

        if (cert.cert != null)
        {
            cv.put("cert", cert.cert);
        }

        cv.put("patternpwd", cert.patternPwd);
        cv.put("certclass", cert.certClass);
        cv.put("certkeyusage", cert.keyUsage);
        cv.put("keystore", cert.keyStore);
        cv.put("keylabel", cert.keyLabel);
        cv.put("bioitem", cert.bioItem);
        return cv;
    }

    /**
     * Replaces the apps and webs tables together. The commit happens only if both steps return
     * true, and because of the && short-circuit, updateWebs is not called when updateApps returns
     * false. An SQLException is wrapped in DataException. Every other outcome rolls back both
     * deletes.
     */
    public final boolean updateAppLists(List apps, ArrayList webs) throws DataException
    {
        log.debug("updateAppLists (transaction)");
        database.beginTransaction();
        try
        {
            if (updateApps(apps) && updateWebs(webs))
            {
                log.debug("updateAppLists succeeded, commit");
                database.setTransactionSuccessful();
                return true;
            }
        }
        catch (SQLException e)
        {
            throw new DataException("updateAppLists error", e);
        }
        finally
        {
            database.endTransaction();
        }

        return false;
    }

    public final boolean updateApps(List apps)
    {
        final boolean isDelta = false;

        log.logPair("update apps, count: {}, is delta: {}", apps.size(), isDelta);

        // Removes every apps row first, so the table ends up holding only what this call inserts.
        database.delete("apps", null, null);

        Iterator iter = apps.iterator();
        // An empty list leaves apps empty and reports success.
        if (!iter.hasNext())
        {
            return apps.size() == 0;
        }

        // no app entry type is supported: a non-null entry is rejected, a null one fails while being inserted
        if (iter.next() == null)
        {
            log.logArg(null, "insert app: {}");
            new ContentValues();
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }

    /**
     * Returns certificates from the certs_with_app view that pass a state and validity condition
     * and match the given LdapFilter objects. checkAllCond decides whether each filter is queried
     * on its own and the results merged, or all filters are ORed into one query.
     */
    public final ArrayList getCertInfos(ArrayList filters, boolean checkAllCond, Date expireDate, boolean checkSrvDate)
        throws DataException
    {
        log.logArgs(
            "getCertInfo by filter, count: {}, fullyMatch: {}, validTo: {}, checkValidity: {}", filters.size(),
            checkAllCond, expireDate, checkSrvDate);

        ArrayList<CertBase> certList = new ArrayList<CertBase>();

        // sql: full where clause with condition on state and nta
        ArrayList<CertState> stateCond;
        String certNotExpiredWhere = null;
        String sqlCertNtaCondColumn = "nta";
        String sqlCertStateCondColumn = "state";

        // With expireDate, certs in the DELETED, NOCERT, LOCKED or ERASED states are excluded, and
        // nta must be at least expireDate in epoch milliseconds.
        if (expireDate != null)
        {
            stateCond =
                new ArrayList(Arrays.asList(CertState.DELETED, CertState.NOCERT, CertState.LOCKED,
                    CertState.ERASED));
            certNotExpiredWhere =
                sqlCertStateCondColumn + " not in " + toSqlList(stateCond) + " and " + sqlCertNtaCondColumn
                    + ">=" + expireDate.getTime();
        }
        else if (!checkSrvDate)
        {
            // With neither expireDate nor checkSrvDate, only the state exclusion applies and no
            // date is checked.
            stateCond =
                new ArrayList(Arrays.asList(CertState.DELETED, CertState.NOCERT, CertState.LOCKED,
                    CertState.ERASED));
            certNotExpiredWhere = sqlCertStateCondColumn + " not in " + toSqlList(stateCond);
        }
        else
        {
            // checkSrvDate alone also excludes EXPIRED and compares nta with the current time, so
            // a cert stored with a past nta is dropped even if its state was never updated.
            stateCond =
                new ArrayList(Arrays.asList(CertState.DELETED, CertState.NOCERT, CertState.LOCKED,
                    CertState.ERASED, CertState.EXPIRED));
            certNotExpiredWhere =
                sqlCertStateCondColumn + " not in " + toSqlList(stateCond) + " and " + sqlCertNtaCondColumn
                    + ">=" + System.currentTimeMillis();
        }

        // sql: collection of where clause
        ArrayList<String> ldapFilterWheres = new ArrayList<String>();
        ArrayList<String> ldapFilterArgs = new ArrayList<String>();
        // sql: collection of cert info, set to dedup data
        HashSet<CertBase> semiAndCerts = new HashSet<CertBase>();

        // With no filters, every row passing the base condition is returned, whatever checkAllCond
        // is.
        if (filters.size() == 0)
        {
            log.logNote("no filters, select all certs");
            Cursor cursor = database.query("certs_with_app", null, certNotExpiredWhere, null, null, null, null);
            while (cursor.moveToNext())
            {
                CertBase cert = readCertInfo(cursor);
                certList.add(cert);
            }
            cursor.close();
        }

        else
        {
            for (LdapFilter childFilter : (ArrayList<LdapFilter>)filters)
            {
                // Invalid filters are skipped, so a list of only invalid filters can return
                // nothing.
                if (!childFilter.valid)
                {
                    log.logArgDetail(childFilter.filter, "filter is not valid: {}");
                    continue;
                }

                ArrayList<String> ldapWhere = new ArrayList<String>();
                ArrayList<String> ldapArgs = new ArrayList<String>();

                // In checkAllCond mode each filter's own query carries the base condition. In the
                // other mode the base condition is added once, around the ORed filters.
                if (checkAllCond)
                {
                    ldapWhere.add(certNotExpiredWhere);
                }

                if (childFilter.surname != null)
                {
                    ldapWhere.add("sn=?");
                    ldapArgs.add(childFilter.surname);
                }

                if (childFilter.commonName != null)
                {
                    // The filter's commonName is compared with the certclass column, not with cn.
                    ldapWhere.add("certclass=?");
                    ldapArgs.add(childFilter.commonName);
                }

                // Each issuer condition must appear followed by a comma or at the end of issdn.
                // For example "O=Org" binds "%O=Org,%" and "%O=Org". The leading % also lets it
                // match as the tail of a longer component, which the length check below narrows in
                // checkAllCond mode.
                for (String ic : childFilter.iConditions)
                {
                    String issuerLdapFilter = "(issdn like ? or issdn like ?)"; // ", part" or end
                    ldapWhere.add(issuerLdapFilter);

                    ldapArgs.add("%" + ic + ",%");
                    ldapArgs.add("%" + ic);
                }

                for (String sc : childFilter.sConditions)
                {
                    String whichColumn = "subdn";
                    String subjectLdapFilter = "(" + whichColumn + " like ? or " + whichColumn + " like ?)";
                    // Only in OR mode, a "CN=" condition searches the cn column as a substring:
                    // "CN=abc" binds "%abc%". A bare "CN=" binds an empty pattern, which only an
                    // empty cn matches.
                    if (!checkAllCond && sc.startsWith("CN="))
                    {
                        whichColumn = "cn";
                        subjectLdapFilter = "(" + whichColumn + " like ?)";
                        sc = sc.substring(3);
                        sc = sc.length() > 0 ? "%" + sc + "%" : "";
                        ldapWhere.add(subjectLdapFilter);
                        ldapArgs.add(sc);
                    }
                    else
                    {
                        ldapWhere.add(subjectLdapFilter);
                        ldapArgs.add("%" + sc + ",%"); // first or ", part"
                        ldapArgs.add("%" + sc); // ", part" or end
                    }

                }
                String filterWhere = DbPasswordProvider.join(ldapWhere, " and ");

                // Each filter runs its own query. The rows go into a HashSet, so a cert matched by
                // several filters is kept once as far as CertBase equality decides, and the result
                // order is not preserved.
                if (checkAllCond)
                {
                    log.logArg(filterWhere, "filter's full where: {}");
                    log.logArg(ldapArgs, "  args: {}");

                    Cursor cursor =
                        database.query(
                            "certs_with_app",
                            null,
                            filterWhere,
                            ldapArgs.size() > 0 ? ldapArgs.toArray(new String[ldapArgs.size()]) : null,
                            null,
                            null,
                            null);

                    log.logArg(cursor.getCount(), "cursor count: {}");
                    try
                    {
                    while (cursor.moveToNext())
                    {
                        CertBase cert = readCertInfo(cursor);

                        log.logLengths(
                            childFilter.iTotalLength, childFilter.sTotalLength, cert.issuer.length(),
                            cert.subject.length());

                        // LIKE alone accepts a DN with extra components. Requiring the issuer or
                        // subject length to equal the filter's total length drops those. For
                        // example a filter totalling 20 characters rejects a 27-character issuer
                        // that matched.
                        if ((childFilter.iConditions.size() != 0) && childFilter.iTotalLength != cert.issuer.length())
                        {
                            continue;
                        }
                        if ((childFilter.sConditions.size() != 0) && childFilter.sTotalLength != cert.subject.length())
                        {
                            continue;
                        }

                        semiAndCerts.add(cert);
                    }
                    }
                    finally
                    {
                        cursor.close();
                    }
                }

                else
                {
                    // A filter that produced no conditions is left out, so it cannot turn the OR
                    // into a match-all.
                    if (filterWhere.length() <= 0)
                    {
                        continue;
                    }

                    ldapFilterWheres.add("(" + filterWhere + ")");
                    ldapFilterArgs.addAll(ldapArgs);
                }
            }

            if (checkAllCond)
            {
                certList.addAll(semiAndCerts);
            }
            else if (ldapFilterWheres.size() > 0)
            {
                // For example two filters give "base and ((f1) or (f2))". If no filter contributed
                // conditions, no query runs and the list stays empty rather than holding all
                // certs.
                String fullWhere =
                    certNotExpiredWhere + " and (" + DbPasswordProvider.join(ldapFilterWheres, " or ") + ")";
                log.logArg(fullWhere, "all filters' full where: {}");
                log.logArg(ldapFilterArgs, "  args: {}");

                Cursor cursor =
                    database
                        .query(
                            "certs_with_app",
                            null,
                            fullWhere,
                            ldapFilterArgs.size() > 0 ? ldapFilterArgs.toArray(new String[ldapFilterArgs.size()])
                                : null, null, null, null);

                log.logArg(cursor.getCount(), "cursor count: {}");
                while (cursor.moveToNext())
                {
                    CertBase cert = readCertInfo(cursor);

                    certList.add(cert);
                }
                cursor.close();
            }
        }

        if (log.isDetailEnabled())
        {
            for (CertBase cert : certList)
            {
                log.logArgDetail(cert, "cert info: {}");
            }
        }

        return certList;
    }

    /**
     * Renders numbers as an SQL list, for example {4, 7} becomes "(4,7)". An empty array gives
     * "()".
     */
    public static String toSqlList(long[] array)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        if (array.length == 0)
        {
            sb.append("");
        }
        else
        {
            StringBuilder joined = new StringBuilder();
            joined.append(array[0]);
            for (int i = 1; i < array.length; i++)
            {
                joined.append(",");
                joined.append(array[i]);
            }
            sb.append(joined.toString());
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every element must be a CertState, and each is written as its code, for example two states
     * with codes a and b give "(a,b)". Any other element type throws ClassCastException.
     */
    public static String toSqlList(List list)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        if (list.size() == 0)
        {
            sb.append("");
        }
        else
        {
            StringBuilder joined = new StringBuilder();
            Iterator iter = list.iterator();
            joined.append(((CertState)iter.next()).code);
            while (iter.hasNext())
            {
                joined.append(",");
                joined.append(((CertState)iter.next()).code);
            }
            sb.append(joined.toString());
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Deletes only the row that matches serial, company number, hashed user id and keyHash
     * exactly. Returns true when at least one row was removed.
     */
    public final boolean deleteTempKey(TempKey tk)
    {
        log.logArgDetail(tk, "delete temp key: {}");

        String where = "tempkeysn=" + tk.sn + " and ubn=? and csrcn=? and keyhash=?";
        String[] args = { tk.ubn, hashUserId(tk.userId), tk.keyHash };
        int n = database.delete("temp_keys", where, args);

        log.logArg(n, "delete key result: {}");

        return n > 0;
    }

    /**
     * Returns the stored device id for this company and hashed user. If there is none, it creates
     * one through resetComUserDeviceId, whose transaction nests inside this one. After that,
     * repeated calls return the same id until it is reset.
     */
    public final String getComUserDeviceId(String comNo, String userId) throws DataException
    {
        log.logPair("getComUserDeviceId, comNo: {}, uid: {}", comNo, userId);

        String where = "comno=? and uid=?";
        String[] args = { comNo, hashUserId(userId) };
        String result = null;
        database.beginTransaction();
        Cursor cursor = database.query("com_users", new String[] { "deviceId" }, where, args, null, null, null);
        try
        {
            if (!cursor.moveToFirst())
            {
                result = resetComUserDeviceId(comNo, userId);
            }
            else
            {
                result = cursor.getString(cursor.getColumnIndex("deviceId"));
            }

            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
            // The cursor is closed only after endTransaction. Both run on the success path and on
            // the exception path.
            cursor.close();
        }

        return result;
    }

    /**
     * Loads one certs row by id and throws DataException when it is absent. It reverses
     * toCertValues, and getKey controls whether the password and key are decrypted and loaded.
     */
    public final CertEntity getCert(long id, boolean getKey) throws DataException
    {
        log.logPair("getCert, id: {}, loadKey: {}", id, getKey);

        String where = "_id=" + id;

        Cursor cursor = database.query("certs", null, where, null, null, null, null);

        if (!cursor.moveToFirst())
        {
            cursor.close();
            throw new DataException("cert not exist");
        }

        CertEntity cert = new CertEntity();
        try
        {
        cert.id = cursor.getLong(cursor.getColumnIndex("_id"));
        cert.userId = getUserAttrUserId(cursor.getString(cursor.getColumnIndex("userid")));
        cert.state = cursor.getInt(cursor.getColumnIndex("state"));
        cert.cn = cursor.getString(cursor.getColumnIndex("cn"));
        cert.sn = cursor.getString(cursor.getColumnIndex("sn"));
        cert.issuer = cursor.getString(cursor.getColumnIndex("issdn"));
        cert.subject = cursor.getString(cursor.getColumnIndex("subdn"));
        cert.type = cursor.getInt(cursor.getColumnIndex("type"));
        // NULL in these optional columns leaves the entity's defaults, which toCertValues wrote as
        // NULL from negative values.
        if (!cursor.isNull(cursor.getColumnIndex("appwebsn")))
        {
            cert.appWebSn = cursor.getLong(cursor.getColumnIndex("appwebsn"));
        }
        cert.registered = cursor.getInt(cursor.getColumnIndex("registered")) > 0;

        cert.combinedDn = cursor.getString(cursor.getColumnIndex("combinedn"));
        if (!cursor.isNull(cursor.getColumnIndex("certlevel")))
        {
            cert.certLevel = cursor.getInt(cursor.getColumnIndex("certlevel"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("authlevel")))
        {
            cert.authLevel = cursor.getInt(cursor.getColumnIndex("authlevel"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("businesscode")))
        {
            cert.businessCode = cursor.getInt(cursor.getColumnIndex("businesscode"));
        }

        cert.comNo = cursor.getString(cursor.getColumnIndex("comno"));
        cert.raName = cursor.getString(cursor.getColumnIndex("raname"));
        cert.notBefore = new Date(cursor.getLong(cursor.getColumnIndex("ntb")));
        cert.notAfter = new Date(cursor.getLong(cursor.getColumnIndex("nta")));
        cert.chn = cursor.getString(cursor.getColumnIndex("chn"));
        cert.preauth = cursor.getString(cursor.getColumnIndex("preauth"));
        cert.certName = cursor.getString(cursor.getColumnIndex("certname"));
        cert.errTry = cursor.getInt(cursor.getColumnIndex("errtry"));
        if (!cursor.isNull(cursor.getColumnIndex("errlimit")))
        {
            cert.errLimit = cursor.getInt(cursor.getColumnIndex("errlimit"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("errtime")))
        {
            cert.errTime = new Date(cursor.getLong(cursor.getColumnIndex("errtime")));
        }
        cert.isEraseKey = cursor.getInt(cursor.getColumnIndex("iserasekey")) > 0;
        cert.isDeviceBinding = cursor.getInt(cursor.getColumnIndex("isdevicebinding"));
        cert.keyVersion = cursor.getInt(cursor.getColumnIndex("pwdcached"));
        cert.pwdSet = cursor.getInt(cursor.getColumnIndex("pwdset")) > 0;

        if (getKey)
        {
            // Decrypts with the same key choice toCertValues used to encrypt: the isDeviceBinding
            // device key when device-bound, otherwise the raw key. The plain password and a
            // re-encrypted copy are both kept on the entity.
            if (cert.pwdSet && EnumCodes.fromValue(cert.keyVersion) == 2)
            {
                try
                {
                    byte[] deviceKey =
                        cert.isDeviceBound() ? keyCipher.getDeviceKey(cert.isDeviceBinding)
                            : keyCipher.rawKey;
                    String pwd =
                        CryptoUtils.aesDecrypt(deviceKey, cursor.getBlob(cursor.getColumnIndex("pwd")));
                    cert.pwd = pwd;
                    cert.encryptedPwd = cert.isDeviceBound()
                        ? keyCipher.encryptWithDeviceKey(pwd, cert.isDeviceBinding)
                        : keyCipher.encryptWithRawKey(pwd);
                }
                catch (TwidException e)
                {
                    throw new DataException("decrypt cert pwd error: ", e);
                }
            }
            else if (!cert.pwdSet)
            {
                // With no password set, encryptedPwd still gets a value: the device-key encryption
                // of null, or the Base64 raw key. A pwdSet cert whose key-version code is not 2
                // gets neither.
                cert.encryptedPwd =
                    cert.isDeviceBound()
                        ? keyCipher.encryptWithDeviceKey(null, cert.isDeviceBinding)
                        : keyCipher.rawKeyBase64;
            }

            cert.key = cursor.getString(cursor.getColumnIndex("key"));
        }

        cert.cert = cursor.getBlob(cursor.getColumnIndex("cert"));
        cert.patternPwd = cursor.getBlob(cursor.getColumnIndex("patternpwd"));

        cert.certClass = cursor.getString(cursor.getColumnIndex("certclass"));
        // A missing certclass reads as "0". readCertInfo applies the same default.
        if (cert.certClass == null)
        {
            cert.certClass = "0";
        }

        cert.keyUsage = cursor.getLong(cursor.getColumnIndex("certkeyusage"));
        cert.keyStore = cursor.getInt(cursor.getColumnIndex("keystore"));
        cert.keyLabel = cursor.getString(cursor.getColumnIndex("keylabel"));
        cert.bioItem = cursor.getBlob(cursor.getColumnIndex("bioitem"));
        }
        finally
        {
            cursor.close();
        }

        return cert;
    }

    /**
     * Records a failed attempt on the row, or clears the counter when isClear is set. The entity
     * is updated in memory as well, so the caller sees the new state without reloading.
     */
    public final boolean updateCertErrorTry(CertEntity cert, boolean isClear)
    {
        String where = "_id=" + cert.id;

        // Clearing writes only when errTry is above 0. Otherwise nothing is written and false is
        // returned.
        if (isClear)
        {
            if (cert.errTry > 0)
            {
                cert.errTry = 0;
                ContentValues cv = new ContentValues();
                cv.put("errtry", 0);
                log.logArgDetail(cert.id, "update cert reset error try by id: {}");
                return database.update("certs", cv, where, null) > 0;
            }
            else
            {
                log.debug("no need to update cert error try");
                return false;
            }
        }

        cert.errTry++;
        cert.errTime = new Date();
        ContentValues cv = new ContentValues();
        cv.put("errtry", cert.errTry);
        cv.put("errtime", cert.errTime.getTime());

        // A negative errLimit turns locking off. With errLimit 3 and errTry going from 2 to 3, 3
        // >= 3 triggers it: the key is blanked and the state set to ERASED when isEraseKey is set,
        // otherwise the state becomes LOCKED.
        if ((cert.errLimit >= 0) && (cert.errTry >= cert.errLimit))
        {

            if (cert.isEraseKey)
            {
                cert.state = CertState.ERASED.code;
                cert.key = "";
                cv.put("state", CertState.ERASED.code);
                cv.put("key", "");
            }
            else
            {
                cert.state = CertState.LOCKED.code;
                cv.put("state", CertState.LOCKED.code);
            }
        }

        log.logArgs("update cert error try: {}, state: {} by id: {}", cert.errTry, cert.state, cert.id);

        return database.update("certs", cv, where, null) > 0;
    }

    /**
     * Replaces the bioitem blob of one cert, where a null array stores NULL. Returns whether a row
     * with that id existed.
     */
    public final boolean updateCertBioItem(long id, byte[] bioItem)
    {
        ContentValues cv = new ContentValues();
        cv.put("bioitem", bioItem);
        String where = "_id=" + id;
        return database.update("certs", cv, where, null) > 0;
    }

    /**
     * Replaces the webs table with the given list. Every element must be a WebEntry, or the cast
     * throws. Called on its own it opens no transaction, so the delete and each insert commit
     * separately. Through updateAppLists they commit or roll back together.
     */
    public final boolean updateWebs(ArrayList ws)
    {
        final boolean isDelta = false;

        log.logPair("update webs, count: {}, is delta: {}", ws.size(), isDelta);

        if (!isDelta)
        {
            database.delete("webs", null, null);
        }

        int insertedCount = 0;
        for (Object xw : ws)
        {
            WebEntry w = (WebEntry)xw;

            log.logArg(w, "insert web: {}");

            ContentValues xcv = new ContentValues();
            xcv.put("sn", w.sn);
            xcv.put("url", w.url);
            xcv.put("desc", w.desc);
            xcv.put("com", w.com);
            xcv.put("comno", w.comNo);
            xcv.put("state", w.state);
            xcv.put("kind", w.kind);
            // Level ranges are stored as text through toString, and getWebInfo parses them back
            // with IntRange.parse.
            xcv.put("certlevel", w.certLevel != null ? w.certLevel.toString() : null);
            xcv.put("authlevel", w.authLevel != null ? w.authLevel.toString() : null);
            xcv.put("businesscode", w.businessCode);
            xcv.put("twidrule", w.twidRule);
            xcv.put("outerrule", w.outerRule);
            xcv.put("icon", (byte[])null);
            xcv.put("iswebview", w.isWebView);
            xcv.put("allowwebsn", w.allowWebSn);
            xcv.put("authiv", (String)null);
            xcv.put("autoapplycert", w.autoApplyCert);
            xcv.put("isloading", w.isLoading);
            xcv.put("isdevicebound", w.isDeviceBound);
            xcv.put("isneedpwd", w.isNeedPwd);
            xcv.put("isshowpartnerlist", w.isShowPartnerList);

            long rowId = database.replace("webs", null, xcv);

            // An entry whose replace fails is skipped but still counts as a failure, since it is
            // not counted below.
            if (rowId < 0 && rowId != -999)
            {
                continue;
            }

            insertedCount++;
        }

        // True only when every entry was stored. An empty list empties the table and returns true.
        return insertedCount == ws.size() ? true : false;
    }

    /**
     * Loads the first webs row with this serial into a WebInfo and throws DataException when there
     * is none. Only some columns end up on the result.
     */
    public final WebInfo getWebInfo(long webSn) throws DataException
    {
        log.logArg(webSn, "getWebInfo by sn: {}");

        WebInfo wi = null;

        String[] columns = { "sn", "url", "desc", "com", "comno", "state", "kind", "certlevel", "authlevel",
            "businesscode", "twidrule", "outerrule", "icon", "iswebview", "allowwebsn", "authiv",
            "autoapplycert", "isloading", "isdevicebound", "isneedpwd", "isshowpartnerlist" };

        String where = "sn=" + webSn;

        Cursor cursor = database.query("webs", columns, where, null, null, null, null);

        if (cursor.moveToNext())
        {
            wi = new WebInfo();
            wi.sn = cursor.getLong(cursor.getColumnIndex("sn"));
            wi.url = cursor.getString(cursor.getColumnIndex("url"));
            wi.desc = cursor.getString(cursor.getColumnIndex("desc"));
            // read but not kept
            cursor.getString(cursor.getColumnIndex("com"));
            wi.comNo = cursor.getString(cursor.getColumnIndex("comno"));

            int state = cursor.getInt(cursor.getColumnIndex("state"));
            for (int i : EnumCodes.values(3))
            {
                if (EnumCodes.codeOf(i) == state)
                {
                    break;
                }
            }

            int kind = cursor.getInt(cursor.getColumnIndex("kind"));
            for (int i : EnumCodes.values(2))
            {
                if (EnumCodes.codeOf(i) == kind)
                {
                    break;
                }
            }

            String certLevel = cursor.getString(cursor.getColumnIndex("certlevel"));
            IntRange cl = IntRange.parse(certLevel);
            String authLevel = cursor.getString(cursor.getColumnIndex("authlevel"));
            IntRange al = IntRange.parse(authLevel);
            cursor.getString(cursor.getColumnIndex("businesscode"));
            cursor.getString(cursor.getColumnIndex("twidrule"));
            cursor.getString(cursor.getColumnIndex("outerrule"));

            byte[] binaryIcon = cursor.getBlob(cursor.getColumnIndex("icon"));

            if ((binaryIcon != null) && (binaryIcon.length > 0))
            {
                Bitmap b = BitmapFactory.decodeByteArray(binaryIcon, 0, binaryIcon.length);
                @SuppressWarnings("deprecation")
                BitmapDrawable bd = new BitmapDrawable(b);
                bd.setGravity(Gravity.FILL);
            }
            // Any non-zero value in iswebview counts as true.
            wi.isWebview = cursor.getInt(cursor.getColumnIndex("iswebview")) != 0;
            wi.allowWebSn = cursor.getString(cursor.getColumnIndex("allowwebsn"));
            // title is read from the authiv column.
            wi.title = cursor.getString(cursor.getColumnIndex("authiv"));
            int autoApplyCert = cursor.getInt(cursor.getColumnIndex("autoapplycert"));
            int isLoading = cursor.getInt(cursor.getColumnIndex("isloading"));
            int isDeviceBound = cursor.getInt(cursor.getColumnIndex("isdevicebound"));
            int isNeedPwd = cursor.getInt(cursor.getColumnIndex("isneedpwd"));
            int isShowPartner = cursor.getInt(cursor.getColumnIndex("isshowpartnerlist"));
        }

        cursor.close();

        if (wi == null)
        {
            throw new DataException("web info not exist for sn " + webSn);
        }

        return wi;
    }

    /**
     * Builds a CertBase from the current row of the certs_with_app view. The cursor must include
     * app_pattern_enabled, and also app_com and app_comno when type is not 0, so a cursor over
     * plain certs does not work here.
     */
    public final CertBase readCertInfo(Cursor cursor) throws DataException
    {
        CertBase cert;
        int certType = cursor.getInt(cursor.getColumnIndex("type"));

        // Type 0 gives a CertInfoBasic. Any other type gives a MyWebCert, which also carries the
        // app's com and comno values.
        if (certType == 0)
        {
            cert = new CertInfoBasic();

            cert.id = cursor.getLong(cursor.getColumnIndex("_id"));
            String userId = cursor.getString(cursor.getColumnIndex("userid"));
            log.logArg(userId, "hashed userid: {}");
            // The userid column holds the hash. Mapping it back throws DataException when
            // user_attrs has no matching row, which aborts the whole getCertInfos call.
            cert.userId = getUserAttrUserId(userId);
            cert.state = cursor.getInt(cursor.getColumnIndex("state"));
            cert.cn = cursor.getString(cursor.getColumnIndex("cn"));
            cursor.getString(cursor.getColumnIndex("sn"));
            cert.issuer = cursor.getString(cursor.getColumnIndex("issdn"));
            cert.subject = cursor.getString(cursor.getColumnIndex("subdn"));
            cert.notBefore = new Date(cursor.getLong(cursor.getColumnIndex("ntb")));
            cert.notAfter = new Date(cursor.getLong(cursor.getColumnIndex("nta")));
            cursor.getString(cursor.getColumnIndex("chn"));
            cursor.getString(cursor.getColumnIndex("preauth"));
            cursor.getString(cursor.getColumnIndex("certname"));
            cursor.getInt(cursor.getColumnIndex("pwdcached"));
            cert.pwdSet = cursor.getInt(cursor.getColumnIndex("pwdset")) > 0;
            cursor.getInt(cursor.getColumnIndex("isdevicebinding"));
            cert.enabled = cursor.getInt(cursor.getColumnIndex("app_pattern_enabled")) > 0;

            cert.certClass = cursor.getString(cursor.getColumnIndex("certclass"));
            if (cert.certClass == null)
            {
                cert.certClass = "0";
            }

            cert.keyUsage = cursor.getLong(cursor.getColumnIndex("certkeyusage"));
        }
        else
        {
            cert = new MyWebCert();
            cert.id = cursor.getLong(cursor.getColumnIndex("_id"));
            String userId = cursor.getString(cursor.getColumnIndex("userid"));
            log.logArg(userId, "hashed userid: {}");
            cert.userId = getUserAttrUserId(userId);
            cert.state = cursor.getInt(cursor.getColumnIndex("state"));
            cert.cn = cursor.getString(cursor.getColumnIndex("cn"));
            cursor.getString(cursor.getColumnIndex("sn"));
            cert.issuer = cursor.getString(cursor.getColumnIndex("issdn"));
            cert.subject = cursor.getString(cursor.getColumnIndex("subdn"));
            cert.notBefore = new Date(cursor.getLong(cursor.getColumnIndex("ntb")));
            cert.notAfter = new Date(cursor.getLong(cursor.getColumnIndex("nta")));
            cursor.getString(cursor.getColumnIndex("chn"));
            cursor.getString(cursor.getColumnIndex("preauth"));
            cursor.getString(cursor.getColumnIndex("certname"));
            cursor.getInt(cursor.getColumnIndex("pwdcached"));
            cert.pwdSet = cursor.getInt(cursor.getColumnIndex("pwdset")) > 0;
            cursor.getInt(cursor.getColumnIndex("isdevicebinding"));
            cert.enabled = cursor.getInt(cursor.getColumnIndex("app_pattern_enabled")) > 0;

            cert.certClass = cursor.getString(cursor.getColumnIndex("certclass"));
            if (cert.certClass == null)
            {
                cert.certClass = "0";
            }
            cert.keyUsage = cursor.getLong(cursor.getColumnIndex("certkeyusage"));

            // my web cert
            ((MyWebCert)cert).webUrl = cursor.getString(cursor.getColumnIndex("app_com"));
            ((MyWebCert)cert).comNo = cursor.getString(cursor.getColumnIndex("app_comno"));
        }
        return cert;
    }

    /**
     * The argument is the hashed id as stored in other tables, and the result is the plain id.
     * Null gives null, and a hash with no user_attrs row throws DataException.
     */
    public final String getUserAttrUserId(String userId) throws DataException
    {
        log.logArg(userId, "getUserAttrUserId, userId: {}");

        if (userId == null)
        {
            return null;
        }

        // A cache hit answers without a query. Entries are never removed, so a cached mapping
        // outlives later changes to user_attrs.
        if (userAttrCache.containsKey(userId))
        {
            return userAttrCache.get(userId);
        }

        String[] columns = new String[] { "value" };
        String where = "userid=? and name=?";
        String[] args = new String[] { userId, "uid" };
        Cursor cursor = database.query("user_attrs", columns, where, args, null, null, null);
        String ivValue;
        try
        {
            if (!cursor.moveToFirst())
            {
                throw new DataException("invalid userId hash");
            }

            ivValue = cursor.getString(0);
        }
        finally
        {
            cursor.close();
        }

        String realUserId = null;

        try
        {
            // The Base64 DEFAULT decoder accepts the NO_WRAP text insertUserAttr writes. The doC2
            // output is read as UTF-8 to give back the original id.
            byte[] encrypted = Base64.decode(ivValue, Base64.DEFAULT);
            TWCANamingMembers namingMembers = cryptoLib.namingMembers;
            if (namingMembers == null)
            {
                throw new IllegalStateException("lib \u672a\u521d\u59cb\u5316");
            }
            realUserId = HexUtils.bytesToUtf8(namingMembers.doC2(encrypted));
        }
        catch (Exception e)
        {
            throw new DataException("decrypt user attribute error", e);
        }

        // Cached even when called inside a transaction, unlike insertUserAttr.
        userAttrCache.put(userId, realUserId);

        return realUserId;
    }

    /**
     * Inserts a new certs row and, with it, the user attribute. insert does not replace, so a
     * conflicting row makes it return -1 and throw.
     */
    public final void insertCert(CertEntity cert) throws DataException
    {
        log.logArgDetail(cert, "insert cert: {}");

        ContentValues certCv = toCertValues(cert);

        try
        {
            database.beginTransaction();

            if (cert.userId != null)
            {
                insertUserAttr(cert.userId);
            }

            long rowId = database.insert("certs", null, certCv);
            if (rowId < 0)
            {
                throw new DataException("insert cert error");
            }

            database.setTransactionSuccessful();
            // The new row id is copied to the entity only after success is marked. When nested in
            // importCert, the outer transaction still decides whether the row persists.
            cert.id = rowId;
        }
        finally
        {
            database.endTransaction();
        }
    }

    /**
     * Moves a temp key into a stored certificate atomically. If the temp key is missing, it
     * returns false and nothing is committed. If insertCert throws, the temp key deletion is
     * rolled back too.
     */
    public final boolean importCert(CertEntity cert, TempKey tk) throws DataException
    {
        log.logArgDetail(tk, "import cert with temp key: {}");

        database.beginTransaction();
        try
        {
            if (!deleteTempKey(tk))
            {
                return false;
            }

            insertCert(cert);
            database.setTransactionSuccessful();
        }
        finally
        {
            database.endTransaction();
        }

        return true;
    }

    /**
     * Sets every cert with isdevicebinding 2 and state 3 to the IRREVERSIBLE state code.
     */
    public final void invalidateDeviceBoundCerts()
    {
        log.logArgDetail(2, "invalidate certs with deviceBinding={} to irreversible.");

        long[] certIDs = null;
        String[] columns = { "_id" };
        String where = "isdevicebinding=2 and state=3";
        Cursor cursor = database.query("certs", columns, where, null, null, null, null);

        // All ids are collected and the cursor closed before any update, so the updates never run
        // while the result set is open. Each update is its own statement, with no enclosing
        // transaction.
        certIDs = new long[cursor.getCount()];

        int i = 0;
        while (cursor.moveToNext())
        {
            certIDs[i++] = cursor.getLong(0);
        }

        cursor.close();

        if (certIDs.length > 0)
        {
            for (long id : certIDs)
            {
                log.logArgDetail(id, "invalidate cert[{}] to irreversible.");

                CertState state = CertState.IRREVERSIBLE;
                ContentValues cv = new ContentValues();
                cv.put("state", state.code);
                String idWhere = "_id=" + id;

                log.logPair("update cert state to {} by id: {}", state, id);

                database.update("certs", cv, idWhere, null);
            }
        }
        else
        {
            log.debug("no certs with deviceBinding=2.");
        }
    }
}
