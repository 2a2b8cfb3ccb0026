/*
 * Manages stored certificate keys: it checks and changes the password that unlocks each key, marks
 * a company user's certificates deleted, looks up ids and states, and signs through the TWCA
 * library. A typed password is never used directly; the ConfigStore, which must also be a
 * DeviceKeyProvider, wraps it with the device key for device-bound certificates and the raw key
 * otherwise. validateKeyPwd and checkKeyPwd leave the wrapped value on the entity, and
 * changeKeyPwd needs it there as the current PIN. Wrapped passwords for key version code 3 live in
 * pwdCache until an AppClosedEvent clears it, and outcomes are posted on the shared EventBus.
 */
package com.welnotix.twid.cert;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;

import com.welnotix.crypto.twcalib;

import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ixravio.CryptoException;
import com.welnotix.twid.TwidException;
import de.greenrobot.event.EventBus;
import ixravio.HexUtils;
import ixravio.Logger2;
import ixravio.LoggerFactory;
import ixravio.Strings;

import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.crypto.DeviceKeyProvider;
import com.welnotix.twid.crypto.SignOptions;
import com.welnotix.twid.crypto.TwcaComponent;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.crypto.TwcaCryptoProvider;
import com.welnotix.twid.data.CertDatabase;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.entity.CertInfoBasic;
import com.welnotix.twid.data.entity.MyWebCert;
import com.welnotix.twid.data.entity.TempKey;
import com.welnotix.twid.data.entity.WebInfo;
import com.welnotix.twid.data.type.CertState;
import com.welnotix.mid.core.EnumCodes;
import com.welnotix.twid.util.AppClosedEvent;
import com.welnotix.twid.util.EventBusHolder;

/**
 * 憑證內部管理服務
 */
public final class CertService
{
    public final static Logger2 log = LoggerFactory.getLogger(CertService.class);
    public final CertDatabase db;
    public final ConfigStore cryptoService;
    
    /**
     * Maps a certificate id to its wrapped key password. Entries are filled only for certificates
     * with a positive id and key version code 3. A null value and a missing entry both read as not
     * cached in checkKeyPwd.
     */
    public final HashMap pwdCache = new HashMap<Long, String>();//cid, pwd cache
    
    public CertService(CertDatabase db, ConfigStore cryptoService)
    {
        this.db = db;
        this.cryptoService = cryptoService;
        
        // The instance registers itself so onEventMainThread receives AppClosedEvent. The
        // isRegistered check keeps a second registration of the same instance from being
        // attempted.
        EventBus bus = EventBusHolder.bus;
        boolean registered = bus.isRegistered(this);
        if (!registered)
        {
            bus.register(this);
        }
    }
    
    /**
     * Returns false without saving when the old password fails validateKeyPwd (which also records
     * the attempt) or when the TWCA PIN change fails. A null newPwd removes the password: the key
     * is rewrapped under the no-input wrapped value and pwdSet becomes false.
     */
    public final boolean changeKeyPwd(long certId, String oldPwd, String newPwd) throws DataException
    {
        log.debugValue(certId, "changeKeyPwd: certId= {}");
        CertEntity cert = this.db.getCert(certId, true);
        if (!this.validateKeyPwd(cert, oldPwd))
        {
            log.debug("changeKeyPwd: invalid pwd");
            return false;
        }
        
        // Read before keyVersion is rewritten below, so the stored version is rebuilt from the
        // same code.
        int origProtect = EnumCodes.fromValue(cert.keyVersion);
        if (cert.encryptedPwd == null)
        {
            //a validated password is cached on the cert
            throw new IllegalArgumentException("changeKeyPwd: missing cert kpp");
        }
        
        String keyPwd;
        // The new password is wrapped the same way validateKeyPwd wraps input, so later checks
        // produce an identical value. Device-bound certificates pass 2, the isDeviceBinding value
        // stored below.
        if (newPwd != null)
        {
            if (cert.isDeviceBound())
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithDeviceKey(newPwd, 2);
            } else
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithRawKey(newPwd);
            }
        } else {
            if(cert.isDeviceBound()){
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithDeviceKey(null, 2);
            }else {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).rawKeyBase64;
            }
        }
        try
        {
            // The key blob is re-encrypted from the current wrapped password, left on the entity
            // by validateKeyPwd, to the new one. Only the in-memory entity changes until
            // updateCert runs.
            cert.key = TwcaCrypto.changePin(cert.key, cert.encryptedPwd, keyPwd);
        } catch (TwidException e)
        {
            log.error("changeKeyPwd changePin error: ", e);
            log.debug("changeKeyPwd: failed change pwd");
            return false;
        }
        if (cert.id > 0)
        {
            // Drops any cached value for the old PIN. The null is overwritten below when the new
            // key version is code 3.
            this.pwdCache.put(cert.id, null);
        }
        
        if (newPwd == null)
        {
            cert.pwdSet = false;
            cert.pwd = null;
            // A protect code of 0 stores version 0; any other code is mapped back through
            // EnumCodes.ordinal.
            cert.keyVersion = origProtect != 0 ? EnumCodes.ordinal(origProtect) : 0;
            cert.encryptedPwd = keyPwd;
            if (cert.isDeviceBound())
            {
                // The later wraps in checkKeyPwd and validateKeyPwd pass cert.isDeviceBinding, so
                // they repeat the 2 used to wrap keyPwd here.
                cert.isDeviceBinding = 2;
            }
        } else
        {
            cert.pwdSet = true;
            cert.keyVersion = origProtect != 0 ? EnumCodes.ordinal(origProtect) : 0;
            cert.encryptedPwd = keyPwd;
            if (cert.isDeviceBound())
            {
                cert.isDeviceBinding = 2;
            }

            // Version code 2 keeps the plain new password on the entity. Code 3 keeps only the
            // wrapped value in pwdCache. Any other code keeps neither.
            if (EnumCodes.fromValue(cert.keyVersion) == 2)
            {
                cert.pwd = newPwd;
            } else
            {
                if (EnumCodes.fromValue(cert.keyVersion) == 3)
                {
                    if (cert.id > 0)
                    {
                        this.pwdCache.put(cert.id, keyPwd);
                    }
                }
                cert.pwd = null;
            }
        }

        boolean result;
        try
        {
            // The pattern password is cleared on every saved PIN change, so it has to be set again
            // afterwards.
            cert.patternPwd = null;
            result = this.db.updateCert(cert);
        } catch (DataException e)
        {
            log.error("changeKeyPwd updateCert error: ", e);
            // A failed save removes the cache entry, so a wrapped password for a key that was
            // never stored is not reused.
            this.pwdCache.remove(cert.id);
            return false;
        }
        
        log.debugValue(result, "changeKeyPwd result: {}");
        if (!result)
        {
            this.pwdCache.remove(cert.id);
        }
        if (result)
        {
            // Listeners hear of the change only when updateCert reports the row was written.
            KeyPwdChangedEvent event = new KeyPwdChangedEvent();
            EventBusHolder.bus.post(event);
        }
        return result;
    }
    
    /**
     * 刪除暫存金鑰, 並將該使用者的憑證標記為刪除
     * @param comNo 電子憑證的公司編號
     * @param comUserId 電子憑證的使用者
     * @return 是否成功
     */
    public final boolean deleteByComNo(String comNo, String comUserId)
    {
        // Temp keys are matched on the company number and the hashed user id. A DataException in
        // this block is only logged, so the certificates below are still marked deleted.
        try
        {
            CertDatabase.log.debugValues("delete temp keys by comNo: {}, uid: {}", comNo, comUserId);
            String[] keyArgs = new String[]{comNo, CertDatabase.hashUserId(comUserId)};
            CertDatabase.log.traceValue(this.db.database.delete("temp_keys", "ubn=? and csrcn=?", keyArgs), "delete key result: {}");
            this.db.resetComUserDeviceId(comNo, comUserId);
        } catch (DataException e)
        {
            log.infoException("", e);
        }

        CertDatabase.log.debugValues("update myweb certs state to DELETED and remove key by comNo: {}, uid: {}", comNo, comUserId);
        // Selecting the ids and updating them run in one transaction. It commits only when every
        // selected row was updated; otherwise endTransaction rolls back both steps.
        this.db.database.beginTransaction();
        long[] ids;
        try
        {
            String[] columns = new String[]{"_id"};
            // Matches a cn starting with comUserId, or the encoded user id. Rows already in state
            // 8 (DELETED, the state written below) are excluded.
            String[] args = new String[]{comUserId.concat("%"), CertDatabase.hashUserId(comUserId), comNo};
            CertDatabase.log.traceArray(args);
            Cursor cursor = this.db.database.query("certs_with_app", columns,
                    "type=1 and (cn like ? or userid=?) and comno=? and state!=8", args, null, null, null);
            // The array is sized from the row count before reading, so index stays within it.
            int count = cursor.getCount();
            ids = new long[count];
            int index = 0;
            while (cursor.moveToNext())
            {
                ids[index] = cursor.getLong(0);
                index++;
            }
            cursor.close();
            CertDatabase.log.debugValue(count, "cert count: {}");
            if (count > 0)
            {
                ContentValues values = new ContentValues();
                values.put("state", CertState.DELETED.code);
                // The key column is blanked together with the state change, so a deleted
                // certificate keeps no key blob.
                values.put("key", "");
                String where = "_id in " + CertDatabase.toSqlList(ids);
                CertDatabase.log.traceValue(where, "where(update): {}");
                int updated = this.db.database.update("certs", values, where, null);
                CertDatabase.log.traceValue(updated, "updated row: {}");
                if (count != updated)
                {
                    //not every cert was updated, roll back
                    ids = null;
                }
            }
            // When nothing matched, ids is an empty array rather than null. The transaction still
            // commits, the method returns true and a CertDeleteEvent is posted with no ids.
            if (ids != null)
            {
                this.db.database.setTransactionSuccessful();
            }
        } finally
        {
            this.db.database.endTransaction();
        }
        // Null only after a count mismatch, which is the single false result. A RuntimeException
        // from the query or update propagates after endTransaction has run.
        boolean result = ids != null;
        if (result)
        {
            //如果有刪除憑證, 送出通知
            CertDeleteEvent event = new CertDeleteEvent(comNo, comUserId, ids);
            EventBusHolder.bus.post(event);
        }
        return result;
    }
    
    /**
     * 取得該電子憑證使用者未刪除的憑證(不含無憑證及已刪除)
     * @param comNo 電子憑證的公司編號
     * @param comUserId 該電子憑證的使用者
     * @return 憑證
     */
    public final ArrayList getMyWebCertIds(String comNo, String comUserId)
    {
        CertState[] ignoreStates = new CertState[]{CertState.NOCERT, CertState.DELETED};
        CertDatabase.log.debugValues("getMyWebCertId: {}, {}", comNo, comUserId);
        String selection = "type=1 and (cn like ? or userid=?) and comno=? and state not in "
                + CertDatabase.toSqlList(Arrays.asList(ignoreStates));
        String[] args = new String[]{Strings.concat(comUserId, "%"), CertDatabase.hashUserId(comUserId), comNo};
        // Rows come newest first by the ntb column, and that order is kept in the returned list.
        Cursor cursor = this.db.database.query("certs_with_app", new String[]{"_id"}, selection, args, null, null, "ntb desc");
        ArrayList<Long> ids = new ArrayList<Long>();
        while (cursor.moveToNext())
        {
            ids.add(cursor.getLong(0));
        }
        cursor.close();
        
        // Each id is reloaded as a full CertEntity through getCert(id, false), so the list holds
        // entities, not Long ids. An empty query gives an empty list.
        ArrayList<CertEntity> certEntities = new ArrayList<CertEntity>();
        if (!ids.isEmpty())
        {
            for (Long id : ids)
            {
                try
                {
                    CertEntity cert = this.db.getCert(id, false);
                    certEntities.add(cert);
                } catch (DataException e)
                {
                    log.error("", e);
                    // A load failure for an id just read from the same database is rethrown as an
                    // AssertionError instead of a checked exception.
                    throw new AssertionError(e);
                }
            }
        }
        return certEntities;
    }
    
    /**
     * 檢查密碼
     * @return 是否成功
     */
    public final boolean checkKeyPwd(CertEntity cert, String inputPwd)
    {
        // Unlike validateKeyPwd, this records no error-try count and ignores the lock state. A
        // stored or cached wrapped password is accepted without loading the key. Only when none
        // exists is inputPwd wrapped and tested with LoadRSAKey, so a null inputPwd returns true
        // exactly when a password is available without input.
        log.debugValue(cert, "validKeyPwd: {}");
        String keyPwd = null;
        if (!cert.pwdSet)
        {
            if (cert.isDeviceBound())
            {
                // A certificate without a password uses the no-input value, wrapped with the
                // certificate's own binding value.
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithDeviceKey(null, cert.isDeviceBinding);
            } else
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).rawKeyBase64;
            }
        } else
        {
            // Version code 2 keeps the wrapped password on the entity, and code 3 keeps it only in
            // pwdCache. Other codes leave keyPwd null and require input.
            if (EnumCodes.fromValue(cert.keyVersion) == 2)
            {
                keyPwd = cert.encryptedPwd;
            } else if (EnumCodes.fromValue(cert.keyVersion) == 3)
            {
                keyPwd = (String) this.pwdCache.get(cert.id);
            }
        }
            
        if (keyPwd == null)
        {
            log.traceMessage("require input password");
            if (inputPwd == null)
            {
                return false;
            }
            //check pin
            if (cert.isDeviceBound())
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithDeviceKey(inputPwd, cert.isDeviceBinding);
            } else
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithRawKey(inputPwd);
            }
            try
            {
                //makes the CryptoException handler below compile
                if (false)
                {
                    throw (CryptoException) null;
                }
                TwcaComponent twcaComponent = TwcaCrypto.twcaComponent;
                if (twcaComponent == null)
                {
                    throw new IllegalStateException("缺少TWCA行動安控元件");
                }
                TwcaCryptoProvider crypto = (TwcaCryptoProvider) twcaComponent;
                twcalib lib = crypto.lib;
                if (lib == null)
                {
                    throw new IllegalStateException("twca lib 未初始化");
                }
                // A non-zero return means the wrapped input does not open the key. ResetKey is
                // called only after a successful load. The IllegalStateExceptions above are not
                // caught here and propagate.
                if (lib.LoadRSAKey(cert.key, keyPwd) != 0)
                {
                    return false;
                }
                crypto.lib.ResetKey();
            } catch (TwidException e)
            {
                log.error("checkKeyPwd checkPin error: ", e);
                return false;
            }
            if (cert.id > 0 && EnumCodes.fromValue(cert.keyVersion) == 3)
            {
                this.pwdCache.put(cert.id, keyPwd);
            }
        }
        // Every true result leaves the wrapped password on the entity, where changeKeyPwd reads it
        // as the current PIN.
        cert.encryptedPwd = keyPwd;
        return true;
    }
    
    /**
     * 驗證金鑰密碼
     * @return 是否成功
     */
    public final boolean validateKeyPwd(CertEntity cert, String inputPwd)
    {
        //狀態 9 及 10 不接受密碼
        if (cert.state == CertState.LOCKED.code || cert.state == CertState.ERASED.code)
        {
            return false;
        }
        // Locked and erased certificates are rejected before any attempt is recorded. Otherwise
        // the outcome always reaches updateCertErrorTry, so a wrong password counts as a failed
        // attempt. A null input for a certificate that has a password counts the same way.
        log.debugValue(cert, "validKeyPwd: {}");
        String keyPwd = null;
        boolean result = false;
        if (!cert.pwdSet)
        {
            log.traceMessage("password is not set");
            if (cert.isDeviceBound())
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithDeviceKey(null, cert.isDeviceBinding);
            } else
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).rawKeyBase64;
            }
            // No input is checked when no password is set. The no-input wrapped value is accepted
            // and stored for changeKeyPwd.
            cert.encryptedPwd = keyPwd;
            result = true;
        } else if (inputPwd != null)
        {
            if (cert.isDeviceBound())
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithDeviceKey(inputPwd, cert.isDeviceBinding);
            } else
            {
                keyPwd = ((DeviceKeyProvider) this.cryptoService).encryptWithRawKey(inputPwd);
            }
            try
            {
                //makes the CryptoException handler below compile
                if (false)
                {
                    throw (CryptoException) null;
                }
                TwcaComponent twcaComponent = TwcaCrypto.twcaComponent;
                if (twcaComponent == null)
                {
                    throw new IllegalStateException("缺少TWCA行動安控元件");
                }
                TwcaCryptoProvider crypto = (TwcaCryptoProvider) twcaComponent;
                twcalib lib = crypto.lib;
                if (lib == null)
                {
                    throw new IllegalStateException("twca lib 未初始化");
                }
                // Zero means the wrapped input opens the key. Only then is the password cached for
                // version code 3 and stored on the entity.
                if (lib.LoadRSAKey(cert.key, keyPwd) == 0)
                {
                    crypto.lib.ResetKey();
                    if (cert.id > 0 && EnumCodes.fromValue(cert.keyVersion) == 3)
                    {
                        //cache key pwd
                        this.pwdCache.put(cert.id, keyPwd);
                    }
                    cert.encryptedPwd = keyPwd;
                    result = true;
                }
            } catch (TwidException e)
            {
                // A library error leaves result false, so it is recorded below as a failed
                // attempt.
                log.error("checkKeyPwd checkPin error: ", e);
            }
        }
        
        // The state is read before updateCertErrorTry, which may change it. A
        // CertStateChangedEvent is posted only when the update succeeds and the state actually
        // moved.
        int oldState = cert.state;
        if (this.db.updateCertErrorTry(cert, result))
        {
            if (oldState != cert.state)
            {
                CertStateChangedEvent event = new CertStateChangedEvent();
                EventBusHolder.bus.post(event);
            }
        }
        return result;
    }

    /**
     * Returns the id of the first row matching the issuer DN and serial number, and throws
     * DataException when no row matches.
     */
    public final Long getCertIdByIssuerSerial(String issuerDN, String serial) throws DataException
    {
        String reversedIssuerDn = TwcaCrypto.reverseDnOrder(issuerDN);
        CertDatabase.log.debugValues("get cert id by issdn: {}, serial: {}", reversedIssuerDn, serial);
        String[] columns = new String[]{"_id"};
        String[] args;
        String selection;
        // When reverseDnOrder returns null, only the serial number is matched.
        if (reversedIssuerDn != null)
        {
            //the issuer DN may be stored in either order
            String[] parts = reversedIssuerDn.split("(?<!\\\\),");
            // The parts, split on commas not preceded by a backslash, are joined in reverse order.
            // A reversed DN of "O=B,CN=A" thus also matches "CN=A,O=B", and escaped commas inside
            // a value stay intact.
            StringBuilder builder = new StringBuilder(reversedIssuerDn.length());
            for (int i = parts.length - 1; i >= 0; i--)
            {
                if (i != parts.length - 1)
                {
                    builder.append(',');
                }
                builder.append(parts[i]);
            }
            args = new String[]{reversedIssuerDn, builder.toString(), serial};
            selection = "(issdn=? or issdn=?) and sn=?";
        } else
        {
            args = new String[]{serial};
            selection = "sn=?";
        }
        Cursor cursor = this.db.database.query("certs", columns, selection, args, null, null, null);
        if (!cursor.moveToNext())
        {
            cursor.close();
            throw new DataException("cert not exist");
        }
        long id = cursor.getLong(0);
        cursor.close();
        return id;
    }

    public final CertState getCertState(long certId) throws DataException
    {
        log.debugValue(certId, "getCertState: certId= {}");
        CertEntity cert = this.db.getCert(certId, false);
        log.traceValue(cert.state, "cert state: {}");
        // Codes 1 through 11 index CertState.ALL directly. A code of 0, a negative code, or a code
        // of 12 or more returns null.
        if (cert.state > 0 && cert.state < 12)
        {
            return CertState.ALL[cert.state];
        }
        return null;
    }

    /**
     * Writes nothing. It returns true only when getTempKey finds a matching temp key. It returns
     * false when none is found or when the lookup throws DataException, which is logged as a
     * warning.
     */
    public final boolean addCert(String issuerDN, String subjectDN, long serial, String keyLabel)
    {
        try
        {
            TempKey key = this.db.getTempKey(serial, issuerDN, subjectDN, keyLabel, false);

            if (key != null)
            {
                return true;
            } else
            {
                return false;
            }
        } catch (DataException e)
        {
            CertService.log.warnException("", e);
        }
        return false;
    }
    
    /**
     * A disabled certificate gives false. A CertInfoBasic row gives true. A company number that
     * differs from appInfo's gives true. Otherwise checkKeyPwd with no input decides, so a stored
     * or cached password means none needs typing.
     */
    public final boolean requireKeyPwd(WebInfo appInfo, long certId) throws DataException
    {
        log.debugValues("checkKeyRequirePwd: certId= {}, appInfo= {}", certId, appInfo);
        CertDatabase.log.debugValue(certId, "getCertInfo, id: {}");
        // certId is a long, so concatenating it into the selection adds only digits and an
        // optional minus sign.
        String selection = "_id=" + certId;
        Cursor cursor = this.db.database.query("certs_with_app", null, selection, null, null, null, null);
        if (!cursor.moveToFirst())
        {
            cursor.close();
            throw new DataException("cert not exist");
        }
        CertBase certInfo = this.db.readCertInfo(cursor);
        cursor.close();
        boolean result;
        if (!certInfo.enabled)
        {
            //禁用
            result = false;
        } else if (certInfo instanceof CertInfoBasic)
        {
            result = true;
        } else if (appInfo != null && !appInfo.comNo.equals(((MyWebCert) certInfo).comNo))
        {
            //comNo不相等時, 一定要輸入密碼
            result = true;
        } else
        {
            CertEntity cert = this.db.getCert(certId, true);
            // checkKeyPwd also stores the wrapped password on this freshly loaded entity as a side
            // effect.
            result = !this.checkKeyPwd(cert, null);
        }
        log.debugValue(result, "requireKeyPwd result: {}");
        return result;
    }
    
    /**
     * Bit 0x400 of flags reverses the signature bytes, and a clear bit 0x100 gives hex instead of
     * Base64. For example, flags 0x100 returns the bytes in Base64 unchanged, flags 0 returns them
     * as hex, and flags 0x500 returns the reversed bytes in Base64. Signing errors are logged and
     * rethrown.
     */
    public static String signPkcs1Hw(Signature signature, byte[] data, long flags) throws TwidException
    {
        if(log.isDebugLogging())
        log.debugValue(Long.toHexString(flags), "signPkcs1Hw, flags: {}");
        boolean littleEndian = (flags & 0x400L) == 0x400L;
        boolean raw = !((flags & 0x100L) == 0x100L);
        byte[] sig;
        try
        {
            sig = TwcaCrypto.signHw(signature, data);
        } catch (TwidException e)
        {
            log.error("signPkcs1Hw: ", e);
            throw e;
        }
        log.debug("signPkcs1Hw: signPkcs1Hw ok");
        if (!littleEndian && !raw)
        {
            return Base64.encodeToString(sig, Base64.NO_WRAP);
        } else
        {
            log.traceValues("littleEndian: {}, outputHex: {}", littleEndian, raw);
            if (littleEndian)
            {
                sig = org.bouncycastle.util.Arrays.reverse(sig);//big<->little
            }
            if (raw)
            {
                //hex
                return HexUtils.bytesToHex(sig);
            } else
            {
                //base64
                return Base64.encodeToString(sig, Base64.NO_WRAP);
            }
        }
    }
    
    /**
     * Bit 0x400 of flags makes the signature detached, and bit 0x2000 selects hash algorithm code
     * 1 instead of 0; flags 0x2400 gives both. A TwidException from signing is logged and becomes
     * a null return. A successful result is Base64 without line breaks.
     */
    public static String signPkcs7HW(Signature signature, CertEntity cert, byte[] data, long flags)
    {
        if(log.isDebugLogging())
        log.debugValues("signPkcs7HW, cert: {}, flags: {}", cert, Long.toHexString(flags));
        SignOptions options = new SignOptions();
        boolean detached = (flags & 0x400L) == 0x400L;
        if (detached)
        {
            options.detached = true;
        }
        boolean hashSha1 = (flags & 0x2000L) == 0x2000L;
        if (hashSha1)
        {
            options.hashAlgorithm = 1;
        } else
        {
            options.hashAlgorithm = 0;
        }
        byte[] sig;
        try
        {
            sig = TwcaCrypto.signPkcs7HW(signature, cert.cert, data, options);
        } catch (TwidException e)
        {
            log.error("signPkcs7HW: ", e);
            return null;
        }
        log.debug("signPkcs7HW: signPkcs7 ok");        
        return Base64.encodeToString(sig, Base64.NO_WRAP);
    }
    
    /**
     * Signs a fixed test string with the key blob and password, then checks that signature against
     * pubCert. True therefore means the key verifies under that certificate. Both branches set the
     * library hash type back to 1, and a non-zero setHashType result throws CryptoException.
     */
    public static boolean verifyPkcs1Signature(String pubCert, String keyBlob, String keyPwd) throws TwidException
    {
        byte[] plainTextData = HexUtils.toUtf8Bytes("testCertificate");
        SignOptions options = new SignOptions();
        boolean verifySuc = true;
        options.hashAlgorithm = 1;
        // signPkcs1 takes a list of inputs; the single input here yields the one signature at
        // index 0.
        List<byte[]> results = TwcaCrypto.signPkcs1(keyBlob, keyPwd, Arrays.asList(plainTextData), options);
        String signature = Base64.encodeToString(results.get(0), Base64.NO_WRAP);

        TwcaComponent twcaComponent = TwcaCrypto.twcaComponent;
        if (twcaComponent == null)
        {
            throw new IllegalStateException("缺少TWCA行動安控元件");
        }
        TwcaCryptoProvider crypto = (TwcaCryptoProvider) twcaComponent;
        if (crypto.lib == null)
        {
             throw new IllegalStateException("twca lib 未初始化");
        }
        // The library hash type is set to options.hashAlgorithm, the algorithm used for signing,
        // before PKCS1Verify runs.
        int setHashResult = crypto.lib.setHashType(options.hashAlgorithm);
        if (setHashResult != 0)
        {
            throw new CryptoException("twca lib setHashType 失敗", setHashResult);
        }

        if (crypto.lib.PKCS1Verify(plainTextData, signature, pubCert) == 0)
        {
            crypto.lib.ResetKey();
            setHashResult = crypto.lib.setHashType(1);
            if (setHashResult != 0)
            {
                throw new CryptoException("twca lib setHashType 失敗", setHashResult);
            }
        } else
        {
            setHashResult = crypto.lib.setHashType(1);
            if (setHashResult != 0)
            {
                throw new CryptoException("twca lib setHashType 失敗", setHashResult);
            }
            verifySuc = false;
        }
        return verifySuc;
    }
    
    /**
     * Only derives the wrapped password and stores it in keyOwner; the key is never opened, so any
     * non-null input returns true. It returns false only when a password is set and inputPwd is
     * null, and then keyOwner is left unchanged.
     */
    public final boolean validateKeyPwdSimple(TempKey tempKey, String inputPwd)
    {
        log.debugValue(tempKey, "validKeyPwd: {}");
        String keyOwner = null;
        if (!tempKey.pwdSet)
        {
            log.traceMessage("password is not set");
            // When hasRemaining is true, the device key is used with useCount as its second
            // argument; otherwise the raw key is used.
            if (tempKey.hasRemaining())
            {
                keyOwner = ((DeviceKeyProvider) cryptoService).encryptWithDeviceKey(null, tempKey.useCount);
            } else
            {
                keyOwner = ((DeviceKeyProvider) cryptoService).rawKeyBase64;
            }
        } else
        {
            if (inputPwd == null)
            {
                return false;
            } else
            {
                if (tempKey.hasRemaining())
                {
                    keyOwner = ((DeviceKeyProvider) cryptoService).encryptWithDeviceKey(inputPwd, tempKey.useCount);
                } else
                {
                    keyOwner = ((DeviceKeyProvider) cryptoService).encryptWithRawKey(inputPwd);
                }
            }
        }

        tempKey.keyOwner = keyOwner;
        return true;
    }

    /**
     * 清除快取的密碼
     */
    public void onEventMainThread(AppClosedEvent event)
    {
        // After this, version code 3 certificates need their password entered again before
        // checkKeyPwd accepts them without input.
        log.debug("onAppClosed: clear cached pwd");
        this.pwdCache.clear();
    }
}
