/*
 * Changes the password of a stored certificate key, found by web company and uid. run1 checks the
 * inputs, the key's state and that a password is set. If either password is missing and the
 * handler is a ClientResultHandler, it blocks on the worker while PasswordChangeDialogInvoker asks
 * the user for an old and new password pair. Device-bound keys then pass a permission check, the
 * old password is verified and the key is changed to the new one. Each failure ends in
 * error(code), success in result().
 */
package com.welnotix.twid.client;

import android.text.TextUtils;
import android.util.Pair;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.type.CertState;

import ixravio.Logger2;
import ixravio.ResultError;
import ixravio.TaskResult;

public final class CheckKeyPasswordTask extends CryptoTask {
    public final TwidCrypto crypto;
    public final String webCom;
    public final String uid;
    public final String oldPassword;
    public final String newPassword;
    public final TwidCrypto.ResultHandler handler;

    public CheckKeyPasswordTask(TwidCrypto crypto, TwidCrypto.ResultHandler callback, String webCom, String uid, String oldPassword, String newPassword, TwidCrypto.ResultHandler handler) {
        super(crypto, callback);
        this.crypto = crypto;
        this.webCom = webCom;
        this.uid = uid;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.handler = handler;
    }

    @Override
    public final void run1() {
        String normalizedWebCom = TwidCrypto.normalizeString(webCom);
        String normalizedUid = TwidCrypto.normalizeString(uid);
        String oldPwd = TwidCrypto.normalizeString(oldPassword);
        String newPwd = TwidCrypto.normalizeString(newPassword);

        // Only the two lookup keys are required here; empty passwords are dealt with further down
        // through the dialog path.
        if (TextUtils.isEmpty(normalizedWebCom) || TextUtils.isEmpty(normalizedUid)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        try {
            // The uid is upper-cased before the lookup, so abc123 and ABC123 find the same cert.
            Long certId = crypto.certManager.getCertIdByIssuerSerial(normalizedWebCom, normalizedUid.toUpperCase());
            long id = certId;
            CertState certState = crypto.certManager.getCertState(id);
            if (certState == CertState.LOCKED) {
                error(ErrorCode.KEY_LOCKED);
                return;
            } else if (certState == CertState.ERASED) {
                error(ErrorCode.KEY_ERASED);
                return;
            }

            Logger2 certLog = CertService.log;
            certLog.debugValue(certId, "checkKeyHasPwd: certId= {}");
            CertEntity cert = crypto.certManager.db.getCert(id, false);
            certLog.debugFlag(cert.pwdSet, "hasKeyPwd: {}");
            // A key without a password cannot have it changed, so the task stops before asking the
            // user for anything.
            if (!cert.pwdSet) {
                error(ErrorCode.CERT_NO_PASSWORD);
                return;
            }

            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
                TwidCrypto.log.debug("missing pwd");
                // invalid password if there is no dialog callback registered
                if (!(handler instanceof ClientResultHandler)) {
                    error(ErrorCode.PASSWORD_INVALID);
                    return;
                }

                // Blocks this task until the dialog completes the callback, either with a Pair of
                // old and new password or with null when the dialog is cancelled.
                TaskResult result = crypto.worker.invokeAndWait(null, new PasswordChangeDialogInvoker(this), 0);

                ResultError resultError = result.error;
                if (null != resultError) {
                    error((ErrorCode) resultError);
                    return;
                }

                Object value = result.value;
                // A null value comes from a cancelled dialog and is reported as the generic ERROR.
                if (value == null || ((Pair) value).first == null || ((Pair) value).second == null) {
                    error(ErrorCode.ERROR);
                    return;
                }

                oldPwd = (String) ((Pair) value).first;
                newPwd = (String) ((Pair) value).second;
            }

            certLog.debugValue(certId, "isDeviceBound: certId= {}");
            certLog.debugValue(certId, "getDeviceBound: certId= {}");
            // The cert is read again to check device binding; a permission handler, when one is
            // set, must answer OK before the password is tested.
            if (crypto.certManager.db.getCert(id, false).isDeviceBinding > 0) {
                PermissionChecker worker = crypto.permissionHandler;
                if (null != worker) {
                    ErrorCode code = worker.checkPermission();
                    if (code != ErrorCode.OK) {
                        error(code);
                        return;
                    }
                }
            }

            certLog.debug("checkKeyPwd: certId= {}, forced= {}", certId, Boolean.TRUE);
            boolean pwdMatches = crypto.certManager.checkKeyPwd(crypto.certManager.db.getCert(id, true), oldPwd);
            certLog.debugValue(pwdMatches, "checkKeyPwd result: {}");
            if (!pwdMatches) {
                // The state is read again after a mismatch, so if it is now LOCKED or ERASED the
                // caller gets that code instead of PASSWORD_INVALID.
                certState = crypto.certManager.getCertState(id);
                error(certState == CertState.LOCKED ? ErrorCode.KEY_LOCKED :
                        certState == CertState.ERASED ? ErrorCode.KEY_ERASED : ErrorCode.PASSWORD_INVALID);
                return;
            }

            if (!crypto.certManager.changeKeyPwd(id, oldPwd, newPwd)) {
                error(ErrorCode.CHANGE_PASSWORD_ERROR);
                return;
            }
        } catch (DataException e) {
            // Any DataException from the lookups or from the change ends here and is reported as
            // CERT_NOT_FOUND.
            TwidCrypto.log.warn("", e);
            error(ErrorCode.CERT_NOT_FOUND);
            return;
        }

        result();
    }
}
