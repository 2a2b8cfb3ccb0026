/*
 * Imports a certificate for a user and company id after checking it against a stored temporary
 * key. run1 normalizes the inputs and derives a key hash from the decoded certificate's public
 * key. It has certManager.addCert confirm that key, checks the key password against the temp key
 * record, and then hands the certificate to certCache.importCert. The import status is mapped to
 * an ErrorCode; on success the stored certificate's fields go to the handler through
 * ResultDispatcher. Every step uses the same sn, taken from selectedCertInfo, or 1 when none is
 * selected.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.cert.CertCache;
import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.mid.core.EnumCodes;
import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.cert.ImportResult;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.entity.TempKey;
import com.welnotix.twid.util.CpuUtil;

import java.util.HashMap;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;

public final class ImportCertTask2 extends CryptoTask {
    public final TwidCrypto crypto;
    public final String userName;
    public final String userId;
    public final String password;
    public final String certB64;

    public ImportCertTask2(TwidCrypto crypto, TwidCrypto.ResultHandler handler,
             String userName, String userId, String pwd, String certB64) {
        super(crypto, handler);
        this.crypto = crypto;
        this.userName = userName;
        this.userId = userId;
        this.password = pwd;
        this.certB64 = certB64;
    }

    @Override
    public void run1() {
        TwidCrypto.log.trace("ImportCert: {}, {}, {}, {}", this.userName, this.userId, "***", this.certB64);

        // userId is normalized into compno, which is passed on as the user id in every later call;
        // the password may be empty, but the other three may not.
        String ubn = this.crypto.normalizeString(this.userName);
        String compno = this.crypto.normalizeString(this.userId);
        String cert = this.crypto.normalizeString(this.certB64);
        String pwd = this.crypto.normalizeString(this.password);

        if (!TextUtils.isEmpty(ubn) && !TextUtils.isEmpty(compno) && !TextUtils.isEmpty(cert)) {
            // getKeyHash
            String keyHash = null;
			try {
				// Base64.decode throws IllegalArgumentException on malformed input, so bad
				// encoding and an unparsable certificate both end as INVALID_CERT.
				keyHash = TwcaCrypto.getPublicKeyBase64(Base64.decode(cert, Base64.DEFAULT));
			} catch (TwidException e) {
                this.error(ErrorCode.INVALID_CERT);
                return;
			} catch (IllegalArgumentException e) {
                this.error(ErrorCode.INVALID_CERT);
                return;
			}

            // check key
            boolean matched = this.crypto.certManager.addCert(ubn, compno, this.crypto.selectedCertInfo != null ? this.crypto.selectedCertInfo.sn : 1, keyHash);
            if (!matched) {
                this.error(ErrorCode.UNMATCHED_KEY);
                return;
            }
            // check password
            try {
                CertService certStore = this.crypto.certManager;
                long sn = crypto.selectedCertInfo != null ? crypto.selectedCertInfo.sn : 1;
                CertService.log.debugArgs("checkTempKeyHasPwd: sn={}, ubn={}, userId={}, keyHash={}", sn, ubn, compno, keyHash);
                // This first lookup, with false as its last argument, is read only for pwdSet; a
                // second lookup with true supplies the record that validateKeyPwdSimple checks.
                TempKey tempKey = certStore.db.getTempKey(sn, ubn, compno, keyHash, false);
                CertService.log.debugValue(tempKey.pwdSet, "hasKeyPwd: {}");
                boolean hasPwd = tempKey.pwdSet;
                // An empty password is rejected at once only when the key has one set; with no
                // password set, the empty value still goes through validateKeyPwdSimple.
                if (TextUtils.isEmpty(pwd) && hasPwd) {
                    this.error(ErrorCode.PASSWORD_INVALID);
                    return;
                }
                CertService.log.debugArgs("checkTempKeyPwd: sn={}, ubn={}, userId={}, keyHash={}", sn, ubn, compno, keyHash);
                boolean checkPwd = certStore.validateKeyPwdSimple(certStore.db.getTempKey(sn, ubn, compno, keyHash, true), pwd);
                CertService.log.infoValue(checkPwd, "checkKeyPwd result: {}");
                if (!checkPwd) {
                    this.error(ErrorCode.PASSWORD_INVALID);
                    return;
                }
            } catch (DataException e) {
                TwidCrypto.log.notice("ImportCert error", e);
                this.error(ErrorCode.ERROR);
                return;
            }


            // import cert
            long sn = this.crypto.selectedCertInfo != null ? this.crypto.selectedCertInfo.sn : 1;
            ImportResult result = this.crypto.certCache.importCert(ubn, compno, cert, sn, pwd);
            TwidCrypto.log.info("import MyWeb cert Complete");

            // Status ordinal 0 means success and 3 to 7 map to specific codes, e.g. 5 gives
            // INVALID_CERT; 1, 2 or anything above 7 falls to ERROR.
            int code = EnumCodes.ordinal(result.status);
            if (code != 0) {
                switch (code) {
                    case 3:
                        this.error(ErrorCode.LOAD_KEY_ERROR);
                        break;
                    case 4:
                        this.error(ErrorCode.IMPORT_CERT_ERROR);
                        break;
                    case 5:
                        this.error(ErrorCode.INVALID_CERT);
                        break;
                    case 6:
                        this.error(ErrorCode.STORE_CERT_ERROR);
                        break;
                    case 7:
                        this.error(ErrorCode.PHONE_PERMISSION_NOT_GRANTED);
                        break;
                    default:
                        this.error(ErrorCode.ERROR);
                        break;
                }
            } else {
                CertEntity myCert = result.certEntity;
                String fingerprint = null;
                try {
                    // If hashing fails the fingerprint is sent as null; unlike the check-cert
                    // reply, this map has no certId, errTry, errLimit or istouchid.
                    fingerprint = HexUtils.bytesToHex(CryptoUtils.sha1(myCert.cert));
                } catch (TwidException e) {
                    TwidCrypto.log.error("cert import error: ", e);
                }

                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("state", String.valueOf(myCert.state));
                params.put("sn", myCert.sn);
                params.put("issdn", myCert.issuer);
                params.put("subdn", myCert.subject);
                params.put("cn", myCert.cn);
                params.put("ntb", CpuUtil.formatDate(myCert.notBefore));
                params.put("nta", CpuUtil.formatDate(myCert.notAfter));
                params.put("certb64", Base64.encodeToString(myCert.cert, Base64.NO_WRAP));
                params.put("certname", myCert.certName);
                params.put("certfinger", fingerprint);
                ResultDispatcher.instance.dispatch(this.handler, ErrorCode.OK, params);
            }
        } else {
            this.error(ErrorCode.INVALID_PARAM);
        }
    }
}
