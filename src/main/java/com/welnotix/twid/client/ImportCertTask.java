/*
 * Imports a certificate for a user whose UBN must equal webInfo.comNo, as a CryptoTask. It
 * normalizes and checks the parameters, derives a key hash from the Base64 certificate, and
 * registers it through certStore before reading the matching temp key. It may then require phone
 * permission. If no password was passed but the key has one, it blocks on the worker to ask for it
 * through PwdVerifyInvoker, and it validates the password. certManager.importCert does the import,
 * and its status becomes either a result map or an ErrorCode.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.util.CpuUtil;
import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.mid.core.EnumCodes;
import com.welnotix.twid.cert.CertCache;
import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.cert.ImportResult;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.entity.TempKey;

import java.util.HashMap;
import java.util.Map;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.TaskResult;
import com.welnotix.twid.TwidException;

public final class ImportCertTask extends CryptoTask {
    /**
     * Supplies webInfo, certStore, certManager, the crypto worker the password prompt blocks on,
     * and the dialog context.
     */
    public final TwidBrowserClient browserClient;

    public final String userBn;
    public final String userId;
    public final String certificate;
    public final String password;

    public ImportCertTask(TwidBrowserClient browserClient, TwidCrypto twidCrypto, BrowserResultHandler handler,
                          String userBn, String userId, String password, String certificate) {
        super(twidCrypto, handler);
        this.browserClient = browserClient;
        this.userBn = userBn;
        this.userId = userId;
        this.password = password;
        this.certificate = certificate;
    }

    @Override
    public final void run1() {
        // the key password is masked in the log
        TwidBrowserClient.logger.infoArgs("ImportCert: {}, {}, {}, {}",
                userBn, userId, TextUtils.isEmpty(password) ? password : "******", certificate);

        String ubn = TwidBrowserClient.normalizeString(userBn);
        String user = TwidBrowserClient.normalizeString(userId);
        String cert = TwidBrowserClient.normalizeString(certificate);
        // pwd may stay empty here; only the UBN, user id and certificate are required below.
        String pwd = TwidBrowserClient.normalizeString(password);

        // 如果參數有誤
        if (TextUtils.isEmpty(ubn) || TextUtils.isEmpty(user) || TextUtils.isEmpty(cert)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // 是否為註冊用戶之UBN
        if (!browserClient.webInfo.comNo.equals(ubn)) {
            error(ErrorCode.UNAUTHORIZED_WEBCOM);
            return;
        }

        // 計算 key hash
        String keyHash;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is reported
            // as INVALID_CERT, the same as a TwidException from key extraction.
            byte[] cert1 = Base64.decode(cert, Base64.DEFAULT);
            keyHash = TwcaCrypto.getPublicKeyBase64(cert1);
        } catch (TwidException | IllegalArgumentException e) {
            error(ErrorCode.INVALID_CERT);
            return;
        }

        // 比對 key hash
        boolean match = browserClient.certStore.addCert(ubn, user, browserClient.webInfo.sn, keyHash);
        if (!match) {
            error(ErrorCode.UNMATCHED_KEY);
            return;
        }

        boolean hasKeyPwd;
        try {
            // check whether the temp key is device bound
            {
                CertService.log.debugArgs("checkTempKeyIsDeviceBound: sn={}, ubn={}, userId={}, keyHash={}",
                        browserClient.webInfo.sn, ubn, user, keyHash);
                TempKey boundKey = browserClient.certStore.db.getTempKey(
                        browserClient.webInfo.sn, ubn, user, keyHash, false);
                // A temp key with useCount 1 needs phone permission; any result other than OK from
                // checkPhonePermission is reported as is.
                if (boundKey.useCount == 1) {
                    ErrorCode code = browserClient.checkPhonePermission();
                    if (code != ErrorCode.OK) {
                        error(code);
                        return;
                    }
                }
            }

            // check key pwd
            {
                CertService.log.debugArgs("checkTempKeyHasPwd: sn={}, ubn={}, userId={}, keyHash={}",
                        browserClient.webInfo.sn, ubn, user, keyHash);
                // The temp key is read again with the same arguments; a DataException from any of
                // the three reads ends the task with ERROR.
                TempKey tempKey = browserClient.certStore.db.getTempKey(
                        browserClient.webInfo.sn, ubn, user, keyHash, false);
                CertService.log.traceValue(tempKey.pwdSet, "hasKeyPwd: {}");
                hasKeyPwd = tempKey.pwdSet;
                // Example: pwd "" with pwdSet true opens the password dialog, while pwd "" with
                // pwdSet false skips it and the empty password is validated.
                if (TextUtils.isEmpty(pwd) && hasKeyPwd) {
                    // 輸入 key 密碼
                    TaskResult inputHandler =
                            browserClient.crypto.worker.invokeAndWait(null, new PwdVerifyInvoker(this),
                                    0);

                    if (inputHandler.error != null) {
                        error((ErrorCode) inputHandler.error);
                        return;
                    }

                    if (TextUtils.isEmpty((CharSequence) inputHandler.value)) {
                        // 使用者並無輸入有效密碼
                        error(ErrorCode.ERROR);
                        return;
                    }

                    pwd = (String) inputHandler.value;
                }
                // 驗證 pwd 是否正確
                CertService.log.debugArgs("checkTempKeyPwd: sn={}, ubn={}, userId={}, keyHash={}",
                        browserClient.webInfo.sn, ubn, user, keyHash);
                // This third read passes true as the last getTempKey argument, unlike the two
                // above, and the key it returns is what validateKeyPwdSimple checks pwd against.
                boolean valid = browserClient.certStore.validateKeyPwdSimple(
                        browserClient.certStore.db.getTempKey(browserClient.webInfo.sn, ubn, user, keyHash, true),
                        pwd);
                CertService.log.debugValue(valid, "checkKeyPwd result: {}");
                if (!valid) {
                    // 驗證失敗
                    error(ErrorCode.PASSWORD_INVALID);
                    return;
                }
            }

        } catch (DataException e) {
            TwidBrowserClient.logger.warn("ImportCert error", e);
            error(ErrorCode.ERROR);
            return;
        }

        // 匯入憑證
        ImportResult result = browserClient.certManager.importCert(ubn, user, cert,
                browserClient.webInfo.sn, pwd);

        TwidBrowserClient.logger.info("import MyWeb cert Complete");

        // The import status is switched on by ordinal: 0 builds the result map, 3 to 7 map to
        // specific codes, and 1, 2 or any other value report ERROR; for example, ordinal 5 reports
        // INVALID_CERT.
        int code = EnumCodes.ordinal(result.status);
        switch (code) {
            case 0: {
                CertEntity certEntity = result.certEntity;
                String finger = null;
                // A failed SHA-1 is only logged, leaving certfinger null in the map.
                try {
                    byte[] sha1 = CryptoUtils.sha1(certEntity.cert);
                    finger = HexUtils.bytesToHex(sha1);
                } catch (TwidException e) {
                    TwidBrowserClient.logger.error("cert import error: ", e);
                }

                Map<String, String> map = new HashMap<>();
                map.put("state", String.valueOf(certEntity.state));
                map.put("certId", String.valueOf(certEntity.id));
                map.put("sn", certEntity.sn);
                map.put("issdn", certEntity.issuer);
                map.put("subdn", certEntity.subject);
                map.put("cn", certEntity.cn);
                map.put("ntb", CpuUtil.formatDate(certEntity.notBefore));
                map.put("nta", CpuUtil.formatDate(certEntity.notAfter));
                map.put("certb64", Base64.encodeToString(certEntity.cert, Base64.NO_WRAP));
                map.put("certname", certEntity.certName);
                map.put("certfinger", finger);
                map.put("istouchid", certEntity.bioItem != null ? "1" : "0");

                // The map is dispatched with OK when the key had a password or
                // checkCertProcessDone returns false; in the remaining case this method dispatches
                // nothing.
                if (hasKeyPwd || !TwidBrowserClient.checkCertProcessDone(browserClient)) {
                    ClientSingleton.getInstance();
                    TwidBrowserClient.logger.debug("autoApplyCertClientWeb is not Valid");
                    ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, map);
                }

                break;
            }
            case 3:
                error(ErrorCode.LOAD_KEY_ERROR);
                break;
            case 4:
                error(ErrorCode.IMPORT_CERT_ERROR);
                break;
            case 5:
                error(ErrorCode.INVALID_CERT);
                break;
            case 6:
                error(ErrorCode.STORE_CERT_ERROR);
                break;
            case 7:
                error(ErrorCode.PHONE_PERMISSION_NOT_GRANTED);
                break;
            default:
                error(ErrorCode.ERROR);
                break;
        }
    }
}
